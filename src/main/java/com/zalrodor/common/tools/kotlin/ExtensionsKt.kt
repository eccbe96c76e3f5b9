/*
 * Small helpers that turn a string into an Editable, pick the first element of a reified type, and
 * clamp a comparable value into a range.
 */
@file:JvmName("ExtensionsKt")

package com.zalrodor.common.tools.kotlin

import android.text.Editable

inline fun String.toEditable() : Editable =  Editable.Factory.getInstance().newEditable(this)

/**
 * Throws NoSuchElementException when no element has type T.
 */
inline fun <reified T> Collection<*>.firstOfType(): T = this.filterIsInstance<T>().first()

inline fun <reified T> Collection<*>.firstOfTypeOrNull(): T? = this.filterIsInstance<T>().firstOrNull()

inline fun <T : Comparable<T>> T.forceToRange(from: T, to: T) : T = when {
    this < from -> from
    this > to -> to
    else -> this
}
