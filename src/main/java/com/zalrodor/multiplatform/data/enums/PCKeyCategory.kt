/*
 * Serializable category of a mappable PC key. Its predicates group entries into keyboard, mouse,
 * gamepad and command families.
 */
package com.zalrodor.multiplatform.data.enums

import kotlinx.serialization.Serializable

@Serializable
enum class PCKeyCategory
{
    Normal,
    Blacklist,
    MouseAnalog,
    MouseDigital,
    Gamepad,
    GamepadStick,
    RewasdUserCommand,
    CMDUserCommand,
    GamepadTouchpad,
    GamepadGyroTilt;

    // Only Normal counts as keyboard. Blacklist satisfies none of the four predicates.
    fun isKeyboard(): Boolean
    {
        return this == Normal
    }

    fun isMouse(): Boolean
    {
        return this == MouseAnalog || this == MouseDigital
    }

    // GamepadStick, GamepadTouchpad and GamepadGyroTilt count as gamepad along with Gamepad.
    fun isGamepad(): Boolean
    {
        return this == Gamepad || this == GamepadStick || this == GamepadTouchpad || this == GamepadGyroTilt
    }

    fun isCommand(): Boolean
    {
        return this == CMDUserCommand || this == RewasdUserCommand
    }
}
