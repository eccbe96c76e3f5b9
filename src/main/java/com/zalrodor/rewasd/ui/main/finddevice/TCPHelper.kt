/*
 * Connects to a device over HTTP, checks that it speaks protocol version v2.2, then fetches its
 * connection info and hands it to onSuccess as a NetworkDevice. Any failure is mapped to a
 * NetworkError and passed to onError along with the exception message. Both HTTP calls run on
 * Dispatchers.Default, while the callbacks run in the caller's coroutine context.
 */
package com.zalrodor.rewasd.ui.main.finddevice

import com.zalrodor.multiplatform.network.http.ConnDeviceInfo
import com.zalrodor.multiplatform.network.http.ConnectException
import com.zalrodor.multiplatform.network.http.HttpException
import com.zalrodor.multiplatform.network.http.JsonException
import com.zalrodor.multiplatform.network.http.UnexpectedException
import com.zalrodor.multiplatform.network.http.reWASDHttpService
import com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice
import com.zalrodor.rewasd.ui.main.NetworkError
import java.net.URI
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun connectToDevice(
    url: String,
    onSuccess: (NetworkDevice?) -> Unit,
    onError: (NetworkError, String?) -> Unit
) {
    try {
        val httpService = reWASDHttpService(url)
        val version =
            withContext(Dispatchers.Default) {
                httpService.getVersion()
            }
        // Only the exact string "v2.2" is accepted, so any older or newer version is rejected
        // before device info is requested.
        if (version.version != "v2.2") {
            onError(
                NetworkError.PROTOCOL_MISMATCH,
                "Local version: v2.2, remote version: ${version.version}"
            )
            return
        }
        val device =
            withContext(Dispatchers.Default) {
                httpService.getConnDeviceInfo()
            }
        // Copies the response into a new ConnDeviceInfo, passing devType as its raw value.
        val normalizedDevice =
            ConnDeviceInfo(
                device.devId,
                device.name,
                device.ip,
                device.port,
                device.emulatorPort,
                device.devType.value
            )
        // The device may not report its own address; fall back to the one we connected to
        if (normalizedDevice.ip.isEmpty()) {
            val uri = URI.create(url)
            val normalizedResp = normalizedDevice.copy(
                ip = uri.host!!,
                port = uri.port
            )
            onSuccess(NetworkDevice(normalizedResp.devId, normalizedResp))
        } else
            onSuccess(NetworkDevice(normalizedDevice.devId, normalizedDevice))
    } catch (e: Throwable) {
        // Cancellation ends silently, without calling onError or onSuccess.
        when (e) {
            is CancellationException -> {}

            else -> {
                // UnexpectedException and every other non-cancellation throwable both map to
                // ERROR_UNKNOWN, and the message passed along may be null.
                when (e) {
                    is HttpException -> onError(NetworkError.ERROR_HTTP, e.message)

                    is JsonException -> onError(NetworkError.ERROR_JSON, e.message)

                    is ConnectException -> onError(NetworkError.ERROR_CONNECTION, e.message)

                    is UnexpectedException -> onError(NetworkError.ERROR_UNKNOWN, e.message)

                    else -> onError(NetworkError.ERROR_UNKNOWN, e.message)
                }
            }
        }
    }
}
