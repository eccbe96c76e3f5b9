/*
 * One-shot signal with no payload: the first hasBeenHandled() call returns false, and every later
 * call returns true.
 */
package com.zalrodor.common.tools.kotlin

class VoidEvent() {
    private var hasBeenHandled: Boolean = false

    fun hasBeenHandled() = if (!hasBeenHandled) {
        hasBeenHandled = true
        false
    } else true
}
