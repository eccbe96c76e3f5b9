/*
 * Posts the given body as JSON to the url through the service's httpClient and decodes the reply
 * into an EnableRemapResponse, so the caller gets data back.
 */
package com.zalrodor.multiplatform.network.http

import com.zalrodor.multiplatform.data.infrastructure.EnableRemapResponse
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType

private suspend inline fun reWASDHttpService.enableRemapPost(url: String, body: Any): EnableRemapResponse = try {
    val client = httpClient
    val response: HttpResponse = client.post {
        url(url)
        contentType(ContentType.Application.Json)
        setBody(body)
    }

    // The declared return type sets the type that body() decodes to.
    response.body()
} catch (e: Exception) {
    // Errors from sending and from decoding both land here.
    throwFriendlyExceptions(e)
}
