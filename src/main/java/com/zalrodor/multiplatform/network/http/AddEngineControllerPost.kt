package com.zalrodor.multiplatform.network.http

import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Same request as postJsonDiscardingBody: JSON body posted, response content discarded, errors through
 * throwFriendlyExceptions.
 */
suspend fun reWASDHttpService.addEngineControllerPost(url: String, body: Any?) {
    try {
        httpClient.post {
            url(url)
            contentType(ContentType.Application.Json)
            setBody(body)
        }.body<Unit>()
    } catch (e: Exception) {
        throwFriendlyExceptions(e)
    }
}
