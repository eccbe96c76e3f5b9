/*
 * Issues a DELETE with a JSON content type and no body, then decodes the reply into whatever type
 * T the caller names.
 */
package com.zalrodor.multiplatform.network.http

import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType

suspend inline fun <reified T> reWASDHttpService.deleteJson(url: String): T {
    return try {
        httpClient.delete {
            url(url)
            contentType(ContentType.Application.Json)
        }.body()
    } catch (e: Exception) {
        // Failures from sending the request or decoding the reply both land here.
        throwFriendlyExceptions(e)
    }
}
