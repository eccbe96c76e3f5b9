/*
 * Lets a control view be asked to redraw itself.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view

interface IRedrawableControlView {
    fun redraw()
}
