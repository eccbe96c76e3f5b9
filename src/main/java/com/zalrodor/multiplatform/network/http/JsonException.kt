/*
 * Carries a JSON failure, optionally built from a SerializationException's message.
 */
package com.zalrodor.multiplatform.network.http

import kotlinx.serialization.SerializationException

class JsonException(message: String?) : BaseException(message) {
    constructor(e: SerializationException): this(e.message)
}
