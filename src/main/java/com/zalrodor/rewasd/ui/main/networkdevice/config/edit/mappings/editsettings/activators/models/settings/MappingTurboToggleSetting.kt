/*
 * Edits an activator's mapped output together with its turbo, toggle and turbo-delay values, and
 * keeps them consistent. After each mapping or flag change, evaluateAvailability decides whether
 * turbo and toggle are allowed, and isTurboToggleEnabled's setter clears both flags when they are
 * not. Turning a flag on with no mapping binds the source control's own output. Turning both off
 * resets a mapping equal to matchingMapping. Nested setters each notify, so one edit can fire the
 * listeners several times.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings

import com.zalrodor.multiplatform.data.Info
import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.ISupportedGamepad
import com.zalrodor.multiplatform.data.enums.ActivatorType
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.enums.MacroSequenceType
import com.zalrodor.multiplatform.data.enums.PCKeyCategory
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.data.helpers.OutputDevice
import com.zalrodor.multiplatform.data.infrastructure.keybindings.AssociatedControllerButton
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.ActivatorXBBinding
import com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding.MacroBreak
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.BaseReWASDUserCommand
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.ISettingsChangedListener

class MappingTurboToggleSetting(
    val controllerButton: AssociatedControllerButton,
    val virtualGamepadType: VirtualGamepadType,
    val activatorXBBinding: ActivatorXBBinding,
    availableMappings: List<BaseReWASDMapping>,
    outputDevice: OutputDevice,
    private val settingsChangedListener: ISettingsChangedListener,
) : BaseMappingSetting(
    activatorXBBinding = activatorXBBinding,
    availableMappings = availableMappings,
    outputDevice = outputDevice,
    settingsChangedListener = settingsChangedListener,
) {

    /**
     * Setting false clears the flags directly on the binding rather than through isTurbo or
     * isToggle, so no remapping is triggered. The listener is notified once for each flag actually
     * cleared.
     */
    var isTurboToggleEnabled: Boolean = false
        set(value) {
            field = value
            if (!value) {
                if (activatorXBBinding.isToggle) {
                    activatorXBBinding.isToggle = false
                    settingsChangedListener.onSettingChanged()
                }
                if (activatorXBBinding.isTurbo) {
                    activatorXBBinding.isTurbo = false
                    settingsChangedListener.onSettingChanged()
                }
            }
        }

    /**
     * Raw text of the delay field, read from the binding at construction. Empty text counts as 0.
     * Text like "12a" is kept but leaves turboDelay unchanged, and a parsed 70000 is then dropped
     * by turboDelay's range check.
     */
    var turboDelayStr: String = "$turboDelay"
        set(value) {
            field = value
            (if (value.isEmpty()) 0L else value.toLongOrNull())?.let { turboDelay = it }
        }

    // Mapping that corresponds to the source control itself; reset to none once turbo and toggle are both off.
    private var matchingMapping: BaseReWASDMapping? = if (controllerButton.gamepadButton != GamepadButton.BTN_NOT_SELECTED) {
        // A gamepad source matches the scan code whose virtual gamepad button is the source
        // button. Otherwise the source's key description is matched, and an empty description
        // gives null.
        Info.availableMappings.filterIsInstance<KeyScanCodeV2>()
            .find { it.virtualGamepadButton == controllerButton.gamepadButton }
    } else {
        if (controllerButton.keyScanCode.description.isNotEmpty()) {
            Info.availableMappings.find { it.description == controllerButton.keyScanCode.description }
        } else {
            null
        }
    }

    /**
     * Runs after the initializers above. If the stored combination is not allowed, construction
     * itself clears turbo and toggle on the binding and notifies the listener.
     */
    init {
        updateTurboToggleEnabled()
    }

    /**
     * Clearing to none or doNotInherit drops both flags directly, which bypasses
     * updateMappingIfNeeded so nothing is rebound. Availability is then re-evaluated before the
     * listeners fire.
     */
    override var baseReWASDMapping: BaseReWASDMapping
        get() = activatorXBBinding.mappedKey
        set(value) {
            activatorXBBinding.mappedKey = value
            if (value == KeyScanCodeV2.none || value == KeyScanCodeV2.doNotInherit) {
                activatorXBBinding.isToggle = false
                activatorXBBinding.isTurbo = false
            }
            updateTurboToggleEnabled()
            mappingChangedListener?.onMappingChanged()
            settingsChangedListener.onSettingChanged()
        }

    var isTurbo: Boolean
        get() = activatorXBBinding.isTurbo
        set(value) {
            activatorXBBinding.isTurbo = value
            // Binding or unbinding comes before re-evaluation, so availability sees the mapping
            // the flag now relies on and not the old none.
            updateMappingIfNeeded()
            updateTurboToggleEnabled()
            settingsChangedListener.onSettingChanged()
        }

    var turboDelay: Long
        get() = activatorXBBinding.turboDelay
        set(value) {
            // The range is inclusive: 0 and 60000 are stored, while -1 or 60001 are ignored
            // without notifying.
            if (value in 0..60000) {
                activatorXBBinding.turboDelay = value
                settingsChangedListener.onSettingChanged()
            }
        }

    var isToggle: Boolean
        get() = activatorXBBinding.isToggle
        set(value) {
            activatorXBBinding.isToggle = value
            // Same ordering as isTurbo.
            updateMappingIfNeeded()
            updateTurboToggleEnabled()
            settingsChangedListener.onSettingChanged()
        }

    fun isTurboVisible(): Boolean {
        return !controllerButton.gamepadButton.isAnyGyroTiltDirection() && !controllerButton.gamepadButton.isGyroTiltZone()
    }

    /**
     * Stick and trigger zones allow toggle only for their HIGH zone; for example,
     * BTN_LEFT_TRIGGER_HIGH passes. Start activators never allow it, and anything that hides turbo
     * also hides toggle.
     */
    fun isToggleVisible(): Boolean {
        if (controllerButton.gamepadButton.isAnyStickZone()) {
            if (controllerButton.gamepadButton != GamepadButton.BTN_LEFT_THUMBSTICK_HIGH && controllerButton.gamepadButton != GamepadButton.BTN_RIGHT_THUMBSTICK_HIGH) {
                return false
            }
        }
        if (controllerButton.gamepadButton.isAnyTriggerZone()) {
            if (controllerButton.gamepadButton != GamepadButton.BTN_LEFT_TRIGGER_HIGH && controllerButton.gamepadButton != GamepadButton.BTN_RIGHT_TRIGGER_HIGH) {
                return false
            }
        }
        if (activatorXBBinding.activatorType == ActivatorType.Start) {
            return false
        }
        return isTurboVisible()
    }

    override fun toString(): String {
        return """
isTurbo: $isTurbo
turboDelay: $turboDelay
isToggle: $isToggle 
""".trimIndent()
    }

    /**
     * Re-derives the text from the stored delay, for example after "70000" was rejected. This runs
     * turboDelayStr's setter, so the same delay is written back and the listener fires again.
     */
    fun reinitializeTurboDelayStr() {
        turboDelayStr = "$turboDelay"
    }

    private fun updateMappingIfNeeded() {
        // A null matchingMapping never equals the non-null mapping, so no reset happens then. Both
        // assignments use the overriding setter, so the listeners fire there as well.
        if (isTurbo || isToggle) {
            if (baseReWASDMapping == KeyScanCodeV2.none) {
                bindToVirtualGamepad()
            }
        } else if (baseReWASDMapping == matchingMapping) {
            baseReWASDMapping = KeyScanCodeV2.none
        }
    }


    private fun bindToVirtualGamepad() {
        if (baseReWASDMapping == KeyScanCodeV2.none) {
            // A gamepad source gets the mapping whose altDescription equals the button's enum
            // name, or none if there is no match. Any other source gets its own key scan code.
            baseReWASDMapping = if (controllerButton.isGamepad) {
                Info.availableMappings.find { it.altDescription == controllerButton.gamepadButton.name } ?: KeyScanCodeV2.none
            } else {
                controllerButton.keyScanCode
            }
        }
    }

    private fun updateTurboToggleEnabled() {
        isTurboToggleEnabled = evaluateAvailability()
    }

    /**
     * Reads the binding's fields through with(). With no mapping, a macro containing a MacroBreak
     * or a non-empty HoldUntilRelease macro forbids turbo and toggle. Rumble allows them, and so
     * does a non-empty Onetime macro.
     */
    private fun evaluateAvailability(): Boolean = with(activatorXBBinding) {
        if (mappedKey == KeyScanCodeV2.none) {
            if (macroSequence.macroSequenceCollection?.find { it is MacroBreak } != null) {
                false
            } else if (!macroSequence.macroSequenceCollection.isNullOrEmpty() && macroSequence.macroSequenceType == MacroSequenceType.HoldUntilRelease) {
                false
            } else if (!isRumble()) {
                if (!macroSequence.macroSequenceCollection.isNullOrEmpty() && macroSequence.macroSequenceType == MacroSequenceType.Onetime) {
                    true
                } else {
                    when (controllerButton.gamepadButton) {
                        // For these buttons the source is judged by its key scan code. Both values
                        // doNotInherit forbids; a blacklisted keyboard or mouse key depends on the
                        // mapped key's category; other keyboard or mouse keys allow; anything else
                        // needs a mapping other than none.
                        GamepadButton.BTN_NOT_SELECTED, GamepadButton.BTN_EMPTY, GamepadButton.BTN_CONNECT ->
                            if (controllerButton.keyScanCode == KeyScanCodeV2.doNotInherit && mappedKey == KeyScanCodeV2.doNotInherit) {
                                false
                            } else if (controllerButton.keyScanCode.isKeyboard || controllerButton.keyScanCode.isMouse) {
                                if (controllerButton.keyScanCode.pcKeyCategory == PCKeyCategory.Blacklist) {
                                    mappedKey.pcKeyCategory != PCKeyCategory.Blacklist && mappedKey != KeyScanCodeV2.doNotInherit
                                } else {
                                    true
                                }
                            } else {
                                mappedKey != KeyScanCodeV2.none
                            }

                        else -> {
                            // Paddles and physical trackpads are excluded. Other buttons qualify
                            // only if they are listed in the Xbox360 entry of the supported
                            // controllers.
                            if (controllerButton.gamepadButton.isAnyPaddle() || controllerButton.gamepadButton.isAnyPhysicalTrackPad()) {
                                false
                            } else {
                                controllerButton.gamepadButton in (Info.supportedControllers?.first {
                                    it.controllerType == ControllerType.Xbox360
                                } as ISupportedGamepad).buttons
                            }
                        }
                    }
                }
            } else {
                true
            }
        } else {
            // With a mapping, analog mouse output, doNotInherit and user commands forbid turbo and
            // toggle, and every other mapping allows them.
            mappedKey.pcKeyCategory != PCKeyCategory.MouseAnalog &&
                    mappedKey != KeyScanCodeV2.doNotInherit &&
                    mappedKey !is BaseReWASDUserCommand
        }
    }
}
