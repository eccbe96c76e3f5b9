/*
 * Serializable three-state enum recording whether a remap is on, off or not applied.
 */
package com.zalrodor.multiplatform.data.datamodels

import kotlinx.serialization.Serializable

@Serializable
enum class RemapState {
    NothingApplied,
    RemapOn,
    RemapOff
}
