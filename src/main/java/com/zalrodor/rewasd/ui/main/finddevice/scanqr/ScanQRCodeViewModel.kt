package com.zalrodor.rewasd.ui.main.finddevice.scanqr

import android.util.Log
import android.util.Patterns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrodor.multiplatform.network.http.ConnectException
import com.zalrodor.multiplatform.network.http.HttpException
import com.zalrodor.multiplatform.network.http.JsonException
import com.zalrodor.multiplatform.network.http.UnexpectedException
import com.zalrodor.multiplatform.network.http.reWASDHttpService
import com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice
import com.zalrodor.rewasd.ui.main.NetworkError
import com.zalrodor.rewasd.ui.main.NetworkErrorData
import com.zalrodor.rewasd.ui.main.finddevice.connectToDevice

import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScanQRCodeViewModel(): ViewModel() {
    private val _error: MutableLiveData<ScanQRError?> = MutableLiveData()
    val error: LiveData<ScanQRError?> = _error

    private val _isProcessing = MutableLiveData(false)
    val isProcessing: LiveData<Boolean> = _isProcessing

    private val _mainDevice: MutableLiveData<NetworkDevice?> = MutableLiveData(null)
    val mainDevice: LiveData<NetworkDevice?> = _mainDevice
    /**
     * Set by compareAndSet in processData. It is cleared only by the three reset methods, by the
     * branch where no probe left a result, or three seconds after a parse error.
     */
    private val processingBarcode = AtomicBoolean(false)

    private val ipTestJobs = Collections.synchronizedList(mutableListOf<Job>())
    private var collectorJob: Job? = null
    /**
     * Keyed by url. A null value means getVersion succeeded for that url. The map is synchronized
     * because the probe coroutines write to it concurrently.
     */
    private val testResults: MutableMap<String, NetworkErrorData?> = Collections.synchronizedMap(mutableMapOf())

    fun onErrorHandled() {
        _error.value = null
        _isProcessing.value = false
        processingBarcode.set(false)
    }

    fun prepareForTesting() {
        processingBarcode.set(false)
        _isProcessing.value = false
    }

    fun cancelTesting() {
        collectorJob?.cancel()
        ipTestJobs.forEach { job ->
            job.cancel()
        }
        processingBarcode.set(false)
        _isProcessing.value = false
        _error.value = null
    }

    fun processData(data: String) {
        // Returns at once if a scan is already in progress, so frames that arrive meanwhile are
        // dropped.
        if(!processingBarcode.compareAndSet(false, true))
            return
        Log.i("ScanQRCodeViewModel", "processingData: $data")
        viewModelScope.launch {
            ipTestJobs.clear()
            _isProcessing.value = true
            val rawUrls = data.trim().split("\n")
            if(!validateQRCode(rawUrls)) {
                Log.i("ScanQRCodeViewModel", "Error while validating QR code!")
                viewModelScope.launch {
                    _error.value = ScanQRError.ParseError
                    _isProcessing.value = false
                    // The flag stays set for three seconds, so repeated scans of the same bad code
                    // in that time are ignored.
                    delay(3000)
                    processingBarcode.set(false)
                }
            } else {
                val urlList = rawUrls
                testMultipleUrls(urlList)
            }
        }
    }

    private suspend fun testMultipleUrls(urls: List<String>) {
        testResults.clear()
        urls.forEach { url ->
            ipTestJobs.add(
                viewModelScope.launch {
                    testUrl(url)
                }
            )
        }
        // Launched only after every probe has been added, so joinAll waits for all of them.
        collectorJob = viewModelScope.launch {
            ipTestJobs.joinAll()
            ipTestJobs.clear()
            // Picks the first url whose probe succeeded, meaning its recorded error is null.
            val successful = testResults.firstNotNullOfOrNull { (ip, error) ->
                if(error==null)
                    ip
                else
                    null
            }
            if(successful != null) {
                connectToDevice(successful,{ networkDevice ->
                    Log.i("ScanQRCodeViewModel", "Connection succeeded to $successful: $networkDevice")
                    _mainDevice.value = networkDevice
                }, { error, message ->
                    Log.i("ScanQRCodeViewModel", "Connection failed to $successful: $message")
                    _error.value = ScanQRError.ConnectError(NetworkErrorData(error, message))
                })
            }
            else {
                // Empty when every line was blank, or when every probe was cancelled or hit
                // UnexpectedException. None of these record an entry, so the state is reset
                // without reporting an error.
                if (testResults.isEmpty()) {
                    _isProcessing.value = false
                    processingBarcode.set(false)
                    return@launch
                }
                // Prefer an error other than a plain connection failure
                val errorData: NetworkErrorData =
                    if (testResults.any { (_, errorData) -> errorData?.error != NetworkError.ERROR_CONNECTION })
                        testResults.values.first { errorData ->
                            errorData != null && errorData.error != NetworkError.ERROR_CONNECTION
                        }!!
                    else
                        testResults.values.first()!!
                Log.i("ScanQRCodeViewModel", "Connecting failed to any of the ips: ${errorData.message}")
                _error.value = ScanQRError.ConnectError(errorData)
            }
        }
    }
    private suspend fun testUrl(url: String) {
        if(url.isBlank())
            return
        try {
            val service = reWASDHttpService(url)
            withContext(Dispatchers.Default) {
                service.getVersion()
            }
            Log.i("ScanQRCodeViewModel", "Testing url succeeded to $url")
            testResults[url] = null
            // A successful probe cancels every probe in the list. The others then end with
            // CancellationException and leave no entry, so the collector finds this url.
            ipTestJobs.forEach { job ->
                job.cancel()
            }
        } catch (e: Throwable) {
            // Cancelled probes and UnexpectedException are dropped without an entry in
            // testResults.
            when(e) {
                is CancellationException -> {
                    return
                }
                is UnexpectedException -> {
                    return
                }
            }
            val error: NetworkError = when {
                e is HttpException -> NetworkError.ERROR_HTTP
                e is ConnectException -> NetworkError.ERROR_CONNECTION
                e is JsonException -> NetworkError.ERROR_JSON
                else -> NetworkError.ERROR_UNKNOWN
            }
            testResults[url] = NetworkErrorData(error, e.message)
        }
    }

    private fun validateQRCode(ipsList: List<String>): Boolean {
        return ipsList.all { ip ->
            validateSingleIp(ip)
        }
    }
    private fun validateSingleIp(ip: String?) : Boolean {
        if(ip == null)
            return false
        if(!ip.startsWith("http://"))
            return false
        val removedPrefix = ip.removePrefix("http://")
        val splitted = removedPrefix.split(":")
        if(splitted.size != 2)
            return false
        return Patterns.IP_ADDRESS.matcher(splitted[0]).matches()
    }

}
