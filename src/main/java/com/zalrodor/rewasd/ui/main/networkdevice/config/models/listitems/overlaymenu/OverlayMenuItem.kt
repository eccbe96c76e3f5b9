/*
 * Represents one overlay menu sector as a list row, with nested rows built from its submenu.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.overlaymenu

import com.zalrodor.multiplatform.data.helpers.OutputDevice
import com.zalrodor.multiplatform.data.infrastructure.keybindings.overlaymenu.SectorItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.AdaptiveTriggerSettingsPair
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.ChildItem

class OverlayMenuItem(
    id: Long,
    val sector: SectorItem,
    val outputDevice: OutputDevice,
    val adaptiveTriggerSettingsPair: AdaptiveTriggerSettingsPair?,
) : ChildItem(id) {

    /**
     * Prints the key scan code bound to the sector; if any link in the chain is null, it prints
     * "null".
     */
    override fun toString(): String {
        return "OverlayMenuItem sector mapping: ${sector.xbBinding?.controllerButton?.keyScanCode}"
    }

    /**
     * Built at construction by recursing through each submenu level, with ids restarting at 0 on
     * every level. It is null when the sector has no submenu or no sectors, which ends the
     * recursion.
     */
    val subsectorItems = sector.submenu?.sectors?.mapIndexed { index, sectorItem ->
        OverlayMenuItem(index.toLong(), sectorItem, outputDevice, adaptiveTriggerSettingsPair)
    }
}
