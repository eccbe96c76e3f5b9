package com.zalrodor.rewasd

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrodor.multiplatform.network.http.ConnDeviceInfo
import com.zalrodor.multiplatform.network.http.NetDeviceType
import com.zalrodor.rewasd.database.networkdevice.NetworkDeviceDatabase
import com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice
import java.net.ServerSocket
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import pcservice.PcService

/** A free local port for one PC stand-in. */
fun freePort(): Int = ServerSocket(0).use { it.localPort }

fun startStandIn(port: Int = freePort()): PcService = PcService(port).also { it.start() }

/** Makes the stand-in on 127.0.0.1:[port] the app's saved PC (or forgets every PC when [port] is null). */
fun savePc(port: Int?) = runBlocking {
    val dao = NetworkDeviceDatabase.getInstance(ApplicationProvider.getApplicationContext()).networkDeviceDatabase
    dao.clear()
    if (port != null)
        dao.insert(NetworkDevice("standin", ConnDeviceInfo("standin", "Stand-in PC", "127.0.0.1", port, port + 1, NetDeviceType.eWindowsDevType)))
}

/** Runs the main looper (and its clock) until [done] holds; network calls run on their own threads meanwhile. */
fun waitFor(timeoutMs: Long = 20000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}
