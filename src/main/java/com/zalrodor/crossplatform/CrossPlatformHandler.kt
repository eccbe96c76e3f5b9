package com.zalrodor.crossplatform

import com.zalrodor.crossplatform.interfaces.IEventHandler
import com.zalrodor.multiplatform.network.http.ConnDeviceInfo

/*
External C / C++ functions
 */
object CrossPlatformHandler : IEventHandler {
    /**
     * Native callbacks land on this object and are forwarded here; WriteToLog and DeviceWasFound
     * throw if this is still null when a callback arrives.
     */
    var handler: IEventHandler? = null

    /**
     * Initialize cross-platform layer
     *
     * @param connDeviceInfo HTTP network connection settings
     * @param logLvl minimum level for log
     */
    fun InitLib(connDeviceInfo: ConnDeviceInfo, logLvl: Int): Boolean {
        // Passes this object, not handler, so native events go through the forwarding overrides
        // below and handler can be set or swapped later.
        return Initialize(this, connDeviceInfo, logLvl)
    }

    /**
     * Native initialization of the cross-platform layer
     *
     * @param handler object that implements interface for handling events
     * @param connDeviceInfo HTTP network connection settings
     * @param logLvl minimum level for log
     */
    private external fun Initialize(handler: IEventHandler?, connDeviceInfo: ConnDeviceInfo, logLvl: Int): Boolean

    /**
     * Stops the cross-platform layer
     */
    external fun Stop()

    override fun WriteToLog(level: Int, msg: String) {
        handler!!.WriteToLog(level, msg)
    }

    override fun DeviceWasFound(devInfo: ConnDeviceInfo) {
        handler!!.DeviceWasFound(devInfo)
    }

    /**
     * Discover devices in network
     *
     * @param port UDP port to listen
     * @see Stop
     */
    external fun StartDiscoverDevices(port: Int)

    /**
     * Tries to find device in network for `secToDiscover` seconds
     *
     * @param connInfo connection settings to find
     */
    external fun FindLostDevice(connInfo: ConnDeviceInfo, secToDiscover: Int): Boolean

    /**
     * Runs on first access to the object, so the native library is loaded before any external
     * function is called.
     */
    init {
        System.loadLibrary("crossplatform")
    }
}
