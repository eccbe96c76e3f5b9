/*
 * Turns motion events from external controllers into emulated gamepad input: handle reads the hat
 * axes of joystick events as D-pad presses, passes analog values to the input handler, and builds
 * a text dump of the event's axes. Key codes go through onGamepadKeyEvent, which looks them up in
 * BUTTONS_MAP and passes matched buttons to inputHandler.gamepadHandler along with the press or
 * release action. No state is kept between events beyond the fixed map, so one instance can serve
 * every event.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator

import android.util.Log
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent

import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.EmulatorInputHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.KeyEventAction
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.physicalcontroller.inputsources.JoystickSource

class ExternalDevicesHelper {
    /**
     * Maps Android key codes to emulated buttons; several codes share a target, so A and BUTTON_1
     * both give BUTTON_1, B and Z give BUTTON_2, and C and X give BUTTON_3. L2 and R2 map to
     * trigger buttons, not numbered ones, and codes absent here resolve to null.
     */
    val BUTTONS_MAP: Map<Int, GamepadButton> = mapOf(
        KeyEvent.KEYCODE_BUTTON_A to GamepadButton.BUTTON_1,
        KeyEvent.KEYCODE_BUTTON_B to GamepadButton.BUTTON_2,
        KeyEvent.KEYCODE_BUTTON_C to GamepadButton.BUTTON_3,
        KeyEvent.KEYCODE_BUTTON_X to GamepadButton.BUTTON_3,
        KeyEvent.KEYCODE_BUTTON_Y to GamepadButton.BUTTON_4,
        KeyEvent.KEYCODE_BUTTON_Z to GamepadButton.BUTTON_2,
        KeyEvent.KEYCODE_BUTTON_L1 to GamepadButton.BUTTON_5,
        KeyEvent.KEYCODE_BUTTON_L2 to GamepadButton.BTN_LEFT_TRIGGER,
        KeyEvent.KEYCODE_BUTTON_R1 to GamepadButton.BUTTON_6,
        KeyEvent.KEYCODE_BUTTON_R2 to GamepadButton.BTN_RIGHT_TRIGGER,
        KeyEvent.KEYCODE_BUTTON_THUMBL to GamepadButton.BUTTON_9,
        KeyEvent.KEYCODE_BUTTON_THUMBR to GamepadButton.BUTTON_10,
        KeyEvent.KEYCODE_BUTTON_START to GamepadButton.BUTTON_8,
        KeyEvent.KEYCODE_BUTTON_SELECT to GamepadButton.BUTTON_7,

        KeyEvent.KEYCODE_BUTTON_MODE to GamepadButton.BTN_CONNECT,
        KeyEvent.KEYCODE_BUTTON_MODE to GamepadButton.BUTTON_7,
        KeyEvent.KEYCODE_DPAD_UP to GamepadButton.BTN_DPAD_UP,
        KeyEvent.KEYCODE_DPAD_DOWN to GamepadButton.BTN_DPAD_DOWN,
        KeyEvent.KEYCODE_DPAD_LEFT to GamepadButton.BTN_DPAD_LEFT,
        KeyEvent.KEYCODE_DPAD_RIGHT to GamepadButton.BTN_DPAD_RIGHT,

        KeyEvent.KEYCODE_BUTTON_1 to GamepadButton.BUTTON_1,
        KeyEvent.KEYCODE_BUTTON_2 to GamepadButton.BUTTON_2,
        KeyEvent.KEYCODE_BUTTON_3 to GamepadButton.BUTTON_3,
        KeyEvent.KEYCODE_BUTTON_4 to GamepadButton.BUTTON_4,
        KeyEvent.KEYCODE_BUTTON_5 to GamepadButton.BUTTON_5,
        KeyEvent.KEYCODE_BUTTON_6 to GamepadButton.BUTTON_6,
        KeyEvent.KEYCODE_BUTTON_7 to GamepadButton.BUTTON_7,
        KeyEvent.KEYCODE_BUTTON_8 to GamepadButton.BUTTON_8,
        KeyEvent.KEYCODE_BUTTON_9 to GamepadButton.BUTTON_9,
        KeyEvent.KEYCODE_BUTTON_10 to GamepadButton.BUTTON_10,
        KeyEvent.KEYCODE_BUTTON_11 to GamepadButton.BUTTON_11,
        KeyEvent.KEYCODE_BUTTON_12 to GamepadButton.BUTTON_12,
        KeyEvent.KEYCODE_BUTTON_13 to GamepadButton.BUTTON_13,
        KeyEvent.KEYCODE_BUTTON_14 to GamepadButton.BUTTON_14,
        KeyEvent.KEYCODE_BUTTON_15 to GamepadButton.BUTTON_15,
        KeyEvent.KEYCODE_BUTTON_16 to GamepadButton.BUTTON_16,
    )

    /**
     * Only joystick-class sources produce input here; mouse, touchpad and other sources only reach
     * the text built below.
     */
    fun handle(event: MotionEvent, inputHandler: EmulatorInputHandler) {
        val eventType = getTypeDescription(event.source) ?: return

        // The AND-and-compare test needs every bit of SOURCE_JOYSTICK set, so a source sharing
        // only some of those bits does not match.
        if (event.source.and(InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK) {
            // Hat axes are treated as DPAD
            val xAxis = event.getAxisValue(MotionEvent.AXIS_HAT_X)
            val yAxis = event.getAxisValue(MotionEvent.AXIS_HAT_Y)

            // Hat values run from -1 to 1: -1 on X sends DPAD_LEFT down, 1 sends DPAD_RIGHT down,
            // and while the hat stays off-centre each new event sends the down again.
            if (xAxis < 0) {
                onGamepadKeyEvent(KeyEvent.KEYCODE_DPAD_LEFT, KeyEventAction.DOWN, inputHandler)
            }
            if (xAxis > 0) {
                onGamepadKeyEvent(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEventAction.DOWN, inputHandler)
            }
            // A centred axis releases both directions of that axis, since the event does not say
            // which one was held before.
            if (xAxis == 0f) {
                onGamepadKeyEvent(KeyEvent.KEYCODE_DPAD_LEFT, KeyEventAction.UP, inputHandler)
                onGamepadKeyEvent(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEventAction.UP, inputHandler)
            }
            if (yAxis < 0) {
                onGamepadKeyEvent(KeyEvent.KEYCODE_DPAD_UP, KeyEventAction.DOWN, inputHandler)
            }
            if (yAxis > 0) {
                onGamepadKeyEvent(KeyEvent.KEYCODE_DPAD_DOWN, KeyEventAction.DOWN, inputHandler)
            }
            if (yAxis == 0f) {
                onGamepadKeyEvent(KeyEvent.KEYCODE_DPAD_UP, KeyEventAction.UP, inputHandler)
                onGamepadKeyEvent(KeyEvent.KEYCODE_DPAD_DOWN, KeyEventAction.UP, inputHandler)
            }

            // A new JoystickSource parses each event, and its result replaces the handler's
            // analogData, so both the hat handling above and this analog update run for every
            // joystick event.
            val joyStickSource = JoystickSource()
            val data = joyStickSource.parse(event)
            inputHandler.gamepadHandler.analogData = data
        } else if (event.source.and(InputDevice.SOURCE_MOUSE) == InputDevice.SOURCE_MOUSE
            || event.source.and(InputDevice.SOURCE_TOUCHPAD) == InputDevice.SOURCE_TOUCHPAD) {
            // Mouse and touchpad events are not handled
        }
        else {
            // Other sources are not handled
            event.source
        }

        // Для отладки:
        val devId: Int? = event.device?.id
        val type = eventType
        // getActionDescription returns null for unlisted actions, which then prints as "null" in
        // the text.
        val action = getActionDescription(event.action)

        // Every axis is read whatever the source; getAxisValue gives 0 for axes the device lacks,
        // so the text always holds eight values.
        val axisX = event.getAxisValue(MotionEvent.AXIS_X).toString()
        val axisY = event.getAxisValue(MotionEvent.AXIS_Y).toString()
        val axisZ = event.getAxisValue(MotionEvent.AXIS_Z).toString()
        val axisRz = event.getAxisValue(MotionEvent.AXIS_RZ).toString()
        val axisHatXAxis = event.getAxisValue(MotionEvent.AXIS_HAT_X).toString()
        val axisHatYAxis = event.getAxisValue(MotionEvent.AXIS_HAT_Y).toString()
        val axisLTrigger = event.getAxisValue(MotionEvent.AXIS_LTRIGGER).toString()
        val axisRTrigger = event.getAxisValue(MotionEvent.AXIS_RTRIGGER).toString()

        val text = "devId: $devId, type: $type, action: $action, \n" +
                "\tX: $axisX\n" +
                "\tY: $axisY\n" +
                "\tZ: $axisZ\n" +
                "\tRZ: $axisRz\n" +
                "\tHAT_X: $axisHatXAxis\n" +
                "\tHAT_Y: $axisHatYAxis\n" +
                "\tLTRIGGER: $axisLTrigger\n" +
                "\tRTRIGGER: $axisRTrigger"

        handleEvent(text)
    }

    private fun handleEvent(msg: String) {
    }

    /**
     * The raw action is compared without masking, so pointer actions whose index bits are set,
     * like any unlisted action, give null.
     */
    private fun getActionDescription(action: Int): String? {
        return when (action) {
            MotionEvent.ACTION_DOWN -> {
                "DOWN"
            }
            MotionEvent.ACTION_UP -> {
                "UP"
            }
            MotionEvent.ACTION_MOVE -> {
                "MOVE"
            }
            MotionEvent.ACTION_CANCEL -> {
                "CANCEL"
            }
            MotionEvent.ACTION_OUTSIDE -> {
                "OUTSIDE"
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                "POINTER_DOWN"
            }
            MotionEvent.ACTION_POINTER_UP -> {
                "POINTER_UP"
            }
            MotionEvent.ACTION_HOVER_MOVE -> {
                "HOVER_MOVE"
            }
            MotionEvent.ACTION_SCROLL -> {
                "SCROLL"
            }
            MotionEvent.ACTION_HOVER_ENTER -> {
                "HOVER_ENTER"
            }
            MotionEvent.ACTION_HOVER_EXIT -> {
                "HOVER_EXIT"
            }
            MotionEvent.ACTION_BUTTON_PRESS -> {
                "BUTTON_PRESS"
            }
            MotionEvent.ACTION_BUTTON_RELEASE -> {
                "BUTTON_RELEASE"
            }
            else -> {
                null
            }
        }
    }

    /**
     * Branches are tried in order and the first whose full flag is set wins, so a device reporting
     * both joystick and gamepad flags is labelled "JOYSTICK"; with no match the result is
     * "UNKNOWN".
     */
    private fun getTypeDescription(type: Int): String {
        return when {
            type.and(InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK -> {
                "JOYSTICK"
            }
            type.and(InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD -> {
                "GAMEPAD"
            }
            type.and(InputDevice.SOURCE_DPAD) == InputDevice.SOURCE_DPAD -> {
                "DPAD"
            }
            type.and(InputDevice.SOURCE_KEYBOARD) == InputDevice.SOURCE_KEYBOARD -> {
                "KEYBOARD"
            }
            type.and(InputDevice.SOURCE_TOUCHPAD) == InputDevice.SOURCE_TOUCHPAD -> {
                "TOUCHPAD"
            }
            type.and(InputDevice.SOURCE_MOUSE) == InputDevice.SOURCE_MOUSE -> {
                "MOUSE"
            }
            type.and(InputDevice.SOURCE_HDMI) == InputDevice.SOURCE_HDMI -> {
                "HDMI"
            }
            type.and(InputDevice.SOURCE_ROTARY_ENCODER) == InputDevice.SOURCE_ROTARY_ENCODER -> {
                "ROTARY_ENCODER"
            }
            type.and(InputDevice.SOURCE_TOUCHSCREEN) == InputDevice.SOURCE_TOUCHSCREEN -> {
                "TOUCHSCREEN"
            }
            type.and(InputDevice.SOURCE_TOUCHPAD) == InputDevice.SOURCE_TOUCHPAD -> {
                "TOUCHPAD"
            }
            type.and(InputDevice.SOURCE_TOUCH_NAVIGATION) == InputDevice.SOURCE_TOUCH_NAVIGATION -> {
                "TOUCH_NAVIGATION"
            }
            type.and(InputDevice.SOURCE_STYLUS) == InputDevice.SOURCE_STYLUS -> {
                "STYLUS"
            }
            type.and(InputDevice.SOURCE_TRACKBALL) == InputDevice.SOURCE_TRACKBALL -> {
                "TRACKBALL"
            }

            else -> {
                "UNKNOWN"
            }
        }
    }

    /**
     * Returns true when keyCode has a mapping and the action was forwarded, and false after
     * logging when it has none; for example KEYCODE_BUTTON_R2 forwards BTN_RIGHT_TRIGGER and
     * returns true, while KEYCODE_ENTER is only logged.
     */
    fun onGamepadKeyEvent(keyCode: Int, keyEventAction: KeyEventAction, inputHandler: EmulatorInputHandler): Boolean {
        val gamepadButton = getGamepadButtonFromKeyCode(keyCode)

        val isWithoutButton: Boolean = if (gamepadButton == null) {
            Log.e("InputHandler", "There is no GamepadButton for: keyCode=$keyCode, keyEventType=$keyEventAction")
            false
        }
        else {
            inputHandler.gamepadHandler.onGamepadKeyEvent(gamepadButton, keyEventAction)
            true
        }
        return isWithoutButton
    }

    /**
     * A plain map lookup, so any code not listed in BUTTONS_MAP gives null.
     */
    fun getGamepadButtonFromKeyCode(keyCode: Int): GamepadButton? {
        return BUTTONS_MAP[keyCode]
    }
}
