/*
 * Runs a background loop that snapshots the shared input list and hands each snapshot to the
 * handler. When cancelled, it sends one last batch after the loop has stopped. The Job kept by
 * start is what cancel stops and joins before sending that batch.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.GamepadHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.mouse.IMouseHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.sensors.IBaseSensor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class DataPoller(private val handler: IDataPolledHandler, private val inputs: List<IEmulatorData>) {
    private var pollingJob: Job? = null

    fun start(interval: Long) {
        pollingJob = CoroutineScope(Dispatchers.Default).launch {
            while (true) {
                // The list is copied, but the items are still shared, so each payload reflects its
                // state when the handler reads it.
                val dataList = mutableListOf<IEmulatorData>().apply {
                    addAll(inputs)
                }
                handler.onDataPolled(dataList)
                // The wait comes after the handler call, so each cycle lasts interval plus the
                // handling time.
                delay(interval)
            }
        }
    }

    fun cancel() {
        // Waits for a poll that is still running, so the final batch below is the last one handed on.
        runBlocking { pollingJob?.cancelAndJoin() }

        // The last batch keeps the sensors, clears the buttons mask on the shared mouse handlers
        // themselves, and adds newly built keyboard and gamepad handlers.
        val mouseUpHandlers = mutableListOf<IEmulatorData>().apply {
            addAll(inputs.filterIsInstance<IBaseSensor>())
            addAll(inputs.filterIsInstance<IMouseHandler>().onEach { it.buttonsMask = 0 })
            add(KeyboardHandler())
            add(GamepadHandler())
        }

        handler.onDataPolled(mouseUpHandlers)
    }
}
