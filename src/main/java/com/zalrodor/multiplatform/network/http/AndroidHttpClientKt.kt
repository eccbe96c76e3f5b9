/*
 * Builds a Ktor client on the OkHttp engine with fixed connect, read and write timeouts and JSON
 * content negotiation using the shared Serializer.json settings.
 */
@file:JvmName("AndroidHttpClientKt")

package com.zalrodor.multiplatform.network.http

import com.zalrodor.multiplatform.serialization.Serializer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.util.concurrent.TimeUnit

fun getHttpClient(): HttpClient = HttpClient(OkHttp) {

    engine {
        config {
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
        }
    }

    install(ContentNegotiation) {
        json(Serializer.json)
    }

    // With expectSuccess set, Ktor throws for non-2xx responses instead of returning them to the
    // caller.
    expectSuccess = true
}
