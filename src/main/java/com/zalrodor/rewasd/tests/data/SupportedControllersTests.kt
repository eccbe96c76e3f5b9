/*
 * Walks every supported controller from Info and looks up its icon names, and the icon names of
 * its gamepad buttons, in ResourceMap. Each controller is dispatched on its infoType and cast to
 * the matching subtype, and a GamepadAndPeripheral goes through both the button pass and the key
 * pass. The results of the lookups are not used. Apart from the null check on the list, any
 * failure has to come as an exception raised by a lookup or a cast.
 */
package com.zalrodor.rewasd.tests.data

import com.zalrodor.multiplatform.data.Info
import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.SupportedControllerType
import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.SupportedGamepad
import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.SupportedGamepadAndPeripheral
import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.SupportedPeripheral
import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.buttons.SupportedGamepadButton
import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.buttons.SupportedKey
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.rewasd.tools.ResourceMap

class SupportedControllersTests {
    fun testIconResources() {
        val supportedControllers = Info.supportedControllers
        // A null list is treated as an error and throws IllegalStateException, stopping the run.
        if (supportedControllers == null) throw IllegalStateException("Supported controllers are null")
        if (supportedControllers.isEmpty()) {
        }
        for (supportedController in supportedControllers) {
            ResourceMap.controllerIcons[supportedController.icon]//always there is an icon
            // The second icon is optional and is looked up only when its name is neither null nor
            // empty.
            if (!supportedController.iconBt.isNullOrEmpty()) ResourceMap.controllerIcons[supportedController.iconBt]

            when (supportedController.infoType) {
                SupportedControllerType.Gamepad -> {
                    testGamepadButtonIcons(
                        supportedController.controllerType,
                        (supportedController as SupportedGamepad).buttons
                    )
                }

                SupportedControllerType.Peripheral -> {
                    testKeyScanCodeIcons(
                        supportedController.controllerType,
                        (supportedController as SupportedPeripheral).keys
                    )
                }

                SupportedControllerType.GamepadAndPeripheral -> {
                    // After this statement the compiler smart-casts supportedController to
                    // SupportedGamepadAndPeripheral, giving access to both buttons and keys below.
                    supportedController as SupportedGamepadAndPeripheral
                    testGamepadButtonIcons(
                        supportedController.controllerType,
                        supportedController.buttons
                    )
                    testKeyScanCodeIcons(supportedController.controllerType, supportedController.keys)
                }

                else -> {}
            }
        }
    }

    private fun testGamepadButtonIcons(
        controllerType: ControllerType,
        buttons: Map<GamepadButton, SupportedGamepadButton>
    ) {
        for ((buttonType, buttonRes) in buttons) {
            ResourceMap.gamepadButtonIcons[buttonRes.uiRes.iconResourceName]//always there is an icon
            // As with controllers, the extended icon is optional and is looked up only when its
            // name is present.
            if (!buttonRes.uiRes.extendedIconResourceName.isNullOrEmpty()) ResourceMap.gamepadButtonIcons[buttonRes.uiRes.extendedIconResourceName]
        }
    }

    private fun testKeyScanCodeIcons(controllerType: ControllerType, keys: List<SupportedKey>) {
    }
}
