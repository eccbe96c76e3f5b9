/*
 * Singleton bridge to CrossPlatformHandler. On first access it registers itself as the library's
 * event handler, then forwards start, stop and init calls to it and receives the library's log and
 * discovery events. Each discovery event is passed to every IDiscoveryHandler in
 * deviceWasFoundHandlers, in insertion order. InitLib reads settings through
 * reWASDApplication.appContext, so that context must be assigned first.
 */
package com.zalrodor.rewasd.crossplatformhelper

import android.util.Log

import com.zalrodor.crossplatform.CrossPlatformHandler
import com.zalrodor.crossplatform.interfaces.IEventHandler
import com.zalrodor.multiplatform.network.http.ConnDeviceInfo
import com.zalrodor.multiplatform.network.http.NetDeviceType
import com.zalrodor.rewasd.crossplatformhelper.interfaces.IDiscoveryHandler
import com.zalrodor.rewasd.reWASDApplication
import com.zalrodor.rewasd.sharedprefs.Settings
import com.zalrodor.rewasd.tools.Utils

object CallbackHandler : IEventHandler {
    val deviceWasFoundHandlers = arrayListOf<IDiscoveryHandler>()

    init {
        // receive log and discovery callbacks from the cross-platform library
        CrossPlatformHandler.handler = this
    }

    fun StartDiscoverDevices(port: Int) {
        CrossPlatformHandler.StartDiscoverDevices(port)
    }

    fun FindLostDevice(connInfo: ConnDeviceInfo, secToDiscover: Int): Boolean {
        return CrossPlatformHandler.FindLostDevice(connInfo, secToDiscover)
    }

    fun Stop() {
        CrossPlatformHandler.Stop()
    }

    fun reInitLib() {
        // Stopping first means InitLib runs on a stopped library and picks up the device name and
        // port currently in Settings.
        Stop()
        InitLib()
    }

    fun InitLib() {
        val localInfo = ConnDeviceInfo(Utils.getDeviceId(reWASDApplication.appContext),
            Settings.getDeviceName(reWASDApplication.appContext),
            "",
            Settings.getPort(reWASDApplication.appContext),
            0,
            NetDeviceType.eAndroidDevType)

        CrossPlatformHandler.InitLib(localInfo, 5)
    }

    override fun WriteToLog(level: Int, msg: String) {
        // Levels 3, 2 and 1 go to verbose, debug and error logs; any other level is silently
        // dropped.
        when (level) {
            3 -> Log.v("LIB_LOG", msg)
            2 -> Log.d("LIB_LOG", msg)
            1 -> Log.e("LIB_LOG", msg)
        }
    }

    override fun DeviceWasFound(devInfo: ConnDeviceInfo) {
        // Handlers must not be added to or removed from this list inside the callback, because
        // changing an ArrayList while iterating it throws ConcurrentModificationException.
        for (discover in deviceWasFoundHandlers) {
            discover.DeviceWasFound(devInfo)
        }
    }
}
