/*
 * Fetches activator info with a GET on the service's shared httpClient and decodes the JSON reply
 * into a list of ActivatorInfo.
 */
package com.zalrodor.multiplatform.network.http

import com.zalrodor.multiplatform.data.datamodels.activators.ActivatorInfo
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.contentType

@Throws(Exception::class)
suspend fun reWASDHttpService.getActivatorsInfoBody(url : String) : List<ActivatorInfo> {
    return try {
        return httpClient.get(urlString = url){
            contentType(ContentType.Application.Json)
        }.body<List<ActivatorInfo>>()
    } catch (exception: Exception){
        // Network and decoding failures alike go to throwFriendlyExceptions.
        throwFriendlyExceptions(exception)
    }
}
