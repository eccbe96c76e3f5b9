/*
 * Declares battery-check operations: an immediate forced check, periodic checks run in a
 * caller-supplied coroutine scope, stopping them, and an event LiveData.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import androidx.lifecycle.MutableLiveData
import com.zalrodor.common.tools.kotlin.VoidEvent
import kotlinx.coroutines.CoroutineScope

interface IBatteryStateMonitor {
    fun forceBatteryStateCheckNow()
    fun checkBatteryStatePeriodically(scope: CoroutineScope)
    fun stopCheckingBattery()
    val onCheckBatteryState: MutableLiveData<VoidEvent>
}
