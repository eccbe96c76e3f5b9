/*
 * Defines a serializable data class with one string property, a.
 */
package com.zalrodor.multiplatform.network.http

import kotlinx.serialization.Serializable

@Serializable
data class Test(
    val a: String,
)
