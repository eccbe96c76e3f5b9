/*
 * Posts the slot selection to path as JSON through httpClient and returns nothing. The body is
 * picked by the when block below, and failures are rerouted to throwFriendlyExceptions.
 */
package com.zalrodor.multiplatform.network.http

import io.ktor.client.call.body
import io.ktor.client.request.preparePost
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfo

/**
 * Select controller slot.
 *
 * @path Request path.
 * @body body request body.
 * @return void
 */
@OptIn(InternalAPI::class)
@Suppress("LocalVariableName", "UNUSED_ANONYMOUS_PARAMETER")
internal suspend fun reWASDHttpService.selectControllerSlotPost(
    path: String,
    body: kotlin.Any?,
): Unit {
    try {
        val response_ = httpClient.preparePost {
            url(
                path,
            )
            // The JSON content type is set before the when block, so it is applied in every
            // branch, even when NullBody is sent.
            this.contentType(ContentType.Application.Json)
            when (body) {
                null -> {
                    this.body = NullBody
                    this.bodyType = typeInfo<Any>()
                }
                is OutgoingContent -> {
                    this.body = body
                    // A null bodyType marks the content as already encoded, so it is written as is
                    // instead of going through a serializer.
                    this.bodyType = null
                }
                else -> {
                    this.body = body
                    this.bodyType = typeInfo<Any>()
                }
            }
        }.execute()

        return response_.body()
    } catch (exception: Exception) {
        throwFriendlyExceptions(exception)
    }
}
