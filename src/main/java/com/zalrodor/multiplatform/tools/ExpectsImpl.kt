/*
 * JVM implementations: UTF-8 strings, monitor locks, debug flags off, and a fixed little-endian
 * byte order.
 */
package com.zalrodor.multiplatform.tools

fun String.toByteArray() = toByteArray(Charsets.UTF_8)
fun createLock() = Any()
inline fun <T> lock(lock: Any, block: () -> T) = synchronized(lock, block)
val DEBUG_CONFIG_CONTROLLER_TYPES = false
val IS_DEBUG_BUTTON_NAMES = false
fun isLittleEndian(): Boolean = true
