/*
 * Asks the server for its version with a JSON-typed GET request on httpClient and decodes the
 * response body into HttpVersion.
 */
package com.zalrodor.multiplatform.network.http

import com.zalrodor.multiplatform.data.datamodels.HttpVersion
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo

internal suspend inline fun reWASDHttpService.getVersion(urlString: String): HttpVersion {
    try {
        val builder = HttpRequestBuilder()
        builder.url(urlString)
        builder.contentType(ContentType.Application.Json)
        builder.method = HttpMethod.Get
        val response = HttpStatement(builder, httpClient).execute()
        // The cast fails on a null body, so an empty reply takes the same exception path through
        // throwFriendlyExceptions as a failed request or bad JSON.
        return response.call.bodyNullable(typeInfo<HttpVersion>()) as HttpVersion
    } catch (e: Exception) {
        return throwFriendlyExceptions(e)
    }
}
