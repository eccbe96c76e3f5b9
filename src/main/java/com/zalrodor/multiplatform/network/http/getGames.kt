/*
 * Fetches the game list by GET and parses the JSON reply; request errors and parsing errors both
 * go to throwFriendlyExceptions.
 */
package com.zalrodor.multiplatform.network.http

import com.zalrodor.multiplatform.data.datamodels.GameInfo
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

suspend fun reWASDHttpService.getGames(url: String): List<GameInfo> {
    try {
        val response =
            httpClient.request(HttpRequestBuilder().apply {
                this.url(url)
                contentType(ContentType.Application.Json)
                method = HttpMethod.Get
            })
        // The body type is inferred from the return type, List<GameInfo>.
        return response.body()
    } catch (e: Exception) {
        throwFriendlyExceptions(e)
    }
}
