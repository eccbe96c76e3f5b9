/*
 * Sends a DELETE with a JSON content type and no body, decodes the reply into the caller's reified
 * T, and passes any Exception to throwFriendlyExceptions.
 */
package com.zalrodor.multiplatform.network.http

import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType

private suspend inline fun <reified T> reWASDHttpService.deleteRequest(url: String): T {
	return try {
		httpClient.delete {
			url(url)
			contentType(ContentType.Application.Json)
		}.body()
	} catch (e: Exception) {
		throwFriendlyExceptions(e)
	}
}
