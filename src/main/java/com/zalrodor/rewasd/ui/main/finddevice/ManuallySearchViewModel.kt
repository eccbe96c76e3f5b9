/*
 * Holds the IP and port typed for a manual search and tries to connect to that address. An empty
 * IP does not connect; instead it emits onDiscoverByUdp so the UI can fall back to a subnet scan.
 * Success publishes mainDevice, and failure publishes error until onErrorHandled clears it. Both
 * outcomes reset isConnecting.
 */
package com.zalrodor.rewasd.ui.main.finddevice

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrodor.common.tools.kotlin.VoidEvent
import com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice
import com.zalrodor.rewasd.ui.main.NetworkError
import com.zalrodor.rewasd.ui.main.NetworkErrorData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ManuallySearchViewModel : ViewModel() {
    private var connectJob: Job? = null

    var ipStr = MutableLiveData<String>()
    var portStr = MutableLiveData<String>()

    // An empty or non-numeric port falls back to 0
    val port: Int get() = portStr.value?.toIntOrNull() ?: 0

    internal val _error = MutableLiveData<NetworkErrorData?>(null)
    val error: LiveData<NetworkErrorData?> = _error

    /**
     * Call this after showing the error, because LiveData replays its latest value and a new
     * observer would otherwise show the same error again.
     */
    fun onErrorHandled() {
        _error.value = null
    }

    private val _onDiscoverByUdp = MutableLiveData<VoidEvent>()
    val onDiscoverByUdp: LiveData<VoidEvent> = _onDiscoverByUdp

    internal val _isConnecting = MutableLiveData(false)
    val isConnecting: LiveData<Boolean> = _isConnecting

    internal val _mainDevice = MutableLiveData<NetworkDevice?>(null)
    val mainDevice: LiveData<NetworkDevice?> = _mainDevice

    fun connectToCurrentIp() {
        connectJob = viewModelScope.launch {
            if (ipStr.value == null || ipStr.value?.isEmpty()!!) {
                Log.i("ManuallySearchViewModel", "IP is not specified, preparing to scan subnet...");
                _onDiscoverByUdp.value = VoidEvent()
                return@launch
            }
            _isConnecting.value = true;
            ipStr.value?.let {
                val url = "http://${it}:${port}"
                connectToDevice(url, { device ->
                    _isConnecting.value = false;
                    _mainDevice.value = device;
                    Log.i("ManuallySearchViewModel", "Successfully connected to: $device");
                }, { error, reason ->
                    _error.value= NetworkErrorData(error,reason)
                    _isConnecting.value = false;
                    // Logs the raw portStr text, not the parsed port.
                    Log.i("ManuallySearchViewModel", "Connect to ${it}:${portStr.value} failed: ${reason}");
                })
            }
        }
    }

    fun cancelConnecting() {
        Log.i("ManuallySearchViewModel", "manual search cancelled");
        // Cancelling the job does not clear the flag by itself, so it is reset here.
        connectJob?.cancel()
        _isConnecting.value = false;
    }
}
