/*
 * Chooses the left or right thumbstick slot for onThumbstickEvent.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad

enum class StickType {
    LEFT, RIGHT
}
