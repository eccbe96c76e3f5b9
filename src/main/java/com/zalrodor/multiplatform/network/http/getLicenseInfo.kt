/*
 * Fetches license details by GET and parses the JSON reply into a LicenseInfo; unlike
 * getForNullable it never returns null and checks no status or length before parsing.
 */
package com.zalrodor.multiplatform.network.http

import com.zalrodor.multiplatform.data.datamodels.LicenseInfo
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

suspend fun reWASDHttpService.getLicenseInfo(url: String): LicenseInfo {
    try {
        val response =
            httpClient.request(HttpRequestBuilder().apply {
                this.url(url)
                // Marks the request as JSON, the same header each GET helper here sets.
                contentType(ContentType.Application.Json)
                method = HttpMethod.Get
            })
        return response.body<LicenseInfo>()
    } catch (e: Exception) {
        throwFriendlyExceptions(e)
    }
}
