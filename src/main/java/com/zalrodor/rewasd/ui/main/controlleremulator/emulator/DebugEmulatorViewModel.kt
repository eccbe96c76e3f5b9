/*
 * Supplies the debug view-model values. isDebug is a LiveData seeded once from the application's
 * flag when the object is built, so later changes to that flag are not reflected.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalrodor.rewasd.reWASDApplication

class DebugEmulatorViewModel : IDebugEmulatorViewModel {
    override val isDebug: LiveData<Boolean> = MutableLiveData(reWASDApplication.application.isDebug)

    override var debugBatteryPercent = 100
    companion object {
        /**
         * Kept in the companion object, so setting it affects every instance at once.
         */
        var isDrawVisualHelpers = false
    }
}
