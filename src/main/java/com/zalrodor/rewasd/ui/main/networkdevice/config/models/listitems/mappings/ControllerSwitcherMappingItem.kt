/*
 * Builds the controller switcher row from sub-config controller info, creating one switcher entry
 * per controller in list order and marking the selected one.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings

import com.zalrodor.rewasd.ui.main.networkdevice.config.SubConfigControllerInfo
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.Children

class ControllerSwitcherMappingItem(subConfigControllerInfo: SubConfigControllerInfo) : BaseMappingItem(
    Children.Mappings.ID_CONTROLLER_SWITCHER
) {

    val items: List<SwitcherItem>

    init {
        items = subConfigControllerInfo.controllers.mapIndexed { i, controller -> SwitcherItem(i, controller) }

        // Marks an entry only when the selected index is in range; for example, with three
        // controllers the last index is 2, so an index of 3 leaves every entry unselected.
        if (items.lastIndex >= subConfigControllerInfo.selectedIndex) {
            items[subConfigControllerInfo.selectedIndex].isSelected = true
        }
    }
}
