/*
 * Sends a GET to the given URL and decodes the response body as ConnDeviceInfo, passing any
 * exception to throwFriendlyExceptions.
 */
package com.zalrodor.multiplatform.network.http

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.contentType

suspend fun reWASDHttpService.getConnDeviceInfo(url: String) = try {
    httpClient.get(url) {
        contentType(ContentType.Application.Json)
    }.body<ConnDeviceInfo>()
} catch (e: Exception) {
    throwFriendlyExceptions(e)
}
