/*
 * Holds the virtual gyro settings for the gyro row, child id 4 of the output device group.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice

import com.zalrodor.multiplatform.data.infrastructure.VirtualGyroSettings
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.ChildItem

class OutputDeviceItemGyro(
    val settings: VirtualGyroSettings
) : ChildItem(4L)
