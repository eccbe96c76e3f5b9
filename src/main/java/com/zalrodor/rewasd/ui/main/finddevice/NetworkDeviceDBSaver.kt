/*
 * Replaces the stored network device with the given one after cancelling the current SSE event
 * source, and calls onSaved only once the database work on the IO dispatcher has finished.
 */
package com.zalrodor.rewasd.ui.main.finddevice

import android.content.Context
import com.zalrodor.rewasd.database.networkdevice.NetworkDeviceDatabase
import com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice
import com.zalrodor.rewasd.network.http.reWASDSseHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun saveDeviceToDB(
    context: Context,
    device: NetworkDevice,
    onSaved: () -> Unit
) {
    reWASDSseHandler.eventSource?.cancel()
    CoroutineScope(Dispatchers.IO).async {
        with(NetworkDeviceDatabase.getInstance(context).networkDeviceDatabase) {
            clear()
            // A devId equal to the literal string "NULL" is never inserted, so saving such a
            // device only empties the table.
            if (device.devId != "NULL") insert(device)
        }
    }.await()
    onSaved()
}
