package com.zalrodor.rewasd

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.zalrodor.multiplatform.network.http.ConnDeviceInfo
import com.zalrodor.multiplatform.network.http.NetDeviceType
import com.zalrodor.rewasd.database.networkdevice.NetworkDeviceDatabase
import com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice
import com.zalrodor.rewasd.ui.launcher.LauncherActivity
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.MainActivity
import java.net.ServerSocket
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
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

/** The main activity of the last [startFromLauncher], for a test to destroy. */
var launched: ActivityController<MainActivity>? = null

/** Starts the app as Android does, from its launcher, with the PC on [port] saved; returns main on the game list. */
fun startFromLauncher(port: Int): MainActivity {
    savePc(port)
    Robolectric.buildActivity(LauncherActivity::class.java).setup()
    val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
    val main = Robolectric.buildActivity(MainActivity::class.java, started).also { launched = it }.setup().get()
    val vm = ViewModelProvider(main)[CurrentNetworkDeviceViewModel::class.java]
    waitFor { main.nav().currentDestination?.id == R.id.gameListFragment && vm.currentControllerRemapState.value != null }
    waitFor { texts(main.findViewById(R.id.fragmentControllers)).isNotEmpty() }
    return main
}

fun MainActivity.nav() = (supportFragmentManager.findFragmentById(R.id.myfragment) as NavHostFragment).navController

/** The texts [view] shows, in layout order. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
