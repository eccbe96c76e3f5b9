/*
 * Wraps the virtual right stick settings as child row id 3 of the output device group.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice

import com.zalrodor.multiplatform.data.infrastructure.VirtualStickSettings
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.ChildItem

class OutputDeviceItemRightStick(
    val settings: VirtualStickSettings
) : ChildItem(3L)
