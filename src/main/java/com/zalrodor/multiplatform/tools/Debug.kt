/*
 * Runs block and returns a pair with the elapsed monotonic milliseconds first and block's result
 * second.
 */
package com.zalrodor.multiplatform.tools

import kotlin.time.ExperimentalTime
import kotlin.time.TimeSource

@OptIn(ExperimentalTime::class)
inline fun <T : Any> measureTimeMillis(block: () -> T): Pair<Long, T> =
    with(TimeSource.Monotonic.markNow()) {
        block() to elapsedNow().inWholeMilliseconds
    }.let { (res, decs) ->
        decs to res
    }
