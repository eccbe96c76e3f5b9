/*
 * Wraps a Ktor HttpResponse, exposing its status and decoding its body into a reified type.
 */
package com.zalrodor.multiplatform.network.http

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class Response(val resp: HttpResponse) {
    val statusCode = resp.status.value
    val description = resp.status.description

    suspend inline fun <reified T> body() = resp.body<T>()
}
