/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each value to it. Equality and
 * hash code follow the wrapped function, so two wrappers around the same function count as one
 * observer.
 */
package com.zalrodor.rewasd.ui.main.finddevice.scanqr

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
