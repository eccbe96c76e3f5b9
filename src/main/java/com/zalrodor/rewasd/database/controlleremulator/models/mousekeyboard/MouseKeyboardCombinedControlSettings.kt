/*
 * Bundles keyboard, mouse and mouse wheel settings into one serializable record, each defaulting
 * to a freshly built instance, plus a swap flag that stays mutable after construction.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.mousekeyboard

import com.zalrodor.rewasd.database.controlleremulator.models.keyboard.KeyboardSettings
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.wheel.MouseWheelSettings
import kotlinx.serialization.Serializable

/**
 * Because every property has a default, fields missing from decoded input take these default
 * values.
 */
@Serializable
data class MouseKeyboardCombinedControlSettings(
    val keyboardSettings: KeyboardSettings = KeyboardSettings(),
    val mouseSettings: MouseTouchpadSettings = MouseTouchpadSettings(),
    val mouseWheelSettings: MouseWheelSettings = MouseWheelSettings(),
    var swapMouseAndKeyboard: Boolean = false,
)
