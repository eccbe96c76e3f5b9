/*
 * Chooses which of two slider slots an onSliderEvent value updates.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad

enum class SliderType {
    LEFT, RIGHT
}
