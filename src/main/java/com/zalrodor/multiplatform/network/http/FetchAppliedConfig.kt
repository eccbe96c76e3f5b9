/*
 * Requests the applied config and returns null when the server answers 204 or declares a
 * zero-length body. Otherwise it decodes the JSON body, and any exception goes to
 * throwFriendlyExceptions.
 */
package com.zalrodor.multiplatform.network.http

import com.zalrodor.multiplatform.data.datamodels.AppliedConfigDto
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentLength
import io.ktor.http.contentType

internal suspend fun reWASDHttpService.fetchAppliedConfig(url: String): AppliedConfigDto? {
    return try {
        val response = httpClient.get(url) {
            contentType(ContentType.Application.Json)
        }

        // An empty response means there is no applied config.
        if (response.status == HttpStatusCode.NoContent)
            return null

        // This is null when the header is absent, so such responses fall through to decoding.
        val contentLength = response.contentLength()
        if (contentLength != null && contentLength == 0L)
            return null

        response.body<AppliedConfigDto?>()
    } catch (e: Exception) {
        throwFriendlyExceptions(e)
    }
}
