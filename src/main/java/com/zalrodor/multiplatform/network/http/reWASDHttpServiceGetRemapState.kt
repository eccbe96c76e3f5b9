/*
 * Fetches the remap state with a GET request that carries a JSON content type, runs it on the
 * service's httpClient and reads the body as RemapState.
 */
package com.zalrodor.multiplatform.network.http

import com.zalrodor.multiplatform.data.datamodels.RemapState
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo

internal suspend inline fun reWASDHttpService.getRemapState(urlString: String): RemapState {
    try {
        val builder = HttpRequestBuilder()
        builder.url(urlString)
        builder.contentType(ContentType.Application.Json)
        builder.method = HttpMethod.Get
        val response = HttpStatement(builder, httpClient).execute()
        // A null body makes this cast throw, so it reaches the catch block with every request and
        // decoding error. There it goes to throwFriendlyExceptions.
        return response.call.bodyNullable(typeInfo<RemapState>()) as RemapState
    } catch (e: Exception) {
        return throwFriendlyExceptions(e)
    }
}
