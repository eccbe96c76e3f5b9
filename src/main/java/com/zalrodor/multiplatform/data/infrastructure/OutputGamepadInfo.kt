package com.zalrodor.multiplatform.data.infrastructure

import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Just because virtualGamepad type is none doesn't mean a physical controller is none.
 */
@Serializable
data class OutputGamepadInfo(
    @SerialName("VirtualGamepadType")
    val virtualGamepadType: VirtualGamepadType?,
    @SerialName("PhysicalControllerId")
    val physicalControllerId: ULong,
) {
    /**
     * Counts as no output only when both are absent; a physical id of 0 is treated as no physical
     * controller.
     */
    val isNone : Boolean
        get() = virtualGamepadType == null && physicalControllerId == 0uL
}
