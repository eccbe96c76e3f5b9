/*
 * Sealed IllegalStateException base, so its subclasses must sit in this module and package.
 */
package com.zalrodor.multiplatform.network.http

sealed class BaseException(message: String?, cause: Throwable? = null) : IllegalStateException(message, cause)
