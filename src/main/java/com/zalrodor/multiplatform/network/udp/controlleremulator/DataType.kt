package com.zalrodor.multiplatform.network.udp.controlleremulator

/**
 * Each kind of data owns one bit, so a batch's kinds OR together into one flags byte.
 */
enum class DataType(val value: Int) {
    Gyroscope(0x1 shl 0),
    RotationVector(0x1 shl 1),
    Accelerometer(0x1 shl 2),
    Mouse(0x1 shl 5),
    Keyboard(0x1 shl 6),
    Gamepad(0x1 shl 7),
}
