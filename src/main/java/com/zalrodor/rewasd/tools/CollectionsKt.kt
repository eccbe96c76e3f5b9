/*
 * Builds an ObservableArrayMap from pairs; later duplicate keys overwrite earlier ones.
 */
package com.zalrodor.rewasd.tools

import androidx.databinding.ObservableArrayMap
import kotlin.Pair

fun <K, V> observableMapOf(vararg pairs: Pair<K, V>): ObservableArrayMap<K, V> {
    return ObservableArrayMap<K, V>().apply { putAll(pairs) }
}
