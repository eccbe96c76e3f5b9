/*
 * Pairs an XBBinding with a flag marking whether the binding is inherited; the fields serialize as
 * XBBinding and IsInheritedBinding.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.controllerbindings

import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * IsInheritedBinding has a default of false, so input may omit it, and it can be changed after
 * decoding.
 */
@Serializable
data class ControllerBinding(
    @SerialName("XBBinding")    val xbBinding: XBBinding,
    @SerialName("IsInheritedBinding") var isInheritedBinding: Boolean = false
)
