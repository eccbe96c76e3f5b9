/*
 * Generic GET helper that decodes the reply body into whichever type T the caller names.
 */
package com.zalrodor.multiplatform.network.http

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Inline with a reified T so the concrete type reaches body<T>() at each call site.
 */
@Throws(Exception::class)
suspend inline fun <reified T>reWASDHttpService.get(url : String): T {
    return try {
        return httpClient.get(urlString = url){
            contentType(ContentType.Application.Json)
        }.body<T>()
    } catch (exception: Exception){
        throwFriendlyExceptions(exception)
    }
}
