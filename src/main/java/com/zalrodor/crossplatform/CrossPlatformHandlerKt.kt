/*
 * Publishes DEFAULT_PORT as a compile-time constant, with JvmName fixing the JVM facade class
 * name.
 */
@file:JvmName("CrossPlatformHandlerKt")

package com.zalrodor.crossplatform

const val DEFAULT_PORT = 35474
