/*
 * Contract for turning one Android MotionEvent into a packed byte report.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.physicalcontroller.inputsources

import android.view.MotionEvent

@Suppress("SpellCheckingInspection")
interface IGenericMotionEventSource {
    fun parse(event: MotionEvent): ByteArray
}
