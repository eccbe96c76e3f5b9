/*
 * A list group that wraps exactly one virtual controller child, built from the group's own
 * constructor values, so the group and its child hold the same sticks, external flag and gamepad
 * type.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.virtualcontroller

import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.data.infrastructure.VirtualSticks
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.ChildItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.GroupItem

//todo not sure do we need group for only one element
class VirtualControllerGroup(val virtualSticks: VirtualSticks,
                             val isExternal:Boolean,
                             val virtualGamepadType: VirtualGamepadType)
    : GroupItem(3L) {
    /**
     * Runs after the GroupItem constructor, so this assignment replaces whatever list the base
     * class set up.
     */
    init {
        val localItems = mutableListOf<ChildItem>()
        localItems.add(VirtualControllerItem(virtualSticks,isExternal,virtualGamepadType))
        // Afterwards the group holds exactly one child.
        items = localItems
    }
}
