/*
 * Emits a VoidEvent on onCheckBatteryState at once and then every five minutes, from a coroutine
 * in the caller's scope. It also emits once more whenever a check is forced. Only one loop runs at
 * a time, and stopCheckingBattery cancels it so a new one can start.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import androidx.lifecycle.MutableLiveData
import com.zalrodor.common.tools.kotlin.VoidEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BatteryStateMonitor : IBatteryStateMonitor {
    companion object {
        const val CHECK_INTERVAL = 300000L
    }

    private var job: Job? = null

    override val onCheckBatteryState = MutableLiveData<VoidEvent>()
    override fun checkBatteryStatePeriodically(scope: CoroutineScope) {
        if (job != null) return
        job = scope.launch {
            while (true) {
                onCheckBatteryState.value = VoidEvent()
                delay(CHECK_INTERVAL)
            }
        }
    }

    override fun forceBatteryStateCheckNow() {
        onCheckBatteryState.value = VoidEvent()
    }

    override fun stopCheckingBattery() {
        job?.cancel()
        job = null
    }
}
