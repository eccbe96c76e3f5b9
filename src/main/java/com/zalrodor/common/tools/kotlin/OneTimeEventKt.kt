/*
 * LiveData observer helpers that run the callback only for events not yet handled, so a value
 * redelivered to a new observer does not repeat the action.
 */
@file:JvmName("OneTimeEventKt")

package com.zalrodor.common.tools.kotlin

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

//one time event observers
inline fun <T> LiveData<out OneTimeEvent<out T>>.observeOneTimeEvent(owner: LifecycleOwner, crossinline onEventUnhandled: (T)->Unit) {
    observe(owner) {
        it.apply {
            if (!hasBeenHandled) {
                onEventUnhandled(handleContent())
            }
        }
    }
}

fun LiveData<out VoidEvent>.observeOneTimeEvent(owner: LifecycleOwner, onEventUnhandled: ()->Unit) {
    observe(owner) {
        it.apply {
            // Calling hasBeenHandled() also marks the event as handled, so the check itself
            // consumes it.
            if (!hasBeenHandled()) onEventUnhandled()
        }
    }
}
