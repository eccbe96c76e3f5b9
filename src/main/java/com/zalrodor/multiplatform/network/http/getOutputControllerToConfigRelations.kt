/*
 * Fetches the relations between output controllers and configs by GET and parses the JSON reply
 * into a list; the steps match getGames, but the element type is given explicitly to body.
 */
package com.zalrodor.multiplatform.network.http

import com.zalrodor.multiplatform.data.datamodels.OutputControllerToConfigRelation
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

suspend fun reWASDHttpService.getOutputControllerToConfigRelations(url: String): List<OutputControllerToConfigRelation> {
    try {
        val response =
            httpClient.request(HttpRequestBuilder().apply {
                this.url(url)
                contentType(ContentType.Application.Json)
                method = HttpMethod.Get
            })
        return response.body<List<OutputControllerToConfigRelation>>()
    } catch (e: Exception) {
        // The catch branch has no return, so the function compiles only if this call never returns
        // normally.
        throwFriendlyExceptions(e)
    }
}
