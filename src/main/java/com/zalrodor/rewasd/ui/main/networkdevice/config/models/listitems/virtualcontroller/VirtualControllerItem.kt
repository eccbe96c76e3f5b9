/*
 * A child list row that carries virtual sticks, an external flag and a gamepad type.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.virtualcontroller

import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.data.infrastructure.VirtualSticks
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.ChildItem

/**
 * It has no behaviour of its own, and everything else comes from ChildItem.
 */
class VirtualControllerItem(
    val virtualSticks: VirtualSticks,
    val isExternal: Boolean,
    val virtualGamepadType: VirtualGamepadType
) : ChildItem(0L) {
}
