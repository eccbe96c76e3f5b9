/*
 * Requests the license slot information from the given URL and decodes the response body into
 * LicenseSlotsInfo; any exception from the request or decoding is passed to
 * throwFriendlyExceptions.
 */
package com.zalrodor.multiplatform.network.http

import com.zalrodor.multiplatform.data.datamodels.LicenseSlotsInfo
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Returns the available license slots.
 */
internal suspend fun reWASDHttpService.fetchAvailableSlots(url: String): LicenseSlotsInfo {
    return try {
        val response = httpClient.get(url) {
            contentType(ContentType.Application.Json)
        }
        response.body()
    } catch (e: Exception) {
        throwFriendlyExceptions(e)
    }
}
