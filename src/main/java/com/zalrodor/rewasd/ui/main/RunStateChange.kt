/*
 * Runs the given suspend block directly in the caller's coroutine.
 */
package com.zalrodor.rewasd.ui.main

private suspend fun runStateChange(func: suspend () -> Unit) {
    return func()
}
