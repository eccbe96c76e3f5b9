/*
 * Turns raw input-event integers into short labels for logging: getTypeDescription names an
 * InputDevice source bit mask and getActionDescription names a masked MotionEvent action. Neither
 * function keeps state, and they do not depend on each other.
 */
package com.zalrodor.rewasd.tools

import android.view.InputDevice
import android.view.MotionEvent

/**
 * Each branch needs all bits of a SOURCE constant, class bits included, and the first match in
 * this order wins. Example: a source combining SOURCE_GAMEPAD and SOURCE_KEYBOARD (0x401 | 0x101 =
 * 0x501) lacks the joystick bits, holds all of 0x401 and returns GAMEPAD. A source with only the
 * button class bit (0x1) matches nothing and returns UNKNOWN.
 */
fun getTypeDescription(source: Int): String {
    return when {
        (source and InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK -> {
            "JOYSTICK"
        }
        (source and InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD -> {
            "GAMEPAD"
        }
        (source and InputDevice.SOURCE_DPAD) == InputDevice.SOURCE_DPAD -> {
            "DPAD"
        }
        (source and InputDevice.SOURCE_KEYBOARD) == InputDevice.SOURCE_KEYBOARD -> {
            "KEYBOARD"
        }
        (source and InputDevice.SOURCE_TOUCHPAD) == InputDevice.SOURCE_TOUCHPAD -> {
            "TOUCHPAD"
        }
        (source and InputDevice.SOURCE_MOUSE) == InputDevice.SOURCE_MOUSE -> {
            "MOUSE"
        }
        (source and InputDevice.SOURCE_HDMI) == InputDevice.SOURCE_HDMI -> {
            "HDMI"
        }
        (source and InputDevice.SOURCE_ROTARY_ENCODER) == InputDevice.SOURCE_ROTARY_ENCODER -> {
            "ROTARY_ENCODER"
        }
        (source and InputDevice.SOURCE_TOUCHSCREEN) == InputDevice.SOURCE_TOUCHSCREEN -> {
            "TOUCHSCREEN"
        }
        (source and InputDevice.SOURCE_TOUCHPAD) == InputDevice.SOURCE_TOUCHPAD -> {
            "TOUCHPAD"
        }
        (source and InputDevice.SOURCE_TOUCH_NAVIGATION) == InputDevice.SOURCE_TOUCH_NAVIGATION -> {
            "TOUCH_NAVIGATION"
        }
        (source and InputDevice.SOURCE_STYLUS) == InputDevice.SOURCE_STYLUS -> {
            "STYLUS"
        }
        (source and InputDevice.SOURCE_TRACKBALL) == InputDevice.SOURCE_TRACKBALL -> {
            "TRACKBALL"
        }
        else -> "UNKNOWN"
    }
}

/**
 * Pass the masked action: a raw action keeps the pointer index in its upper bits, so a second
 * pointer going down (0x105) matches no branch, while its masked value 5 returns POINTER_DOWN.
 * Unknown values return null rather than a placeholder string.
 */
fun getActionDescription(actionMasked: Int): String? {
    return when (actionMasked) {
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
        else -> null
    }
}
