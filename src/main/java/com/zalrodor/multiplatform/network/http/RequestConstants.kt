/*
 * Fetches Constants from the given URL with a GET and decodes the reply into that data model.
 */
package com.zalrodor.multiplatform.network.http

import com.zalrodor.multiplatform.data.datamodels.Constants
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.contentType

suspend fun reWASDHttpService.getConstants(url: String) = try {
    httpClient.get(url) {
        contentType(ContentType.Application.Json)
    }.body<Constants>()
} catch (e: Exception) {
    // Failures from both the request and the decoding end up here.
    throwFriendlyExceptions(e)
}
