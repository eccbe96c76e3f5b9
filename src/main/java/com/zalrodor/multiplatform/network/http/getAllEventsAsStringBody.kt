/*
 * Fetches events with a GET and returns the reply body unparsed as a String, so any parsing is
 * left to the caller.
 */
package com.zalrodor.multiplatform.network.http

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.contentType

@Throws(Exception::class)
suspend fun reWASDHttpService.getAllEventsAsStringBody(url : String) : String {
    return try {
        return httpClient.get(urlString = url){
            contentType(ContentType.Application.Json)
        }.body<String>()
    } catch (exception: Exception){
        throwFriendlyExceptions(exception)
    }
}
