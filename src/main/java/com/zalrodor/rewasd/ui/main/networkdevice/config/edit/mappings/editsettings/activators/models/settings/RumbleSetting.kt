/*
 * Wraps the rumble options of one activator binding and reads and writes each value directly on
 * the ActivatorXBBinding. The four trigger and motor flags pass straight through, while the
 * duration and speed setters also notify the listener. Duration is edited as text through
 * rumbleDurationStr, which parses into rumbleDuration and can be resynced from it.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings

import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.ActivatorXBBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.ISettingsChangedListener

class RumbleSetting(
    private val activatorXBBinding: ActivatorXBBinding,
    private val settingsChangedListener: ISettingsChangedListener
): ISetting {
    var isRumbleLeftTrigger
        get() = activatorXBBinding.isRumbleLeftTrigger
        set(value) { activatorXBBinding.isRumbleLeftTrigger = value }

    var isRumbleRightTrigger
        get() = activatorXBBinding.isRumbleRightTrigger
        set(value) { activatorXBBinding.isRumbleRightTrigger = value }

    var isRumbleLeftMotor
        get() = activatorXBBinding.isRumbleLeftMotor
        set(value) { activatorXBBinding.isRumbleLeftMotor = value }

    var isRumbleRightMotor
        get() = activatorXBBinding.isRumbleRightMotor
        set(value) { activatorXBBinding.isRumbleRightMotor = value }

    var rumbleDuration
        get() = activatorXBBinding.rumbleDuration
        set(value) {
            // Values outside 10..2550 ms are ignored
            if (value >= 10L && value < 2551L) {
                // Only an accepted value is stored and reported. A rejected value leaves both the
                // binding and the listener untouched.
                activatorXBBinding.rumbleDuration = value
                settingsChangedListener.onSettingChanged()
            }
        }

    /**
     * Speeds are written as given, with no range check in this class.
     */
    var rumbleLeftTriggerSpeed
        get() = activatorXBBinding.rumbleLeftTriggerSpeed
        set(value) {
            activatorXBBinding.rumbleLeftTriggerSpeed = value
            settingsChangedListener.onSettingChanged()
        }

    var rumbleRightTriggerSpeed
        get() = activatorXBBinding.rumbleRightTriggerSpeed
        set(value) {
            activatorXBBinding.rumbleRightTriggerSpeed = value
            settingsChangedListener.onSettingChanged()
        }

    var rumbleLeftMotorSpeed
        get() = activatorXBBinding.rumbleLeftMotorSpeed
        set(value) {
            activatorXBBinding.rumbleLeftMotorSpeed = value
            settingsChangedListener.onSettingChanged()
        }

    var rumbleRightMotorSpeed
        get() = activatorXBBinding.rumbleRightMotorSpeed
        set(value) {
            activatorXBBinding.rumbleRightMotorSpeed = value
            settingsChangedListener.onSettingChanged()
        }

    /**
     * Set once at construction from the stored duration. After that it holds whatever text was
     * last entered, even when that text was rejected.
     */
    var rumbleDurationStr: String = rumbleDuration.toString()
        set(value) {
            field = value
            // Empty or non-numeric text maps to 0. That is below 10, so the stored duration stays as it was.
            rumbleDuration = value.toLongOrNull() ?: 0
        }

    /**
     * Copies the stored duration back into the text. Example: entering "5" keeps the text "5"
     * while the duration stays at, say, 500, and calling this shows "500" again. Because this goes
     * through the setter, it re-stores the same valid value, which also notifies the listener.
     */
    fun reinitializeRumbleDurationStr() {
        rumbleDurationStr = rumbleDuration.toString()
    }

    override fun toString(): String {
        return  "rumbleDuration: $rumbleDuration\n" +
                "isRumbleLeftMotor: $isRumbleLeftMotor\n" +
                "isRumbleRightMotor: $isRumbleRightMotor\n" +
                "isRumbleLeftTrigger: $isRumbleLeftTrigger\n" +
                "isRumbleRightTrigger: $isRumbleRightTrigger\n" +
                "rumbleLeftTriggerSpeed: $rumbleLeftTriggerSpeed \n" +
                "rumbleRightTriggerSpeed: $rumbleRightTriggerSpeed\n" +
                "rumbleLeftMotorSpeed: $rumbleLeftMotorSpeed\n" +
                "rumbleRightMotorSpeed: $rumbleRightMotorSpeed"
    }
}
