/*
 * Carries a connection failure, optionally built from an IOException's message.
 */
package com.zalrodor.multiplatform.network.http

import java.io.IOException

class ConnectException(message: String?) : BaseException(message) {
    constructor(e: IOException): this(e.message)
}
