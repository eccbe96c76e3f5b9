/*
 * Builds the rows of the output device settings group, which has group id 3. The init block picks
 * a physical or a virtual device row, then adds left and right stick rows and, for virtual
 * outputs, a gyro row. Each row carries its part of the virtual device settings. Child ids are
 * fixed per row type: physical 0, virtual 1, left stick 2, right stick 3, gyro 4.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice

import com.zalrodor.multiplatform.data.enums.Performance
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.data.helpers.OutputDevice
import com.zalrodor.multiplatform.data.infrastructure.VirtualDeviceSettings
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.GroupItem

class OutputDeviceGroup(
    val virtualDeviceSettings: VirtualDeviceSettings,
    val virtualDevicePerformance: Performance,
    val isExternal: Boolean,
    val virtualGamepadType: VirtualGamepadType,
    val outputDevice: OutputDevice
) : GroupItem(3L) {
    init {
        // The cast to OutputDevice.Physical relies on isPhysical being true only for that subtype;
        // otherwise it throws ClassCastException. A virtual device yields ids 1, 2, 3, 4, while a
        // physical one starts with 0 instead of 1.
        items = mutableListOf(
            if (outputDevice.isPhysical) OutputDeviceItemPhysical(
                virtualDevicePerformance, virtualGamepadType, (outputDevice as OutputDevice.Physical).controller
            ) else OutputDeviceItemVirtual(virtualDevicePerformance, isExternal, virtualGamepadType),
            OutputDeviceItemLeftStick(virtualDeviceSettings.virtualLeftStick),
            OutputDeviceItemRightStick(virtualDeviceSettings.virtualRightStick),
        )

        // Gyro settings only apply to virtual output devices
        if (outputDevice.isVirtual) {
            items.add(OutputDeviceItemGyro(virtualDeviceSettings.virtualGyro))
        }
    }
}
