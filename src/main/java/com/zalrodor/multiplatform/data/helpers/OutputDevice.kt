/*
 * Models an output target as either a physical BaseController or a virtual gamepad kind, each
 * carrying an isUsed flag. getControllerType resolves a ControllerType from either variant.
 */
package com.zalrodor.multiplatform.data.helpers

import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController

sealed class OutputDevice {
    data class Physical(val controller: BaseController, val isUsed: Boolean) : OutputDevice()
    data class Virtual(val virtualGamepadType: VirtualGamepadType, val isUsed: Boolean) : OutputDevice()

    val isVirtual get() = this is Virtual
    val isPhysical get() = this is Physical
    /**
     * An unused device reports null; for example, Virtual(XboxOneBT, true) yields XboxOne, while
     * Virtual(XboxOneBT, false) yields null.
     */
    fun getControllerType(): ControllerType? = when (this) {
        is Physical -> if (isUsed) controller.controllerType else null
        is Virtual -> if (isUsed) virtualGamepadType.toControllerType() else null
    }
}
