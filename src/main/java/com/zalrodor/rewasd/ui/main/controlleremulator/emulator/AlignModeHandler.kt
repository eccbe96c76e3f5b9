/*
 * Applies a chosen align mode to the controller view and shows a matching toast, only while the
 * model is in edit-layout mode.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

internal class AlignModeHandler(private val model: EmulatorViewModel, private val fragment: EmulatorFragment) : (AlignMode) -> Unit {
    override fun invoke(mode: AlignMode) {
        if (model.isEditLayoutMode.value == true) {
            val controllerView = fragment.binding!!.controllerView
            controllerView.alignMode = mode
            fragment.showAlignModeToast(mode)
        }
    }
}
