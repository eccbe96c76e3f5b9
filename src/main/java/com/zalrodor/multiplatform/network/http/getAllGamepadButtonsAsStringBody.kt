/*
 * Fetches gamepad buttons with a GET and returns the reply body as an unparsed String, sending any
 * failure through throwFriendlyExceptions.
 */
package com.zalrodor.multiplatform.network.http

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.contentType

@Throws(Exception::class)
suspend fun reWASDHttpService.getAllGamepadButtonsAsStringBody(url : String) : String {
    return try {
        return httpClient.get(urlString = url){
            contentType(ContentType.Application.Json)
        }.body<String>()
    } catch (exception: Exception){
        throwFriendlyExceptions(exception)
    }
}
