/*
 * Row for a virtual output device, child id 1, holding the performance mode, the external flag and
 * the gamepad type. It takes the first slot when the physical row with id 0 is not used.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice

import com.zalrodor.multiplatform.data.enums.Performance
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.ChildItem

class OutputDeviceItemVirtual(
    val virtualDevicePerformance: Performance,
    val isExternal: Boolean,
    val virtualGamepadType: VirtualGamepadType
) : ChildItem(1L)
