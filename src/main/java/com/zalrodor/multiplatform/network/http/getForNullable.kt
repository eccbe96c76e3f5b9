/*
 * Fetches a JSON resource by GET and returns it as T, or null when the server sends no content;
 * any failure is passed to throwFriendlyExceptions.
 */
package com.zalrodor.multiplatform.network.http

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentLength
import io.ktor.http.contentType

/**
 * Inline with a reified T so that body can get T's runtime type for deserialization.
 */
suspend inline fun <reified T : Any?> reWASDHttpService.getForNullable(url: String): T? {
    try {
        val response =
            httpClient.request(HttpRequestBuilder().apply {
                this.url(url)
                contentType(ContentType.Application.Json)
                method = HttpMethod.Get
            })
        // An empty response has no body to deserialize
        if (response.status == HttpStatusCode.NoContent) {
            return null
        }
        // contentLength() is null when the header is absent, so only an explicit length of zero
        // counts as empty.
        if (response.contentLength() == 0L) {
            return null
        }
        return response.body<T?>()
    } catch (e: Exception) {
        throwFriendlyExceptions(e)
    }
}
