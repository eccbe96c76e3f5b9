/*
 * Holds three millisecond wait times (single, double and long), serialized under capitalized key
 * names, with defaults taken from Info.constants.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.xb

import com.zalrodor.multiplatform.data.Info
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each value is a mutable UShort, limited to 0–65535 ms; a key missing when decoding falls back to
 * its default.
 */
@Serializable
class ActivatorsWaitTime(
    @SerialName("SingleWaitTimeInMs")
    var singleWaitTimeInMs: UShort = Info.constants.singleWaitTimeInMs,
    @SerialName("DoubleWaitTimeInMs")
    var doubleWaitTimeInMs: UShort = Info.constants.doubleWaitTimeInMs,
    @SerialName("LongWaitTimeInMs")
    var longWaitTimeInMs: UShort = Info.constants.longWaitTimeInMs,
)
