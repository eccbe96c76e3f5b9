/*
 * Limits for stick axes, which span the full signed 16-bit range, and for touchpad coordinates.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller

object EmulatorConsts {
    const val STICK_MIN_VALUE = Short.MIN_VALUE.toInt()
    const val STICK_MAX_VALUE = Short.MAX_VALUE.toInt()
    const val TOUCHPAD_MAX_X = 1919
    const val TOUCHPAD_MAX_Y = 941
}
