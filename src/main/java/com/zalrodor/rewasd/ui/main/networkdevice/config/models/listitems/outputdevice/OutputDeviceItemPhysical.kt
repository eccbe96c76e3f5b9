/*
 * Row for a physical output device, child id 0, holding the performance mode, the gamepad type and
 * the controller taken from OutputDevice.Physical. The group creates it in place of the virtual
 * row with id 1.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice

import com.zalrodor.multiplatform.data.enums.Performance
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.ChildItem

class OutputDeviceItemPhysical(
    val virtualDevicePerformance: Performance,
    val virtualGamepadType: VirtualGamepadType,
    val controller: BaseController
) : ChildItem(0L)
