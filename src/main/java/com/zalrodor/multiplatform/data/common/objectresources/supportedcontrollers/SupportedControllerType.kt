/*
 * Lists the three kinds of supported controller reported through infoType.
 */
package com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers

enum class SupportedControllerType {
    Gamepad,
    Peripheral,
    GamepadAndPeripheral
}
