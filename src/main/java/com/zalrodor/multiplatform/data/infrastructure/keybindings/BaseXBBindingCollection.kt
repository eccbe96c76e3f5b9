/*
 * An abstract base for a binding collection whose lists, directional groups and adaptive trigger
 * settings are all supplied by subclasses, and from which it derives read-only facts. The swap and
 * invert checks scan bindingCollection for thumbstick entries and compare each entry's source
 * button with what it is remapped to. isEmpty combines per-binding change flags with the adaptive
 * trigger defaults, and getDirectionalGroupByXBBinding routes a button to the group that owns it.
 * Every derived value is recomputed on each access, so it always reflects the current contents of
 * the abstract properties.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings

import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.enums.Stick
import com.zalrodor.multiplatform.data.infrastructure.AdaptiveTriggerSettings
import com.zalrodor.multiplatform.data.infrastructure.keybindings.controllerbindings.ControllerBinding
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups.AdditionalStickDirectionalGroup
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups.BaseDirectionalGroup
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups.DPADDirectionalGroup
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups.GyroTiltDirectionalGroup
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups.LeftStickDirectionalGroup
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups.MouseDirectionalGroup
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups.RightStickDirectionalGroup
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups.Touchpad1DirectionalGroup
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups.Touchpad2DirectionalGroup

abstract class BaseXBBindingCollection {
    /**
     * A stick counts as swapped only when exactly four of its direction bindings are present and
     * every one of them is remapped to a direction of the other stick; for example, left LEFT, UP,
     * RIGHT and DOWN all mapped to right-stick directions gives true, while three entries or one
     * direction mapped to a face button gives false.
     */
    private fun isStickSwapped(stick: Stick): Boolean {
        return when {
            stick == Stick.Left -> {
                bindingCollection.filter { it.controllerButton.gamepadButton.isLeftStickDirection() }.run {
                    // The four filtered entries are expected to be one per direction, because each
                    // first call below throws NoSuchElementException when no entry matches its
                    // button.
                    if (this.size == 4) {
                        first { it.controllerButton.gamepadButton == GamepadButton.BTN_LEFT_THUMBSTICK_LEFT }.remappedTo.isRightStickDirection()
                                && first { it.controllerButton.gamepadButton == GamepadButton.BTN_LEFT_THUMBSTICK_UP }.remappedTo.isRightStickDirection()
                                && first { it.controllerButton.gamepadButton == GamepadButton.BTN_LEFT_THUMBSTICK_RIGHT }.remappedTo.isRightStickDirection()
                                && first { it.controllerButton.gamepadButton == GamepadButton.BTN_LEFT_THUMBSTICK_DOWN }.remappedTo.isRightStickDirection()
                    } else {
                        false
                    }
                }
            }
            // Mirror of the left-stick case: right-stick directions must all point at left-stick
            // directions.
            stick == Stick.Right -> {
                bindingCollection.filter { it.controllerButton.gamepadButton.isRightStickDirection() }.run {
                    if (this.size == 4) {
                        first { it.controllerButton.gamepadButton == GamepadButton.BTN_RIGHT_THUMBSTICK_LEFT }.remappedTo.isLeftStickDirection()
                                && first { it.controllerButton.gamepadButton == GamepadButton.BTN_RIGHT_THUMBSTICK_UP }.remappedTo.isLeftStickDirection()
                                && first { it.controllerButton.gamepadButton == GamepadButton.BTN_RIGHT_THUMBSTICK_RIGHT }.remappedTo.isLeftStickDirection()
                                && first { it.controllerButton.gamepadButton == GamepadButton.BTN_RIGHT_THUMBSTICK_DOWN }.remappedTo.isLeftStickDirection()
                    } else {
                        false
                    }
                }
            }
            else -> {
                // Any Stick value other than Left and Right is never reported as swapped.
                false
            }
        }
    }

    /**
     * Public entry point used by ConfigData's stick-settings checks, together with
     * isRightStickSwapped.
     */
    fun isLeftStickSwapped(): Boolean {
        return isStickSwapped(Stick.Left)
    }

    fun isRightStickSwapped(): Boolean {
        return isStickSwapped(Stick.Right)
    }

    /**
     * True as soon as a settings object exists, even when that object is at its defaults; isEmpty
     * checks the defaults separately.
     */
    val isAdaptiveLeftTrigger: Boolean
        get() = adaptiveLeftTriggerSettings != null

    val isAdaptiveRightTrigger: Boolean
        get() = adaptiveRightTriggerSettings != null

    /**
     * Empty lists count as unchanged, so a collection with no bindings and null trigger settings
     * is empty; a non-null trigger setting only breaks emptiness when it is not default.
     */
    open val isEmpty: Boolean
        get() {
            val result = bindingCollection.all { !it.hasAnyVirtualOrHardwareChanges }
                    && controllerBindings.all { !it.xbBinding.hasAnyVirtualOrHardwareChanges }
                    && (adaptiveLeftTriggerSettings?.isDefault ?: true)
                    && (adaptiveRightTriggerSettings?.isDefault ?: true)

            return result
        }

    /**
     * A null group means that group is not configured, and getDirectionalGroupByXBBinding then
     * returns null for its buttons.
     */
    abstract var leftStickDirectionalGroup: LeftStickDirectionalGroup?

    abstract var rightStickDirectionalGroup: RightStickDirectionalGroup?

    abstract var dpadDirectionalGroup: DPADDirectionalGroup?

    abstract var mouseDirectionalGroup: MouseDirectionalGroup?

    abstract var gyroTiltDirectionalGroup: GyroTiltDirectionalGroup?

    abstract var touchpad1DirectionalGroup: Touchpad1DirectionalGroup?

    abstract var touchpad2DirectionalGroup: Touchpad2DirectionalGroup?

    abstract var additionalStickDirectionalGroup: AdditionalStickDirectionalGroup?

    fun getDirectionalGroupByXBBinding(button: GamepadButton): BaseDirectionalGroup? {
        // The first matching predicate wins, so a button satisfying several tests goes to the
        // earliest group; diagonals are accepted only for the sticks and touchpads.
        return when {
            button.isLeftStick() || button.isLeftStickDiagonalDirection() -> leftStickDirectionalGroup
            button.isRightStick() || button.isRightStickDiagonalDirection() -> rightStickDirectionalGroup
            button.isDpad() -> dpadDirectionalGroup
            button.isMouseStick() -> mouseDirectionalGroup
            button.isGyroTilt() -> gyroTiltDirectionalGroup
            (button.isPhysicalTrackPad1Direction() || button.isPhysicalTrack1DiagonalDirection()) -> touchpad1DirectionalGroup
            (button.isPhysicalTrackPad2Direction() || button.isPhysicalTrack2DiagonalDirection()) -> touchpad2DirectionalGroup
            else -> null
        }
    }

    /**
     * Source of every swap and invert check; each entry pairs a controllerButton with the button
     * it is remappedTo.
     */
    abstract var bindingCollection: MutableList<XBBinding>

    /**
     * Each entry wraps an xbBinding, which isEmpty inspects for changes.
     */
    abstract var controllerBindings: MutableList<ControllerBinding>

    /**
     * Null means no adaptive trigger is set for that side.
     */
    abstract var adaptiveLeftTriggerSettings: AdaptiveTriggerSettings?

    abstract var adaptiveRightTriggerSettings: AdaptiveTriggerSettings?

    val isLeftStickXInvert: Boolean
        get() = bindingCollection.filter {
            // Only horizontal left-stick entries are kept, so the two lookups below search a small
            // list.
            it.controllerButton.gamepadButton.isLeftStickDirectionXAxis()
        }.run {
            // One crossed direction is enough: LEFT mapped to RIGHT yields true even if RIGHT is
            // unchanged; a missing entry gives null, which never equals a button, so the result is
            // false.
            firstOrNull { it.controllerButton.gamepadButton == GamepadButton.BTN_LEFT_THUMBSTICK_LEFT }?.remappedTo == GamepadButton.BTN_LEFT_THUMBSTICK_RIGHT
                    || firstOrNull { it.controllerButton.gamepadButton == GamepadButton.BTN_LEFT_THUMBSTICK_RIGHT }?.remappedTo == GamepadButton.BTN_LEFT_THUMBSTICK_LEFT
        }

    /**
     * Same rule on the vertical axis: UP mapped to DOWN or DOWN mapped to UP.
     */
    val isLeftStickYInvert: Boolean
        get() = bindingCollection.filter {
            it.controllerButton.gamepadButton.isLeftStickDirectionYAxis()
        }.run {
            firstOrNull { it.controllerButton.gamepadButton == GamepadButton.BTN_LEFT_THUMBSTICK_UP }?.remappedTo == GamepadButton.BTN_LEFT_THUMBSTICK_DOWN
                    || firstOrNull { it.controllerButton.gamepadButton == GamepadButton.BTN_LEFT_THUMBSTICK_DOWN }?.remappedTo == GamepadButton.BTN_LEFT_THUMBSTICK_UP
        }

    /**
     * Right-stick horizontal invert, using the same one-sided rule as the left stick.
     */
    val isRightStickXInvert: Boolean
        get() = bindingCollection.filter {
            it.controllerButton.gamepadButton.isRightStickDirectionXAxis()
        }.run {
            firstOrNull { it.controllerButton.gamepadButton == GamepadButton.BTN_RIGHT_THUMBSTICK_LEFT }?.remappedTo == GamepadButton.BTN_RIGHT_THUMBSTICK_RIGHT
                    || firstOrNull { it.controllerButton.gamepadButton == GamepadButton.BTN_RIGHT_THUMBSTICK_RIGHT }?.remappedTo == GamepadButton.BTN_RIGHT_THUMBSTICK_LEFT
        }

    /**
     * Right-stick vertical invert, true when either UP or DOWN points at the opposite direction.
     */
    val isRightStickYInvert: Boolean
        get() = bindingCollection.filter {
            it.controllerButton.gamepadButton.isRightStickDirectionYAxis()
        }.run {
            firstOrNull { it.controllerButton.gamepadButton == GamepadButton.BTN_RIGHT_THUMBSTICK_UP }?.remappedTo == GamepadButton.BTN_RIGHT_THUMBSTICK_DOWN
                    || firstOrNull { it.controllerButton.gamepadButton == GamepadButton.BTN_RIGHT_THUMBSTICK_DOWN }?.remappedTo == GamepadButton.BTN_RIGHT_THUMBSTICK_UP
        }

    abstract var isSameScrollDelta: Boolean

    abstract var description: String?

    abstract var appName: String?

    abstract var associatedCrosshairGuid: String
}
