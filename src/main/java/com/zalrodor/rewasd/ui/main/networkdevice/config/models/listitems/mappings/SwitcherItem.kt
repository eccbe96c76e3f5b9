/*
 * One selectable controller entry that keeps its position in the controller list and a mutable
 * selection flag, which starts false.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings

import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController

class SwitcherItem(val index: Int, val controller: BaseController) {

    var isSelected: Boolean = false
}
