/*
 * Posts a value as JSON and decodes the reply into the caller's type T.
 */
package com.zalrodor.multiplatform.network.http

import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Inline with reified T so body() knows the target type when it decodes the reply.
 */
suspend inline fun <reified T> reWASDHttpService.postJsonBody(url: String, body: Any?): T {
    return try {
        httpClient.post {
            url(url)
            contentType(ContentType.Application.Json)
            setBody(body)
        }.body()
    } catch (e: Exception) {
        throwFriendlyExceptions(e)
    }
}
