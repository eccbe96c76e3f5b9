/*
 * Builds the list of controller inputs that can still be chosen for a new mapping and exposes it
 * as LiveData. All the work happens once, in the init block during construction. It takes the
 * gamepad entry and the peripheral entry in Info that match the controller type. From each it
 * drops inputs the existing bindings already use and gamepad buttons forbidden for this
 * controller, then appends wrapped results to one shared list. Last, it removes every entry that
 * matches a button carrying a jump to a shift. The list is changed in place without posting a new
 * value, so it is only complete once the constructor returns.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.selectcontrollerbutton

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrodor.multiplatform.data.Info
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import com.zalrodor.multiplatform.data.infrastructure.controller.Controller
import com.zalrodor.multiplatform.data.infrastructure.keybindings.AssociatedControllerButton
import com.zalrodor.multiplatform.data.infrastructure.keybindings.subconfig.SubConfigTypeInfo
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2
import com.zalrodor.rewasd.ui.main.networkdevice.config.ControllerButtonWrapper

/**
 * The alreadyPresentBindings are the bindings of one shift layer; their gamepad buttons and key
 * scan codes are excluded from the choices, and buttonsWithJumpToShift are excluded afterwards.
 */
class SelectControllerButtonViewModel(
    private val controllerType: ControllerType,
    private val subConfigTypeInfo: SubConfigTypeInfo,
    val shiftModificatorNum: Int,
    private val alreadyPresentBindings: List<XBBinding>,
    private val currentController: BaseController?,
    private val buttonsWithJumpToShift: List<AssociatedControllerButton>
): ViewModel() {

    companion object {
        /**
         * Mouse speed and direction buttons, the diagonal thumbstick directions and the trackpad
         * directions, which every controller excludes from the gamepad choices.
         */
        val globallyForbiddenGamepadButtons = listOf(
            GamepadButton.BTN_MOUSE_LOW,
            GamepadButton.BTN_MOUSE_MED,
            GamepadButton.BTN_MOUSE_LOW_UP,
            GamepadButton.BTN_MOUSE_LOW_DOWN,
            GamepadButton.BTN_MOUSE_LOW_LEFT,
            GamepadButton.BTN_MOUSE_LOW_RIGHT,
            GamepadButton.BTN_MOUSE_MED_UP,
            GamepadButton.BTN_MOUSE_MED_DOWN,
            GamepadButton.BTN_MOUSE_MED_LEFT,
            GamepadButton.BTN_MOUSE_MED_RIGHT,
            GamepadButton.BTN_MOUSE_SCROLL_LEFT,
            GamepadButton.BTN_MOUSE_SCROLL_RIGHT,
            GamepadButton.BTN_MOUSE_HIGH,
            GamepadButton.BTN_MOUSE_UP,
            GamepadButton.BTN_MOUSE_DOWN,
            GamepadButton.BTN_MOUSE_LEFT,
            GamepadButton.BTN_MOUSE_RIGHT,
            GamepadButton.BTN_MOUSE_HIGH_UP,
            GamepadButton.BTN_MOUSE_HIGH_DOWN,
            GamepadButton.BTN_MOUSE_HIGH_LEFT,
            GamepadButton.BTN_MOUSE_HIGH_RIGHT,
            GamepadButton.BTN_MOUSE_SCROLL_UP,
            GamepadButton.BTN_MOUSE_SCROLL_DOWN,
            GamepadButton.BTN_LEFT_THUMBSTICK_UP_LEFT,
            GamepadButton.BTN_LEFT_THUMBSTICK_UP_RIGHT,
            GamepadButton.BTN_LEFT_THUMBSTICK_DOWN_LEFT,
            GamepadButton.BTN_LEFT_THUMBSTICK_DOWN_RIGHT,
            GamepadButton.BTN_RIGHT_THUMBSTICK_UP_LEFT,
            GamepadButton.BTN_RIGHT_THUMBSTICK_UP_RIGHT,
            GamepadButton.BTN_RIGHT_THUMBSTICK_DOWN_LEFT,
            GamepadButton.BTN_RIGHT_THUMBSTICK_DOWN_RIGHT,
            GamepadButton.BTN_TRACKPAD_1_UP,
            GamepadButton.BTN_TRACKPAD_1_DOWN,
            GamepadButton.BTN_TRACKPAD_1_LEFT,
            GamepadButton.BTN_TRACKPAD_1_RIGHT,
            GamepadButton.BTN_TRACKPAD_1_UP_LEFT,
            GamepadButton.BTN_TRACKPAD_1_UP_RIGHT,
            GamepadButton.BTN_TRACKPAD_1_DOWN_LEFT,
            GamepadButton.BTN_TRACKPAD_1_DOWN_RIGHT,
            GamepadButton.BTN_TRACKPAD_2_UP,
            GamepadButton.BTN_TRACKPAD_2_DOWN,
            GamepadButton.BTN_TRACKPAD_2_LEFT,
            GamepadButton.BTN_TRACKPAD_2_RIGHT,
            GamepadButton.BTN_TRACKPAD_2_UP_LEFT,
            GamepadButton.BTN_TRACKPAD_2_UP_RIGHT,
            GamepadButton.BTN_TRACKPAD_2_DOWN_LEFT,
            GamepadButton.BTN_TRACKPAD_2_DOWN_RIGHT
        )
    }

    /**
     * Created with an empty mutable list so the init block can fill it with addAll; if the value
     * were null, the safe calls would skip every addition.
     */
    private var _availableButtons = MutableLiveData<MutableList<ControllerButtonWrapper>>(mutableListOf())
    @Suppress("UNCHECKED_CAST")
    val availableButtons: LiveData<List<ControllerButtonWrapper>> = _availableButtons as LiveData<List<ControllerButtonWrapper>>

    init {
        // If supportedGamepads is null or has no entry for this controller type, no gamepad
        // buttons are added. Virtual buttons are skipped, and the remaining keys are ordered by
        // sortIndex. For example, supported A, B and X with an existing binding on B leave A and
        // X.
        Info.supportedGamepads?.firstOrNull { it.controllerType == controllerType }?.let { supportedGamepad ->
            alreadyPresentBindings.map { it.controllerButton.gamepadButton }
                .let { alreadyUsedGamepadButtons ->
                    supportedGamepad.buttons.filterValues { !it.isVirtual }.keys.subtract(alreadyUsedGamepadButtons).subtract(getForbiddenGamepadButtonsForThisController())
                        .toList()
                        .sortedBy { it.sortIndex }
                        .let { unusedSupportedGamepadButtons ->
                            _availableButtons.value?.addAll(
                                unusedSupportedGamepadButtons.map {
                                    ControllerButtonWrapper.fromGamepadButton(it, controllerType)
                                }
                            )
                        }
                }
        }

        // Peripheral keys are kept only when some available mapping has the same description, and
        // are then removed if an existing binding already uses that key scan code. The subtraction
        // compares by equality and keeps the order in which the keys are listed.
        Info.supportedPeripheral?.firstOrNull { it.controllerType == controllerType }?.let { supportedPeripheral ->
            alreadyPresentBindings.map { it.controllerButton.keyScanCode }
                .let { alreadyUsedKeyScanCodes ->
                    // Resolve each supported key to the mapping with the same description
                    supportedPeripheral.keys.mapNotNull { key -> Info.availableMappings.firstOrNull { it.description == key.description } }
                        .subtract(alreadyUsedKeyScanCodes)
                        .toList()
                        .let { unusedSupportedPeripheralKeyScanCodes ->
                            _availableButtons.value?.addAll(
                                unusedSupportedPeripheralKeyScanCodes.map {
                                    // Requires each matched mapping to be a KeyScanCodeV2; any
                                    // other type makes this cast throw.
                                    ControllerButtonWrapper.fromKeyScanCode(it as KeyScanCodeV2)
                                }
                            )
                        }
                }
        }

        // Runs after both lists are merged, so it filters gamepad and peripheral entries alike. An
        // entry is removed when either its gamepad button or its key scan code description matches
        // a button with a jump to a shift.
        _availableButtons.value?.removeAll {
            buttonsWithJumpToShift.any { buttonWithJump ->
                (it.gamepadButton == buttonWithJump.gamepadButton) || (it.keyScanCode?.description == buttonWithJump.keyScanCode.description)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Starts from a copy of the global list, so the additions below never change the shared
     * companion list.
     */
    private fun getForbiddenGamepadButtonsForThisController(): List<GamepadButton> {
        return globallyForbiddenGamepadButtons.toMutableList().apply {
            if (controllerType == ControllerType.SonyPs3Navigation) {
                addAll(
                    listOf(
                        GamepadButton.BTN_LEFT_TRIGGER_LOW,
                        GamepadButton.BTN_LEFT_TRIGGER_MED,
                        GamepadButton.BTN_LEFT_TRIGGER_HIGH
                    )
                )
            }

            // If currentController is null or is not a Controller, the gyro buttons stay allowed;
            // they are excluded only when the sensors report no gyroscope.
            if ((currentController is Controller) && (!currentController.sensorsInfo.hasGyroscope)) {
                addAll(
                    GamepadButton.all { it.isGyroTilt() || it.isGyroLeanZone() }
                )
            }
        }
    }
}
