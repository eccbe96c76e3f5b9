/*
 * Fetches from the given URL and decodes the response body as a list of BaseController.
 */
package com.zalrodor.multiplatform.network.http

import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.contentType

suspend fun reWASDHttpService.getControllers(url: String) = try {
    httpClient.get(url) {
        contentType(ContentType.Application.Json)
    }.body<List<BaseController>>()
} catch (e: Exception) {
    // Only Exception subtypes are caught, so an Error thrown during the call is not passed on.
    throwFriendlyExceptions(e)
}
