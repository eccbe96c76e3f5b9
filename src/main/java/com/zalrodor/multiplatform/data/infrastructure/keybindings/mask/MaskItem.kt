/*
 * Pairs one XBBinding with its list of MaskItemCondition entries, which kotlinx.serialization
 * reads and writes under the serial names XBBinding and MaskConditions.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.mask

import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MaskItem(
    @SerialName("XBBinding") val xbBinding: XBBinding,
    @SerialName("MaskConditions") val maskConditions: List<MaskItemCondition>
)
