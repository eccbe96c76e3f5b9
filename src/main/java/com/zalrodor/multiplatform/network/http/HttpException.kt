/*
 * Carries an HTTP status code and message, either given directly or taken from a Ktor
 * ResponseException.
 */
package com.zalrodor.multiplatform.network.http

import io.ktor.client.plugins.ResponseException

class HttpException(
    val code: Int, val msg: String?
) : BaseException(msg) {

    constructor(responseException: ResponseException): this(responseException.response.status.value, responseException.message)
}
