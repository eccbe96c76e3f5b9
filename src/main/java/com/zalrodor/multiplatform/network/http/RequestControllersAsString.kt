/*
 * Performs a GET to the given URL but returns the body as plain text, leaving any parsing to the
 * caller.
 */
package com.zalrodor.multiplatform.network.http

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.contentType

suspend fun reWASDHttpService.getControllersAsString(url: String) = try {
    httpClient.get(url) {
        contentType(ContentType.Application.Json)
    }.body<String>()
} catch (e: Exception) {
    throwFriendlyExceptions(e)
}
