/*
 * Holds a keyboard's layout, color scheme and smart-shift flag as one serializable value, with
 * defaults taken from the emulator panel's keyboard constants.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.keyboard

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardColorScheme
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardLayout
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorPCControlPanel
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding fills in any property missing from the input with that
 * default.
 */
@Serializable
data class KeyboardSettings(
    var layout: KeyboardLayout = EmulatorPCControlPanel.Keyboard.DEFAULT_LAYOUT,
    var colorScheme: KeyboardColorScheme = EmulatorPCControlPanel.Keyboard.DEFAULT_COLOR_SCHEME,
    var isSmartShift: Boolean = false
)
