/*
 * Runs UDP discovery of Windows devices and keeps the ones found in a LiveData list for the device
 * screen. The model registers itself with CallbackHandler when created, so that results reach
 * DeviceWasFound, and it unregisters in onCleared. discoverByUdp clears the list, starts discovery
 * on port after a delay and marks the round FINISHED after a fixed wait. The first new device
 * found ends the round sooner. A separate flag tracks whether the manual search panel is open.
 */
package com.zalrodor.rewasd.ui.main.finddevice

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrodor.multiplatform.network.http.ConnDeviceInfo
import com.zalrodor.multiplatform.network.http.NetDeviceType
import com.zalrodor.rewasd.crossplatformhelper.CallbackHandler
import com.zalrodor.rewasd.crossplatformhelper.interfaces.IDiscoveryHandler
import com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice
import com.zalrodor.rewasd.tools.LogHelper
import com.zalrodor.rewasd.tools.notifyObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FindDeviceViewModel : ViewModel(), IDiscoveryHandler {
    private var discoverJob: Job? = null

    init {
        CallbackHandler.deviceWasFoundHandlers.add(this)
    }

    override fun onCleared() {
        super.onCleared()
        CallbackHandler.deviceWasFoundHandlers.remove(this)
    }

    var port: Int = 0

    private val _discoveredDevices = MutableLiveData(arrayListOf<NetworkDevice>())
    val discoveredDevices: LiveData<ArrayList<NetworkDevice>> get() = _discoveredDevices

    private val _discoveryState = MutableLiveData(DiscoveryState.NOT_STARTED)
    val discoveryState: LiveData<DiscoveryState> get() = _discoveryState

    /**
     * Null info and any type other than eWindowsDevType are dropped, as is any devId already in
     * the list; the first device accepted also ends the round.
     */
    override fun DeviceWasFound(devInfo: ConnDeviceInfo?) {
        Log.i("FindDeviceViewModel", "DeviceWasFound: ${LogHelper.Format(devInfo)}")
        if (devInfo?.devType != NetDeviceType.eWindowsDevType)
            return
        var isDevExists = false
        _discoveredDevices.value?.forEach {
            if (it.devId == devInfo.devId)
                isDevExists = true
        }
        if (isDevExists)
            return

        // The list is changed in place, and LiveData does not announce that by itself, so
        // observers are notified explicitly.
        _discoveredDevices.value?.add(NetworkDevice(devInfo.devId, devInfo))
        _discoveredDevices.notifyObserver()
        GlobalScope.launch(Dispatchers.Main) {
            stopUdpDiscovery();
        }
    }

    fun discoverByUdp() {
        Log.i("FindDeviceViewModel", "discovering devices on port: $port")
        discoverJob?.cancel()
        _discoveryState.value = DiscoveryState.DISCOVERING

        _discoveredDevices.value = arrayListOf()
        // A round takes about 6 s: 1000 ms before discovery starts, then 5000 ms before FINISHED.
        // Calling again cancels the pending round.
        discoverJob = GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            CallbackHandler.StartDiscoverDevices(port)
            delay(5000)
            stopUdpDiscovery()
        }
    }

    fun stopUdpDiscovery() {
        _discoveryState.value = DiscoveryState.FINISHED
    }

    private val _isManualSearchOpened = MutableLiveData(false)
    var isManualSearchOpened = _isManualSearchOpened as LiveData<Boolean>

    fun openManualSearch() {
        _isManualSearchOpened.value = true
    }

    fun closeManualSearch() {
        _isManualSearchOpened.value = false
    }

}
