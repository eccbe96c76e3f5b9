/*
 * Wraps a value so consumers can take it once through handleContent, while peekContent reads it
 * any number of times.
 */
package com.zalrodor.common.tools.kotlin

open class OneTimeEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun handleContent(): T {
        hasBeenHandled = true
        return content
    }

    fun peekContent(): T = content
}
