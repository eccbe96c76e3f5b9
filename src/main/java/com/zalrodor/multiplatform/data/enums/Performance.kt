/*
 * Serializable choice between normal and high performance modes.
 */
package com.zalrodor.multiplatform.data.enums

import kotlinx.serialization.Serializable

@Serializable
enum class Performance
{
    Normal,
    High;
}
