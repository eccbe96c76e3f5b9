/*
 * Exposes a read-only debug flag and a writable battery percentage.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import androidx.lifecycle.LiveData

interface IDebugEmulatorViewModel {
    val isDebug: LiveData<Boolean>
    var debugBatteryPercent: Int
}
