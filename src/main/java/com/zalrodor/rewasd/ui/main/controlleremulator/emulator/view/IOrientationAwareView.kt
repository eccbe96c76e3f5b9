/*
 * Lets a view be told the emulator orientation to apply.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view

import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorOrientation

interface IOrientationAwareView {
    fun setOrientation(orientation: EmulatorOrientation)
}
