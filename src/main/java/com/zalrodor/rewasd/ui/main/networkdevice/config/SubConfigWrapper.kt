/*
 * Bundles a sub-config's type info, output device and group items with its controller type, which
 * alone is var and can change after construction.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config

import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.helpers.OutputDevice
import com.zalrodor.multiplatform.data.infrastructure.keybindings.subconfig.SubConfigTypeInfo
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.GroupItem

data class SubConfigWrapper(
    val subConfigTypeInfo: SubConfigTypeInfo,
    var subConfigControllerType: ControllerType,
    val outputDevice: OutputDevice,
    val groups: List<GroupItem>
)
