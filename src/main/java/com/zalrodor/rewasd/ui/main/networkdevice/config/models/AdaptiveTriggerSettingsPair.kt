/*
 * Holds optional adaptive trigger settings for the left and right triggers, plus a flag saying
 * whether they are inherited, and lets callers look them up by gamepad button.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models

import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.infrastructure.AdaptiveTriggerSettings

data class AdaptiveTriggerSettingsPair(
    val left: AdaptiveTriggerSettings?,
    val right: AdaptiveTriggerSettings?,
    val isInherited: Boolean
) {

    /**
     * Any button other than the two triggers yields null, so a null result does not by itself mean
     * a trigger has no settings.
     */
    operator fun get(gamepadButton: GamepadButton) = when (gamepadButton) {
        GamepadButton.BTN_LEFT_TRIGGER -> left
        GamepadButton.BTN_RIGHT_TRIGGER -> right
        else -> null
    }
}
