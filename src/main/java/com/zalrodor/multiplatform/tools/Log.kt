/*
 * Prints tag-prefixed messages to stdout. stackTrace prints the current call stack through a
 * caught exception.
 */
package com.zalrodor.multiplatform.tools

class Log {
    companion object {
        fun i(tag: String, msg: String) {println("$tag: $msg")}
        fun stackTrace() = try {
            throw Exception("Stacktrace")
        } catch (e: Exception) {
            i("!!!!!!!!", e.stackTraceToString())
        }
    }
}
