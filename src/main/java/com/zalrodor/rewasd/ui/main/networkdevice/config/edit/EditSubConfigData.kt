/*
 * Immutable data class carrying a sub-config's controller type, virtual gamepad type, type info
 * and current shift, with generated equality and copy.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit

import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.data.infrastructure.keybindings.subconfig.SubConfigTypeInfo

data class EditSubConfigData(
    val subConfigControllerType: ControllerType,
    val virtualGamepadType: VirtualGamepadType,
    val subConfigTypeInfo: SubConfigTypeInfo,
    val currentShift: Int
)
