/*
 * Serializable slider configuration; its default behavior comes from the emulator control pad
 * defaults.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.slider

import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorControlPad
import kotlinx.serialization.Serializable

/**
 * keepValueOnRelease defaults to null, which stays distinct from an explicit false.
 */
@Serializable
data class SliderSettings(
    var behavior: SliderBehavior = EmulatorControlPad.Slider.DEFAULT_BEHAVIOR,
    var time: Long = 1000L,
    var keepValueOnRelease: Boolean? = null,
)
