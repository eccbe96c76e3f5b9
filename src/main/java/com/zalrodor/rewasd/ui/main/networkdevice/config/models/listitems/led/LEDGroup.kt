/*
 * Builds the LED group from config data, turning each entry of its additional data into one LED
 * child item.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.led

import com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.GroupItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.Groups

class LEDGroup(val configData: ConfigData) : GroupItem(Groups.ID_LED) {

    init {
        // Each item's id is its entry's shift index, so two entries that share a shift index get
        // the same id.
        items = configData.additionalData
            .map { LEDItem(it.ledSettings.shiftIndex.toLong(), it.ledSettings) }
            .toMutableList()
    }
}
