/*
 * Wraps a list of user-action strings under the serial name UserActions.
 */
package com.zalrodor.multiplatform.data.infrastructure

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EnableRemapBundle(
    @SerialName("UserActions")
    val userActions: List<String>
)
