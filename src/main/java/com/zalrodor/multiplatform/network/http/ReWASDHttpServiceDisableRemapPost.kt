/*
 * Posts the given body as JSON to the url using the service's httpClient, reads the reply as Unit,
 * and routes any Exception to throwFriendlyExceptions.
 */
package com.zalrodor.multiplatform.network.http

import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Being private, this helper can be called only from within this file.
 */
private suspend inline fun reWASDHttpService.disableRemapPost(url: String, body: Any): Unit = try {
    val client = httpClient
    val response: HttpResponse = client.post {
        url(url)
        contentType(ContentType.Application.Json)
        setBody(body)
    }

    response.body()
} catch (e: Exception) {
    throwFriendlyExceptions(e)
}
