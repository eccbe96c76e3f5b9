/*
 * Requests a config from the given URL and decodes the response body into ConfigData, the type
 * taken from the return type; failures go to throwFriendlyExceptions.
 */
package com.zalrodor.multiplatform.network.http

import com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal suspend fun reWASDHttpService.fetchConfig(
    url: String,
): ConfigData {
    return try {
        val response = httpClient.get(url) {
            contentType(ContentType.Application.Json)
        }
        response.body()
    } catch (e: Exception) {
        throwFriendlyExceptions(e)
    }
}
