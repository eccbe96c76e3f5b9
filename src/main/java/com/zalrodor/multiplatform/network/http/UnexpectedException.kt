/*
 * Reports an unexpected failure as a BaseException with an optional cause.
 */
package com.zalrodor.multiplatform.network.http

class UnexpectedException(
    override val cause: Throwable?,
    message: String?
) : BaseException(message, null) {
    /**
     * Leaves cause null.
     */
    constructor(message: String?) : this(
        cause = null,
        message = message
    )
}
