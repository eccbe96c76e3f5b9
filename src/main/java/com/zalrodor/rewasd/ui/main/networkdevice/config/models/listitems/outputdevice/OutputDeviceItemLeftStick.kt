/*
 * Wraps the virtual left stick settings as child row id 2 of the output device group.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice

import com.zalrodor.multiplatform.data.infrastructure.VirtualStickSettings
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.ChildItem

class OutputDeviceItemLeftStick(
    val settings: VirtualStickSettings
) : ChildItem(2L)
