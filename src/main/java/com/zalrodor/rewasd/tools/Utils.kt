/*
 * Shared Android UI helpers: form validators that return a localized error string, or null when
 * the input is valid, a switch-tinting extension, and lookups that turn shift numbers, key
 * mappings, controller types and setting enums into drawable and string resource ids. Icon lookups
 * search Info's supported-device lists and ResourceMap by name. When nothing matches they fall
 * back to a generic unknown or keyboard icon. getIconForAssociatedControllerButton hands off to
 * either the gamepad-button lookup or the key-mapping lookup, and getAnnotationIconForGamepadStick
 * reuses the mapping lookup for deflected sticks. The device id is created once and kept in
 * Settings.
 */
package com.zalrodor.rewasd.tools

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import com.zalrodor.rewasd.R
import com.google.android.material.color.MaterialColors
import com.google.android.material.materialswitch.MaterialSwitch
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.zalrodor.multiplatform.data.Info
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.enums.ShiftType
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.data.infrastructure.keybindings.AssociatedControllerButton
import com.zalrodor.multiplatform.data.infrastructure.keybindings.BaseXBBindingCollection
import com.zalrodor.multiplatform.data.infrastructure.keybindings.MainXBBindingCollection
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.UnknownMapping
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.BaseReWASDUserCommand
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardColorScheme
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardFeature
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardLayout
import com.zalrodor.rewasd.database.controlleremulator.models.ButtonGroupType
import com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonType
import com.zalrodor.rewasd.database.controlleremulator.models.slider.SliderBehavior
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior
import com.zalrodor.rewasd.database.controlleremulator.models.trigger.TriggerBehavior
import com.zalrodor.rewasd.sharedprefs.Settings
import java.util.UUID
import java.util.regex.Pattern

/**
 * Replaces the switch's thumb and track tints with a scheme built from the given color and the
 * theme's outline, onPrimary and surfaceVariant attributes, so the switch follows a custom accent
 * such as a shift color instead of the theme primary.
 */
fun MaterialSwitch.setColorStateList(color: Int) {

    val view: View = this
    val primaryColor = color
    val outlineColor = MaterialColors.getColor(view, R.attr.colorOutline)
    val onPrimaryColor = MaterialColors.getColor(view, R.attr.colorOnPrimary)

    // ColorStateList uses the first row whose states all match, and each row pairs with the color
    // at the same index in thumbColors; a negative id means that state must be absent.
    val thumbStates = arrayOf(
        intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
        intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
        intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_checked)
    )
    // MaterialColors.layer draws the second color over the first at the given alpha, so the
    // checked, enabled thumb is plain onPrimary, and the disabled rows are faded blends.
    val thumbColors = intArrayOf(
        MaterialColors.layer(primaryColor, onPrimaryColor, 1.0f),
        outlineColor,
        MaterialColors.layer(onPrimaryColor, primaryColor, 0.12f),
        MaterialColors.layer(outlineColor, onPrimaryColor, 0.54f)
    )

    this.thumbTintList = ColorStateList(thumbStates, thumbColors)

    val surfaceVariantColor =
        MaterialColors.getColor(view, R.attr.colorSurfaceVariant)
    val trackStates = arrayOf(
        intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
        intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
        intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_checked)
    )
    // The rows follow the same state order as trackStates, so the two arrays must keep the same
    // length and order.
    val trackColors = intArrayOf(
        MaterialColors.layer(primaryColor, primaryColor, 0.54f),
        MaterialColors.layer(
            surfaceVariantColor,
            surfaceVariantColor,
            0.32f
        ),
        MaterialColors.layer(primaryColor, primaryColor, 0.12f),
        MaterialColors.layer(
            surfaceVariantColor,
            surfaceVariantColor,
            0.12f
        )
    )

    this.trackTintList = ColorStateList(trackStates, trackColors)
}

/**
 * Returns null when value parses as a Float inside range, otherwise an error message. Blank input
 * gets the empty-field message, while unparsable or out-of-range text gets the range message with
 * both bounds: for range 0..1, both "1.5" and "abc" yield the range message.
 */
fun checkFloatRange(context: Context, value: String?, range: ClosedFloatingPointRange<Float>): String? {

    if (value.isNullOrBlank())
        return context.getString(R.string.err_cant_be_empty)

    try {
        if (!range.contains(value.toFloat())) {
            return context.getString(R.string.err_number_range_float, range.start, range.endInclusive)
        }
    } catch (e: NumberFormatException) {
        return context.getString(R.string.err_number_range_float, range.start, range.endInclusive)
    }
    
    return null
}


/**
 * The helpers sit in a companion object, so they are called through the class name; the ones
 * marked JvmStatic are also real static methods when called from Java.
 */
class Utils {
    companion object {
        /**
         * The first time, when Settings holds an empty id, this creates a random UUID and saves
         * it, so every later call returns that same id until the setting is cleared.
         */
        fun getDeviceId(context: Context): String {
            var deviceId = Settings.getDeviceId(context)

            if (deviceId.isEmpty()) {
                deviceId = UUID.randomUUID().toString()
                Settings.setDeviceId(context, deviceId)
            }

            return deviceId
        }

        /**
         * Null, non-numeric text and numbers outside 1..65535 all get the same range message. The
         * trim drops surrounding whitespace and control characters first, so " 8080 " passes,
         * while "" fails to parse and "0" is out of range.
         */
        fun validatePort(context: Context, newValue: String?): String? {
            return when {
                newValue == null -> context.getString(R.string.err_number_range, 1, 65535)
                else -> try {
                    if (newValue.trim { it <= ' ' }.toInt() in 1..65535) null
                    else context.getString(R.string.err_number_range, 1, 65535)
                } catch (e: NumberFormatException) {
                    context.getString(R.string.err_number_range, 1, 65535)
                }
            }
        }

        /**
         * Accepts an address that is still being typed: up to three octets, each followed by a
         * dot, then at most one more octet, each octet in 0..255. So "192.168." and "10" return
         * null, while "256" and "1.2.3.4.5" get the invalid message. The empty string also returns
         * null, because every part is optional; only null gets the empty-field message.
         */
        fun validateIpPartial(context: Context, ip: String?): String? {
            val ipRegexPartial =
                "^((25[0-5]|2[0-4][0-9]|[0-1][0-9]{2}|[1-9][0-9]|[0-9])[.]){0,3}((25[0-5]|2[0-4][0-9]|[0-1][0-9]{2}|[1-9][0-9]|[0-9])){0,1}\$"

            return when {
                ip == null -> context.getString(R.string.err_cant_be_empty)
                Pattern.compile(ipRegexPartial).matcher(ip).matches() -> null
                else -> context.getString(R.string.err_invalid_ip_address)
            }
        }

        fun validateIpFull(context: Context, ip: String?): String? {
            val ipRegexFull =
                "^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\$"

            return when {
                ip == null -> context.getString(R.string.err_cant_be_empty)
                Pattern.compile(ipRegexFull).matcher(ip).matches() -> null
                else -> context.getString(R.string.err_invalid_ip_address)
            }
        }

        /**
         * Shift 0 uses the main color, and other shifts cycle through 15 colors by shift % 15, so
         * 15 maps to colorShift15 and 16 wraps to colorShift1. A negative shift leaves a negative
         * remainder and lands in the throwing branch.
         */
        @JvmStatic
        fun getColorForShift(context: Context, shift: Int): Int {
            if (shift == 0) {
                return ContextCompat.getColor(context, R.color.colorMain)
            }

            return when (shift % 15) {
                0 -> ContextCompat.getColor(context, R.color.colorShift15)
                1 -> ContextCompat.getColor(context, R.color.colorShift1)
                2 -> ContextCompat.getColor(context, R.color.colorShift2)
                3 -> ContextCompat.getColor(context, R.color.colorShift3)
                4 -> ContextCompat.getColor(context, R.color.colorShift4)
                5 -> ContextCompat.getColor(context, R.color.colorShift5)
                6 -> ContextCompat.getColor(context, R.color.colorShift6)
                7 -> ContextCompat.getColor(context, R.color.colorShift7)
                8 -> ContextCompat.getColor(context, R.color.colorShift8)
                9 -> ContextCompat.getColor(context, R.color.colorShift9)
                10 -> ContextCompat.getColor(context, R.color.colorShift10)
                11 -> ContextCompat.getColor(context, R.color.colorShift11)
                12 -> ContextCompat.getColor(context, R.color.colorShift12)
                13 -> ContextCompat.getColor(context, R.color.colorShift13)
                14 -> ContextCompat.getColor(context, R.color.colorShift14)
                else -> throw IllegalStateException("Illegal shift number: $shift")
            }
        }

        /**
         * Follows the same cycle as getColorForShift: 0 gives shift_0, any other value picks one
         * of 15 drawables by shift % 15, and negative input throws.
         */
        @JvmStatic
        fun getIconForShift(shiftType: ShiftType, shift: Int): Int {
            if (shift == 0) {
                return R.drawable.shift_0
            }

            return when (shift % 15) {
                0 -> R.drawable.shift_15
                1 -> R.drawable.shift_1
                2 -> R.drawable.shift_2
                3 -> R.drawable.shift_3
                4 -> R.drawable.shift_4
                5 -> R.drawable.shift_5
                6 -> R.drawable.shift_6
                7 -> R.drawable.shift_7
                8 -> R.drawable.shift_8
                9 -> R.drawable.shift_9
                10 -> R.drawable.shift_10
                11 -> R.drawable.shift_11
                12 -> R.drawable.shift_12
                13 -> R.drawable.shift_13
                14 -> R.drawable.shift_14
                else -> throw IllegalStateException("Illegal shift number: $shift")
            }
        }

        /**
         * Replaces the color's alpha byte with 255 * alpha, truncated, so 0.5 gives 127; the
         * resulting list has one color for every state.
         */
        fun getColorStateListForColor(color: Int, alpha: Float = 1f): ColorStateList {
            return ColorStateList.valueOf(ColorUtils.setAlphaComponent(color, (255f * alpha).toInt()))
        }
        
        /**
         * Combines the two lookups, so it throws for the same shift values that getColorForShift
         * rejects.
         */
        fun getColorStateListForShift(context: Context, shift: Int, alpha: Float = 1f): ColorStateList {
            val color = getColorForShift(context, shift)
            return getColorStateListForColor(color, alpha)
        }

        /**
         * Shift 0 means the main collection itself. Any other value must match a shift
         * collection's shiftModificatorNum, otherwise first throws NoSuchElementException.
         */
        fun getBindingCollection(mainCollection: MainXBBindingCollection, shiftModificator: Int): BaseXBBindingCollection {
            if (shiftModificator == 0) {
                return mainCollection
            } else {
                return mainCollection.shiftXBBindingCollections.first { it.shiftModificatorNum == shiftModificator }
            }
        }

        fun getIconForAssociatedControllerButton(
            controllerType: ControllerType? = ControllerType.XboxElite,
            associatedControllerButton: AssociatedControllerButton
        ): Int {
            // BTN_NOT_SELECTED marks a binding that points at a key mapping instead of a gamepad
            // button; the cast throws if keyScanCode is not a BaseReWASDMapping.
            if (associatedControllerButton.gamepadButton == GamepadButton.BTN_NOT_SELECTED) {
                return getAnnotationIconForBaseReWASDMapping(associatedControllerButton.keyScanCode as BaseReWASDMapping)
            } else {
                return getGamepadButtonIconForControllerType(associatedControllerButton.gamepadButton, controllerType)
            }
        }

        /**
         * Resolves the icon in a fixed order: unknown mappings, user commands by id, a ResourceMap
         * match on description, an empty description, numpad keys by description or
         * altDescription, then a fallback. isAnnotationMode makes the final fallback 0 (no icon)
         * and skips the empty-description check, so in that mode an empty description ends at 0
         * unless an earlier step matched.
         */
        fun getAnnotationIconForBaseReWASDMapping(baseReWASDMapping: BaseReWASDMapping, isAnnotationMode: Boolean = false): Int {
            // Logs every call at info level with the mapping's string form.
            Log.i("!!!!!!", "baseReWASDMapping: $baseReWASDMapping")
            if (baseReWASDMapping is UnknownMapping)
                return R.drawable.gamepad_common_btnunknown
            if (baseReWASDMapping is BaseReWASDUserCommand)
                // Every id in 1000..1999 shares the launch-app icon, and ids not listed here fall
                // to the unknown icon.
                return when (baseReWASDMapping.id) {
                    1 -> R.drawable.gamepad_common_btnunmapped
                    2 -> R.drawable.command_turngamepadoff
                    3 -> R.drawable.command_closeui
                    4 -> R.drawable.command_gyroswitch
                    5 -> R.drawable.command_tiltreset
                    6 -> R.drawable.command_togglegyro
                    7 -> R.drawable.command_logout
                    8 -> R.drawable.ksc_power
                    9 -> R.drawable.ksc_sleep
                    10 -> R.drawable.command_antibossmode
                    11 -> R.drawable.command_screenshot
                    12 -> R.drawable.command_closetask
                    13 -> R.drawable.command_hibernate
                    14 -> R.drawable.command_reconnecttotargetbt
                    15 -> R.drawable.command_togglegyroon
                    16 -> R.drawable.command_togglegyrooff
                    17 -> R.drawable.command_restartpc
                    18 -> R.drawable.command_vgyroreset
                    101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 120 -> R.drawable.crosshair01

                    130 -> R.drawable.command_overlaymappingprevsector
                    131 -> R.drawable.command_overlaymappingnextsector
                    132 -> R.drawable.command_overlaymappingapply
                    133 -> R.drawable.command_overlaymappingcancel
                    134 -> R.drawable.macros_swipeup
                    135 -> R.drawable.macros_swipedown
                    136 -> R.drawable.macros_swiperight
                    137 -> R.drawable.macros_swipeleft

                    in 1000..1999 -> R.drawable.command_launchapp

                    else -> R.drawable.gamepad_common_btnunknown
                }

            // A ResourceMap hit returns straight out of the function from inside also, before the
            // empty and numpad checks run.
            ResourceMap.getKeyScanCodeIconByDescription(baseReWASDMapping.description)?.also { return it }

            if (!isAnnotationMode && baseReWASDMapping.description.isEmpty()) {
                return R.drawable.ksc_empty
            }

            // Either description form may carry the prefix; a null altDescription does not compare
            // equal to true, so it is ignored.
            if (baseReWASDMapping.description.startsWith("DIK_NUMPAD")
                || baseReWASDMapping.altDescription?.startsWith("DIK_NUMPAD") == true
            ) {
                return R.drawable.ksc_numpad
            }

            if (isAnnotationMode) {
                return 0
            } else {
                return R.drawable.ksc_keyboard
            }
        }

        /**
         * Controller types that do not expect a touchpad get the unknown icon whatever the
         * description. For the rest, one- and two-finger swipes and zooms are matched by exact
         * description text.
         */
        fun getAnnotationIconForGamepadSwipeOrZoom(ksc: KeyScanCodeV2, controllerType: ControllerType): Int {
            val isTouchpadExpected = controllerType.isTouchpadExpected()

            if (!isTouchpadExpected)
                return R.drawable.gamepad_common_btnunknown

            return when (ksc.description) {
                "BTN_TOUCHPAD_SWIPE_ONE_FINGER_UP" -> R.drawable.macros_swipeup
                "BTN_TOUCHPAD_SWIPE_ONE_FINGER_RIGHT" -> R.drawable.macros_swiperight
                "BTN_TOUCHPAD_SWIPE_ONE_FINGER_DOWN" -> R.drawable.macros_swipedown
                "BTN_TOUCHPAD_SWIPE_ONE_FINGER_LEFT" -> R.drawable.macros_swipeleft
                "BTN_TOUCHPAD_ZOOM_OUT" -> R.drawable.macros_zoomout
                "BTN_TOUCHPAD_ZOOM_IN" -> R.drawable.macros_zoomin
                "BTN_TOUCHPAD_SWIPE_TWO_FINGERS_UP" -> R.drawable.macros_twoswipeup
                "BTN_TOUCHPAD_SWIPE_TWO_FINGERS_RIGHT" -> R.drawable.macros_twoswiperight
                "BTN_TOUCHPAD_SWIPE_TWO_FINGERS_DOWN" -> R.drawable.macros_twoswipedown
                "BTN_TOUCHPAD_SWIPE_TWO_FINGERS_LEFT" -> R.drawable.macros_twoswipeleft
                else -> R.drawable.gamepad_common_btnunknown
            }
        }


        /**
         * At zero deflection only the axis matters: for each stick, up and down share the Y-axis
         * icon and left and right share the X-axis icon, and any other description yields 0. Any
         * nonzero value, negative included, defers to the general mapping lookup outside
         * annotation mode.
         */
        fun getAnnotationIconForGamepadStick(ksc: KeyScanCodeV2, deflectionPercentage: Int): Int {
            if (deflectionPercentage == 0) {
                when (ksc.description) {
                    "BTN_LEFT_THUMBSTICK_UP" -> return R.drawable.gamepad_xb_lstickyaxiszero
                    "BTN_LEFT_THUMBSTICK_RIGHT" -> return R.drawable.gamepad_xb_lstickxaxiszero
                    "BTN_LEFT_THUMBSTICK_DOWN" -> return R.drawable.gamepad_xb_lstickyaxiszero
                    "BTN_LEFT_THUMBSTICK_LEFT" -> return R.drawable.gamepad_xb_lstickxaxiszero
                    "BTN_RIGHT_THUMBSTICK_UP" -> return R.drawable.gamepad_xb_rstickyaxiszero
                    "BTN_RIGHT_THUMBSTICK_RIGHT" -> return R.drawable.gamepad_xb_rstickxaxiszero
                    "BTN_RIGHT_THUMBSTICK_DOWN" -> return R.drawable.gamepad_xb_rstickyaxiszero
                    "BTN_RIGHT_THUMBSTICK_LEFT" -> return R.drawable.gamepad_xb_rstickxaxiszero
                }
            } else {
                return getAnnotationIconForBaseReWASDMapping(ksc)
            }

            return 0
        }

        fun getGamepadButtonIconForControllerType(
            gamepadButton: GamepadButton,
            controllerType: ControllerType? = ControllerType.XboxElite
        ): Int {
            // These two pseudo-buttons are answered before any controller lookup, so they look the
            // same for every controller type.
            if (gamepadButton == GamepadButton.BTN_EMPTY) {
                return R.drawable.gamepad_common_btnunmapped
            } else if (gamepadButton == GamepadButton.BTN_NOT_SELECTED) {
                return R.drawable.ksc_empty
            }

            // A return inside the also blocks leaves the whole function. A null gamepad list, no
            // gamepad of this controller type, or an icon name missing from ResourceMap all fall
            // through to the unknown icon at the end.
            Info.supportedGamepads?.also {

                val gamepad = it.firstOrNull { it.controllerType == controllerType }

                gamepad?.also {

                    val buttonInfoForSupportedGamepad = it.buttons[gamepadButton]

                    if (buttonInfoForSupportedGamepad == null) {
                        return R.drawable.gamepad_common_btnunknown
                    }

                    // The extended icon name wins whenever the gamepad's button entry provides
                    // one.
                    val iconResourceName =
                        buttonInfoForSupportedGamepad.uiRes.extendedIconResourceName
                            ?: buttonInfoForSupportedGamepad.uiRes.iconResourceName

                    ResourceMap.gamepadButtonIcons[iconResourceName]?.also {
                        return it
                    }
                }
            }

            return R.drawable.gamepad_common_btnunknown
        }

        /**
         * Looks the controller up in Info.supportedControllers; a null list, no match, or an icon
         * name that ResourceMap does not know all yield the unknown minigamepad.
         */
        fun getControllerIconForControllerType(controllerType: ControllerType?, isBluetoothConnection: Boolean = false): Int {
            val defaultRes = R.drawable.minigamepad_unknown

            Info.supportedControllers?.also {
                val supportedController =
                    it.firstOrNull { it.controllerType == controllerType }
                        ?: return defaultRes

                // Over Bluetooth the iconBt name is preferred, falling back to the regular icon
                // when iconBt is null.
                val iconName = when (isBluetoothConnection) {
                    true -> supportedController.iconBt ?: supportedController.icon
                    false -> supportedController.icon
                }

                val iconRes = ResourceMap.controllerIcons[iconName]
                    ?: return defaultRes

                return iconRes
            }

            return defaultRes
        }


        /**
         * The when has no else branch, so a new VirtualGamepadType constant stops compilation
         * until it gets a pair here. DualShock 3 reuses the DualShock 4 icon with its own label.
         */
        fun getVirtualGamepadTypeIconAndText(type: VirtualGamepadType): Pair<Int, Int> {
            return when (type) {
                VirtualGamepadType.Xbox360 -> Pair(R.drawable.other_virtualxbox360mode, R.string.vd_xbox360)
                VirtualGamepadType.XboxOneBT -> Pair(R.drawable.other_virtualxboxonemode, R.string.vd_xboxone)
                VirtualGamepadType.SonyDualshock4 -> Pair(R.drawable.other_virtualds4mode, R.string.vd_ds4)
                VirtualGamepadType.SonyDualshock3 -> Pair(R.drawable.other_virtualds4mode, R.string.vd_ds3)
                VirtualGamepadType.NintendoSwitchPro -> Pair(R.drawable.other_virtualnspromode, R.string.vd_nspro)
            }
        }

        /**
         * The two PC control panel types share one pair. Any type not named here yields (0, 0),
         * meaning no icon or text.
         */
        fun getEngineControllerTypeIconAndText(type: EngineControllerType): Pair<Int, Int> {
            return when (type) {
                EngineControllerType.Gamepad -> Pair(R.drawable.minienginecontroller_gamepad, R.string.engine_controller_gamepad)
                EngineControllerType.Touchpad -> Pair(R.drawable.minienginecontroller_touchpad, R.string.engine_controller_gamepad_touchpad)
                EngineControllerType.ControlPad -> Pair(R.drawable.minienginecontroller_controlpad, R.string.engine_controller_controlpad)
                EngineControllerType.PcControlPanel, EngineControllerType.PcControlPanelCombined 
                    -> Pair(R.drawable.minienginecontroller_mobilemouse_keyboard, R.string.engine_controller_keyboard_mouse)
                EngineControllerType.MouseTouchpad -> Pair(R.drawable.minienginecontroller_mousetouchpad, R.string.engine_controller_mouse_touchpad) 
                else -> Pair(0, 0)
            }
        }

        /**
         * Each pair is (drawable id, string id). This when and the similar ones below have no else
         * branch, so each new behavior, color scheme, LED, button-group or control-pad constant
         * needs a branch before the code compiles.
         */
        fun getSliderBehaviorIconAndText(behavior: SliderBehavior): Pair<Int, Int> {
            return when (behavior) {
                SliderBehavior.Drag -> Pair(R.drawable.slider_drag, R.string.slider_behavior_drag)
                SliderBehavior.Hold -> Pair(R.drawable.slider_hold, R.string.slider_behavior_hold)
            }
        }

        fun getTriggerBehaviorIconAndText(behavior: TriggerBehavior): Pair<Int, Int> {
            return when (behavior) {
                TriggerBehavior.AnalogSwipe -> Pair(R.drawable.trigger_analog_swipe, R.string.trigger_behavior_analog_swipe)
                TriggerBehavior.AnalogHold -> Pair(R.drawable.trigger_analog_hold, R.string.trigger_behavior_analog_hold)
                TriggerBehavior.Digital -> Pair(R.drawable.trigger_digital, R.string.trigger_behavior_digital)
            }
        }

        /**
         * All sized layouts share the keyboard icon and differ only in label. The structural
         * layouts return (0, 0), meaning no icon or text.
         */
        fun getKeyboardLayoutIconAndText(layout: KeyboardLayout): Pair<Int, Int> {
            // Every KeyboardLayout constant is listed, so a new one must be placed in one of the
            // two groups before this compiles.
            return when (layout) {
                KeyboardLayout._100 -> Pair(R.drawable.ksc_keyboard, R.string.keyboard_layout_100_android)
                KeyboardLayout._96 -> Pair(R.drawable.ksc_keyboard, R.string.keyboard_layout_96_android)
                KeyboardLayout._80 -> Pair(R.drawable.ksc_keyboard, R.string.keyboard_layout_80_android)
                KeyboardLayout._75 -> Pair(R.drawable.ksc_keyboard, R.string.keyboard_layout_75_android)
                KeyboardLayout._65 -> Pair(R.drawable.ksc_keyboard, R.string.keyboard_layout_65_android)
                KeyboardLayout._60Arrows -> Pair(R.drawable.ksc_keyboard, R.string.keyboard_layout_60_arrows_android)
                KeyboardLayout._60 -> Pair(R.drawable.ksc_keyboard, R.string.keyboard_layout_60_android)
                KeyboardLayout._50 -> Pair(R.drawable.ksc_keyboard, R.string.keyboard_layout_50_android)
                KeyboardLayout._40 -> Pair(R.drawable.ksc_keyboard, R.string.keyboard_layout_40_android)
                KeyboardLayout.reWASDCompound -> Pair(R.drawable.ksc_keyboard, R.string.keyboard_layout_rewasd_compound)

                KeyboardLayout.WebMedia,
                KeyboardLayout.F13F24,
                KeyboardLayout.NavPad,
                KeyboardLayout.NumPad,
                KeyboardLayout.CombinedLandscape,
                KeyboardLayout.CombinedPortrait -> Pair(0, 0)
            }
        }

        fun getKeyboardColorSchemeIconAndText(colorScheme: KeyboardColorScheme): Pair<Int, Int> {
            return when (colorScheme) {
                KeyboardColorScheme.OneColor -> Pair(R.drawable.one_color, R.string.keyboard_color_scheme_one_color)
                KeyboardColorScheme.TwoColors -> Pair(R.drawable.two_colors, R.string.keyboard_color_scheme_two_colors)
                KeyboardColorScheme.ThreeColors -> Pair(R.drawable.three_colors, R.string.keyboard_color_scheme_three_color)
            }
        }

        /**
         * Unlike the neighbouring lookups, this returns a single string resource id rather than an
         * icon-and-text pair.
         */
        fun getKeyboardFeatureDescriptionRes(feature: KeyboardFeature): Int {
            return when (feature) {
                KeyboardFeature.FullAlphabet -> R.string.keyboard_feature_full_alphabet
                KeyboardFeature.NumberKeys -> R.string.keyboard_feature_number_keys
                KeyboardFeature.ArrowKeys -> R.string.keyboard_feature_arrow_keys
                KeyboardFeature.F1_F12 -> R.string.keyboard_feature_f1_f12_keys
                KeyboardFeature.F13_F24 -> R.string.keyboard_feature_f13_f24_keys
                KeyboardFeature.HomeCluster -> R.string.keyboard_feature_home_cluster
                KeyboardFeature.NumberPad -> R.string.keyboard_feature_number_pad
                KeyboardFeature.WebMedia -> R.string.keyboard_feature_web_media
            }
        }

        fun getMouseTouchpadBehaviorIconAndText(behavior: MouseTouchpadBehavior): Pair<Int, Int> {
            return when (behavior) {
                MouseTouchpadBehavior.NoButtons -> Pair(R.drawable.touchpad_no_buttons, R.string.touchpad_type_without_buttons)
                MouseTouchpadBehavior.SeparateButtons -> Pair(R.drawable.touchpad, R.string.touchpad_type_with_buttons)
            }
        }

        /**
         * Some resources are named differently from the constants: HorizontalLineGrow uses the
         * top-line pair and VerticalLinesDim the side-lines pair.
         */
        fun getLEDViewTypeIconAndText(type: LEDViewType): Pair<Int, Int> {
            return when (type) {
                LEDViewType.None -> Pair(R.drawable.led_none, R.string.led_type_none)
                LEDViewType.Equalizer -> Pair(R.drawable.led_equalizer, R.string.led_type_equalizer)
                LEDViewType.FullScreenBorder -> Pair(R.drawable.led_neon_frame, R.string.led_type_fullscreen_border)
                LEDViewType.HorizontalLineGrow -> Pair(R.drawable.led_top_line, R.string.led_type_top_line)
                LEDViewType.VerticalLinesDim -> Pair(R.drawable.led_side_lines, R.string.led_type_vertical_lines)
            }
        }

        fun getButtonGroupTypeIconAndText(type: ButtonGroupType): Pair<Int, Int> {
            return when (type) {
                ButtonGroupType.Combined -> Pair(R.drawable.combined_rectangular, R.string.button_group_type_combined)
                ButtonGroupType.Discrete -> Pair(R.drawable.discrete, R.string.button_group_type_discrete)
            }
        }

        fun getControlPadButtonTypeIconAndText(type: ControlPadButtonType): Pair<Int, Int> {
            return when (type) {
                ControlPadButtonType.Text -> Pair(R.drawable.text, R.string.controlpad_button_type_text)
                ControlPadButtonType.Icon -> Pair(R.drawable.smile, R.string.controlpad_button_type_icon)
            }
        }
    }
}
