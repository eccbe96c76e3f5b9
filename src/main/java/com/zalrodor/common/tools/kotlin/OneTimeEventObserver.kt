package com.zalrodor.common.tools.kotlin

import androidx.lifecycle.Observer

/**
 *  An [Observer] for [OneTimeEvent], simplifies the pattern of checking if the [OneTimeEvent] content has
 *  already been handled.
 *
 *  onEventUnhandledContent is only called if the [OneTimeEvent]'s contents has not been handled.
 */

class OneTimeEventObserver<T>(private val onEventUnhandledContent: (T) -> Unit)
    : Observer<OneTimeEvent<out T>> {

    override fun onChanged(value: OneTimeEvent<out T>) {
        value.apply {
            // With several observers of the same event, only the first one notified gets the
            // content; the others return here.
            if (hasBeenHandled) return
            onEventUnhandledContent(handleContent())
        }
    }
}
