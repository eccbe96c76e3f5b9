package com.zalrodor.rewasd.ui.main.networkdevice.config

import androidx.lifecycle.Observer

/**
 * Адаптер функции к интерфейсу Observer для [ConfigViewModel].
 * Два адаптера равны, если оборачивают одну и ту же функцию.
 */
internal class ConfigChangeObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equality by the wrapped function lets removeObserver find an adapter through a fresh wrapper
     * around that function.
     */
    override fun equals(other: Any?): Boolean =
        other is ConfigChangeObserver<*> && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
