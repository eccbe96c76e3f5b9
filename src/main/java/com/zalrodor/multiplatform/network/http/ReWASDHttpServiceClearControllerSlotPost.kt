/*
 * Sends a JSON POST with the given body to the url through the service's httpClient, reads the
 * reply as Unit, and passes any Exception to throwFriendlyExceptions.
 */
package com.zalrodor.multiplatform.network.http

import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType

private suspend inline fun reWASDHttpService.clearControllerSlotPost(url: String, body: Any): Unit = try {
    val client = httpClient
    val response: HttpResponse = client.post {
        url(url)
        contentType(ContentType.Application.Json)
        setBody(body)
    }

    // The reply is read as Unit, so no data comes back to the caller.
    response.body()
} catch (e: Exception) {
    throwFriendlyExceptions(e)
}
