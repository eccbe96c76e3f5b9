/*
 * Turns the sectors of an overlay menu into child rows of group id 5. Each row takes its sector's
 * list index as its id, so three sectors give ids 0, 1 and 2. All rows share the output device and
 * the optional adaptive trigger pair.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.overlaymenu

import com.zalrodor.multiplatform.data.helpers.OutputDevice
import com.zalrodor.multiplatform.data.infrastructure.keybindings.overlaymenu.OverlayMenuVM
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.AdaptiveTriggerSettingsPair
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.GroupItem

class OverlayMenuGroup(
    overlayMenu: OverlayMenuVM,
    outputDevice: OutputDevice,
    adaptiveTriggerSettingsPair: AdaptiveTriggerSettingsPair?,
) : GroupItem(5L) {
    init {
        // A null menu or a null sector list gives an empty group instead of failing.
        items = overlayMenu.menu?.sectors?.mapIndexed { index, sectorItem ->
            OverlayMenuItem(index.toLong(), sectorItem, outputDevice, adaptiveTriggerSettingsPair)
        }?.toMutableList() ?: mutableListOf()
    }
}
