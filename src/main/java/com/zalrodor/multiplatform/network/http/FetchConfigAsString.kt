/*
 * Requests a config in the same way as fetchConfig, but returns the response body as text instead
 * of decoding it; exceptions go to throwFriendlyExceptions.
 */
package com.zalrodor.multiplatform.network.http

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal suspend fun reWASDHttpService.fetchConfigAsString(
    url: String,
): String {
    return try {
        val response = httpClient.get(url) {
            contentType(ContentType.Application.Json)
        }
        response.body()
    } catch (e: Exception) {
        throwFriendlyExceptions(e)
    }
}
