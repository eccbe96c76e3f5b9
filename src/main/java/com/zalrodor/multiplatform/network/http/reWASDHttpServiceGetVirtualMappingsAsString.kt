/*
 * Fetches the virtual mappings as unparsed text through a JSON-typed GET request sent on the
 * service's httpClient.
 */
package com.zalrodor.multiplatform.network.http

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo

internal suspend inline fun reWASDHttpService.getVirtualMappingsAsString(urlString: String): String {
    try {
        val builder = HttpRequestBuilder()
        builder.url(urlString)
        builder.contentType(ContentType.Application.Json)
        builder.method = HttpMethod.Get
        val response = HttpStatement(builder, httpClient).execute()
        // A null body breaks the non-null String cast. That exception, like any other thrown here,
        // is passed to throwFriendlyExceptions, and its result becomes the return value.
        return response.call.bodyNullable(typeInfo<String>()) as String
    } catch (e: Exception) {
        return throwFriendlyExceptions(e)
    }
}
