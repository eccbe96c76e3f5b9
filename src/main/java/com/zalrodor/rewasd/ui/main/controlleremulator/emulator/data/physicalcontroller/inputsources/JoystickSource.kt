/*
 * Reads the trigger and stick axes of one joystick MotionEvent and packs them into a fixed 22-byte
 * report: left trigger, right trigger, left stick X and Y, right stick X and Y, each a signed
 * 16-bit value, then 10 zero bytes. Triggers scale by 32768, while sticks scale by 32767 above
 * zero and 32768 below. Both Y axes are negated so that pushing up gives a positive value. Byte
 * order follows isLittleEndian for every field.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.physicalcontroller.inputsources

import android.view.MotionEvent

import com.zalrodor.multiplatform.tools.isLittleEndian
import kotlin.math.abs

class JoystickSource : IGenericMotionEventSource {
    companion object {
        const val STICK_MIN_VALUE: Int = Short.MIN_VALUE.toInt()
        const val STICK_MAX_VALUE: Int = Short.MAX_VALUE.toInt()
        /**
         * Trigger scale; an input of 0.5 gives 16384.
         */
        const val TRIGGER_MAX_VALUE: Int = Short.MAX_VALUE + 1
    }

    override fun parse(event: MotionEvent): ByteArray {
        // Each value is written as 2 bytes in the platform's byte order
        var packet = ByteArray(0)

        val nLt = event.getAxisValue(MotionEvent.AXIS_LTRIGGER)
        val nLtShort = if (nLt == 0f) 0.toShort() else (nLt * TRIGGER_MAX_VALUE).toInt().toShort()
        // Shifts by 0 then 8 bits on little-endian hosts and by 8 then 0 otherwise, so 16384
        // (0x4000) becomes 00 40 or 40 00.
        val lt = ByteArray(2) { i -> (nLtShort.toInt() shr (if (isLittleEndian()) i else 1 - i) * 8).toByte() }
        packet += lt

        val nRt = event.getAxisValue(MotionEvent.AXIS_RTRIGGER)
        val nRtShort = if (nRt == 0f) 0.toShort() else (nRt * TRIGGER_MAX_VALUE).toInt().toShort()
        val rt = ByteArray(2) { i -> (nRtShort.toInt() shr (if (isLittleEndian()) i else 1 - i) * 8).toByte() }
        packet += rt

        val nLeftStickX = event.getAxisValue(MotionEvent.AXIS_X)
        // Android reports Y as positive downward, so the sign flips; a raw -0.5 becomes 0.5, then
        // 16383 after truncation.
        val nLeftStickY = -event.getAxisValue(MotionEvent.AXIS_Y)
        // Negative values scale by -32768, so -1.0 maps to -32768 and 1.0 to 32767, filling the
        // full Short range.
        val nsLeftStickX =
            if (nLeftStickX >= 0) STICK_MAX_VALUE * nLeftStickX else STICK_MIN_VALUE * abs(
                nLeftStickX
            )
        val nsLeftStickY =
            if (nLeftStickY >= 0) STICK_MAX_VALUE * nLeftStickY else STICK_MIN_VALUE * abs(
                nLeftStickY
            )
        val leftStickXShort = nsLeftStickX.toInt().toShort()
        val leftStickYShort = nsLeftStickY.toInt().toShort()
        val leftStickX = ByteArray(2) { i -> (leftStickXShort.toInt() shr (if (isLittleEndian()) i else 1 - i) * 8).toByte() }
        packet += leftStickX
        val leftStickY = ByteArray(2) { i -> (leftStickYShort.toInt() shr (if (isLittleEndian()) i else 1 - i) * 8).toByte() }
        packet += leftStickY

        val nRightStickX = event.getAxisValue(MotionEvent.AXIS_Z)
        val nRightStickY = -event.getAxisValue(MotionEvent.AXIS_RZ)
        val nsRightStickX =
            if (nRightStickX >= 0) STICK_MAX_VALUE * nRightStickX else STICK_MIN_VALUE * abs(
                nRightStickX
            )
        val nsRightStickY =
            if (nRightStickY >= 0) STICK_MAX_VALUE * nRightStickY else STICK_MIN_VALUE * abs(
                nRightStickY
            )
        val rightStickXShort = nsRightStickX.toInt().toShort()
        val rightStickYShort = nsRightStickY.toInt().toShort()
        val rightStickX = ByteArray(2) { i -> (rightStickXShort.toInt() shr (if (isLittleEndian()) i else 1 - i) * 8).toByte() }
        packet += rightStickX
        val rightStickY = ByteArray(2) { i -> (rightStickYShort.toInt() shr (if (isLittleEndian()) i else 1 - i) * 8).toByte() }

        // The remaining 10 bytes of the report stay zeroed
        return packet + rightStickY + ByteArray(10)
    }
}
