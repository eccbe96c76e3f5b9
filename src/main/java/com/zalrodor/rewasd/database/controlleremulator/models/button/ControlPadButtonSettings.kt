/*
 * Holds the serializable display settings of one control-pad button, namely its kind, text, icon
 * and colors, with a secondary constructor that fills in the text and icon from a pair.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.button

import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorControlPad
import kotlinx.serialization.Serializable

/**
 * Only iconInfo lacks a default, and type keeps the emulator default even when the secondary
 * constructor sets defaultType.
 */
@Serializable
data class ControlPadButtonSettings(
    var defaultType: ControlPadButtonType = EmulatorControlPad.Button.DEFAULT_TYPE,
    var type: ControlPadButtonType = EmulatorControlPad.Button.DEFAULT_TYPE,
    var text: String = "",
    val iconInfo: ControlPadIconInfo,
    var foregroundColor: Int = -1,
    var backgroundColor: Int = 0,
) {
    // Builds the settings from a (text, icon) pair; the other fields keep their defaults.
    constructor(defaultType: ControlPadButtonType, pair: Pair<String, ControlPadIconInfo>) : this(
        defaultType = defaultType,
        text = pair.first,
        iconInfo = pair.second
    )
}
