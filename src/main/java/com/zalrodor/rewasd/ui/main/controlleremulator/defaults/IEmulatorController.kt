/*
 * Defines what every default layout provides: its controls, plus icons mapping keys to drawable
 * ids.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.defaults

import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl

interface IEmulatorController {

    val controls: List<BaseControl>
    val icons: Map<Any, Int>

}
