/*
 * Works out which controller types, buttons, keys and output devices apply to a key-binding
 * configuration, and keeps a composite controller's sub-configs and their display names matched to
 * its children. Button, key and name lookups find the Info.supportedGamepads or
 * Info.supportedPeripheral entry whose controllerType equals the given type; when nothing matches
 * they fall back to XboxElite, "unknown" or the input value. Sub-config helpers read
 * configData.subConfigs as runs of gamepad, keyboard and mouse entries, and
 * SubConfigTypeInfo.index picks the nth child of that family. prepareSubConfigs changes that list
 * in place, so getSubConfigNames and getControllersForSubConfig see whatever it has inserted.
 * getOutputDevice picks a physical child of the controller when the config asks for one and its
 * type fits, and otherwise builds a virtual device from the config.
 */
package com.zalrodor.multiplatform.tools

import com.zalrodor.multiplatform.data.Info
import com.zalrodor.multiplatform.data.datamodels.ConfigInfo
import com.zalrodor.multiplatform.data.datamodels.OutputControllerToConfigRelation
import com.zalrodor.multiplatform.data.enums.ActivatorType
import com.zalrodor.multiplatform.data.enums.ControllerFamily
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.enums.PCKeyCategory
import com.zalrodor.multiplatform.data.enums.SubConfigType
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.data.enums.toSubConfigType
import com.zalrodor.multiplatform.data.helpers.OutputDevice
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import com.zalrodor.multiplatform.data.infrastructure.controller.CompositeController
import com.zalrodor.multiplatform.data.infrastructure.controller.Controller
import com.zalrodor.multiplatform.data.infrastructure.controller.Peripheral
import com.zalrodor.multiplatform.data.infrastructure.controller.doesSupportApplyToPhysical
import com.zalrodor.multiplatform.data.infrastructure.controller.firstOrNullThatSupportsApplyToPhysical
import com.zalrodor.multiplatform.data.infrastructure.keybindings.AssociatedControllerButton
import com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData
import com.zalrodor.multiplatform.data.infrastructure.keybindings.MainXBBindingCollection
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.ActivatorXBBinding
import com.zalrodor.multiplatform.data.infrastructure.keybindings.subconfig.SubConfig
import com.zalrodor.multiplatform.data.infrastructure.keybindings.subconfig.SubConfigTypeInfo
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups.BaseTouchpadDirectionalGroup
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.isGamepadTrigger
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.isVirtualGyroTilt
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.isVirtualTouchpad
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.isVirtualTouchpadSwipeOrZoom
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2
import kotlin.math.max

/**
 * Every member sits in the companion object and the class has no fields, so each call depends only
 * on its arguments and on the Info lists.
 */
class XBUtils {
    companion object {
        /**
         * Returns the types in child order and skips null children. An empty or all-null composite
         * and a null controller each give [XboxElite]. A non-composite controller gives a one-item
         * list of its own type. For example, children of types A, null and MaxKeyboard give [A,
         * MaxKeyboard].
         */
        fun getControllerTypesForDevice(controller: BaseController?): List<ControllerType> {
            return if (controller is CompositeController) {
                val listOfControllers = mutableListOf<ControllerType>()
                controller.children.forEach {
                    if (it != null) {
                        listOfControllers += it.controllerType
                    }
                }
                // This return exits the function directly, while the else branch becomes the value
                // of the outer if; both paths end the call here.
                if (listOfControllers.isEmpty()) {
                    return listOf(ControllerType.XboxElite)
                } else {
                    listOfControllers
                }
            } else {
                val controllerType = controller?.controllerType ?: ControllerType.XboxElite
                listOf(controllerType)
            }
        }

        /**
         * Collects candidate types in the same way as getControllerTypesForDevice but does not
         * default an empty composite. A composite whose children are all null passes an empty list
         * on, and the result is then the family default, or null when defaultIfNull is false. Only
         * a null or non-composite controller becomes XboxElite before the family filter.
         */
        @JvmOverloads
        fun getControllerTypeForSubConfig(
            controller: BaseController?,
            subConfigTypeInfo: SubConfigTypeInfo,
            defaultIfNull: Boolean = true
        ): ControllerType? {
            return if (controller is CompositeController) {
                val listOfControllers = controller.children.mapNotNull { it?.controllerType }
                getControllerTypeFromControllerTypeList(subConfigTypeInfo, listOfControllers, defaultIfNull)
            } else {
                val controllerType = controller?.controllerType ?: ControllerType.XboxElite
                getControllerTypeFromControllerTypeList(subConfigTypeInfo, listOf(controllerType), defaultIfNull)
            }
        }

        /**
         * Keeps only the types of the sub-config's family and returns the one at
         * subConfigTypeInfo.index. For example, a Keyboard sub-config with index 1 and types [G,
         * K1, K2], where G is a gamepad and K1 and K2 are keyboards, filters to [K1, K2] and
         * returns K2. With index 2 the index is out of range, so the result is MaxKeyboard, or
         * null if defaultIfNull is false.
         */
        @JvmOverloads
        fun getControllerTypeFromControllerTypeList(
            subConfigTypeInfo: SubConfigTypeInfo,
            deviceTypes: List<ControllerType>,
            defaultIfNull: Boolean = true,
        ): ControllerType? {
            val (defaultIfNoneController, controllerFamilyPredicate) = getDefaultControllerTypeAndPredicateForControllerFamily(
                subConfigTypeInfo.subConfigType
            )

            val controllersOfSpecificFamily = deviceTypes.filter { controllerFamilyPredicate(it) }

            // The index counts positions within the filtered family, not within deviceTypes. An
            // empty family and an index past its end are both treated as no match.
            return if (controllersOfSpecificFamily.isEmpty() || subConfigTypeInfo.index >= controllersOfSpecificFamily.size) {
                if (defaultIfNull) {
                    defaultIfNoneController
                } else {
                    null
                }
            } else {
                controllersOfSpecificFamily[subConfigTypeInfo.index]
            }
        }

        /**
         * Maps each SubConfigType to a fallback type and a membership test. The when is an
         * expression with no else over an enum, so adding a SubConfigType value stops compilation
         * until a branch is added here.
         */
        private fun getDefaultControllerTypeAndPredicateForControllerFamily(subConfigType: SubConfigType): Pair<ControllerType, (ControllerType) -> Boolean> {
            return when (subConfigType) {
                SubConfigType.Gamepad -> {
                    Pair(ControllerType.XboxElite) { controllerType -> controllerType.isGamepad() }
                }

                SubConfigType.Keyboard -> {
                    Pair(ControllerType.MaxKeyboard) { controllerType -> controllerType.isAnyKeyboardTypes() }
                }

                SubConfigType.Mouse -> {
                    Pair(ControllerType.MaxMouse) { controllerType -> controllerType.isMouse() }
                }

                SubConfigType.VirtualInputKeyboard -> {
                    // Only the exact virtual-input keyboard type matches here, so ordinary
                    // keyboards never fill this sub-config.
                    Pair(ControllerType.EngineController_VirtualInputKeyboard) { controllerType -> controllerType == ControllerType.EngineController_VirtualInputKeyboard }
                }

                SubConfigType.VirtualInputMouse -> {
                    // This test accepts any type for which isMouse() holds, with the virtual-input
                    // mouse type only as the fallback. A composite's physical mouse can therefore
                    // be picked for this sub-config.
                    Pair(ControllerType.EngineController_VirtualInputMouse) { controllerType -> controllerType.isMouse() }
                }
            }
        }

        /**
         * Returns true only when the gamepad list is loaded, has an entry for controllerType and
         * that entry's buttons map has the button as a key. The == true turns every null along the
         * chain into false, including a null controllerType that matches no entry.
         */
        fun isButtonPossibleForControllerType(
            gamepadButton: GamepadButton,
            controllerType: ControllerType?
        ): Boolean {
            return Info.supportedGamepads?.firstOrNull { it.controllerType == controllerType }
                ?.buttons?.containsKey(gamepadButton) == true
        }

        /**
         * Keys are matched by their description string, so two KeyScanCodeV2 values with the same
         * description count as the same key. If no peripheral entry exists for the type, the
         * result is false.
         */
        fun isKeyScanCodePossibleForControllerType(
            ksc: KeyScanCodeV2,
            controllerType: ControllerType?
        ): Boolean {
            val r = Info.supportedPeripheral?.firstOrNull { it.controllerType == controllerType }
                ?: return false
            return r.keys.any { it.description == ksc.description }
        }

        fun getFriendlyNameFromXBBinding(
            xb: XBBinding,
            controllerType: ControllerType?
        ): String {
            return getFriendlyNameFromControllerButton(
                xb.controllerButton,
                controllerType
            )
        }

        /**
         * A selected gamepad button wins over the key scan code, so a binding that carries both is
         * named after the button. With no button selected and an empty key description, the name
         * is "unknown".
         */
        fun getFriendlyNameFromControllerButton(
            controllerButton: AssociatedControllerButton,
            controllerType: ControllerType?
        ): String {
            return when {
                controllerButton.gamepadButton != GamepadButton.BTN_NOT_SELECTED -> {
                    getFriendlyNameForGamepadButton(
                        controllerButton.gamepadButton,
                        controllerType
                    )
                }

                controllerButton.keyScanCode.description.isNotEmpty() -> {
                    getFriendlyNameForBaseRewasdMapping(
                        controllerButton.keyScanCode,
                        controllerType
                    )
                }

                else -> {
                    return "unknown"
                }
            }
        }

        /**
         * When IS_DEBUG_BUTTON_NAMES is true, the enum constant name is returned, even for
         * BTN_NOT_SELECTED. Otherwise the name is uiRes.friendlyName from the button's entry for
         * controllerType, and any missing link in that chain gives "unknown".
         */
        fun getFriendlyNameForGamepadButton(gamepadButton: GamepadButton, controllerType: ControllerType?): String {
            return when {
                IS_DEBUG_BUTTON_NAMES -> {
                    gamepadButton.name
                }

                gamepadButton == GamepadButton.BTN_NOT_SELECTED -> {
                    "unknown"
                }

                else -> {
                    Info.supportedGamepads?.firstOrNull { it.controllerType == controllerType }
                        ?.buttons?.get(gamepadButton)?.uiRes?.friendlyName ?: "unknown"
                }
            }
        }

        /**
         * The checks run in order. The debug flag returns the raw description. A non-empty
         * description is looked up by description in the peripheral entry for controllerType. An
         * empty description gives the mapping's own friendlyName only for PCKeyCategory.Normal,
         * and any other case gives "unknown".
         */
        fun getFriendlyNameForBaseRewasdMapping(
            baseRewasdMapping: BaseReWASDMapping,
            controllerType: ControllerType?
        ): String {
            return when {
                IS_DEBUG_BUTTON_NAMES -> {
                    baseRewasdMapping.description
                }

                baseRewasdMapping.description.isNotEmpty() -> {
                    // If the type has no peripheral entry at all, this return leaves the whole
                    // function with the mapping's own friendlyName instead of "unknown".
                    val r = Info.supportedPeripheral?.firstOrNull { it.controllerType == controllerType }
                        ?: return baseRewasdMapping.friendlyName
                    // If the type's entry lacks the key, mouse types look the same description up
                    // in the MaxKeyboard entry, so a keyboard key bound on a mouse still gets a
                    // readable name. Other types, or a miss in the keyboard entry, get "unknown".
                    r.keys.firstOrNull { baseRewasdMapping.description == it.description }?.friendlyName
                        ?: if (controllerType?.isMouse() == true) {
                            // mouse peripherals fall back to the keyboard key names
                            (Info.supportedPeripheral?.first { it.controllerType == ControllerType.MaxKeyboard } ?: return baseRewasdMapping.friendlyName)
                                .let { keyboardKeys ->
                                    keyboardKeys.keys.firstOrNull { baseRewasdMapping.description == it.description }?.friendlyName
                                        ?: "unknown"
                                }
                        } else {
                            "unknown"
                        }
                }

                // Reached only when the description is empty. Such a mapping keeps its own
                // friendlyName only in the Normal category, and every other category falls through
                // to "unknown".
                baseRewasdMapping.description.isEmpty() && baseRewasdMapping.pcKeyCategory == PCKeyCategory.Normal -> {
                    baseRewasdMapping.friendlyName
                }

                else -> {
                    return "unknown"
                }
            }
        }

        /**
         * Builds the buttons offered for controllerType, always including currentGamepadButton,
         * and sorts them by sortIndex. BUTTON_1 to BUTTON_10, the four d-pad directions and both
         * triggers are always present. includeUnmappable adds paddles, BUTTON_11, both sticks'
         * directions and, outside the isXbox() and isGoogle() types, gyro tilt. A per-family block
         * then adds family buttons; for example, types where isGoogle() holds get BUTTON_11 to
         * BUTTON_13 whether or not the flag is set.
         */
        @JvmOverloads
        fun iFuckingHateThatIHaveToCloneThisFunctionMyselfBecauseTheOneInEngineIsWorkingWithWrongTypesAndParametersAndIHaveNoTimeToRefactorBecauseReleaseIsInTwoDays(
            currentGamepadButton: GamepadButton,
            controllerType: ControllerType,
            includeUnmappable: Boolean = false
        ): List<GamepadButton> {
            val gamepadButtons = mutableListOf<GamepadButton>()
            //Physical
            if (!controllerType.isSonyDS4OrDualSense() || !currentGamepadButton.isPhysicalTrackPad1Direction()) {
                // BTN_EMPTY is left out only when the type passes isSonyDS4OrDualSense() and the
                // current button is a trackpad-1 direction. In every other case it is the first
                // entry appended.
                gamepadButtons += GamepadButton.BTN_EMPTY
            }
            gamepadButtons += listOf(
                GamepadButton.BUTTON_1,
                GamepadButton.BUTTON_2,
                GamepadButton.BUTTON_3,
                GamepadButton.BUTTON_4,
                GamepadButton.BTN_DPAD_UP,
                GamepadButton.BTN_DPAD_DOWN,
                GamepadButton.BTN_DPAD_LEFT,
                GamepadButton.BTN_DPAD_RIGHT,
                GamepadButton.BUTTON_5,
                GamepadButton.BUTTON_6,
                GamepadButton.BTN_LEFT_TRIGGER,
                GamepadButton.BTN_RIGHT_TRIGGER
            )
            // Appending order does not decide the result, because the list is sorted by sortIndex
            // at the end. Only buttons with equal sortIndex keep their relative order, since
            // sortBy is stable.
            if (includeUnmappable) {
                gamepadButtons += listOf(
                    GamepadButton.BTN_LEFT_LOWER_PADDLE,
                    GamepadButton.BTN_LEFT_UPPER_PADDLE,
                    GamepadButton.BTN_RIGHT_LOWER_PADDLE,
                    GamepadButton.BTN_RIGHT_UPPER_PADDLE,
                    GamepadButton.BUTTON_11
                )
            }
            if (includeUnmappable) {
                gamepadButtons += listOf(
                    GamepadButton.BTN_LEFT_THUMBSTICK_UP,
                    GamepadButton.BTN_LEFT_THUMBSTICK_DOWN,
                    GamepadButton.BTN_LEFT_THUMBSTICK_LEFT,
                    GamepadButton.BTN_LEFT_THUMBSTICK_RIGHT
                )
            }
            gamepadButtons += GamepadButton.BUTTON_9
            if (includeUnmappable) {
                gamepadButtons += listOf(
                    GamepadButton.BTN_RIGHT_THUMBSTICK_UP,
                    GamepadButton.BTN_RIGHT_THUMBSTICK_DOWN,
                    GamepadButton.BTN_RIGHT_THUMBSTICK_LEFT,
                    GamepadButton.BTN_RIGHT_THUMBSTICK_RIGHT
                )
            }
            // Gyro tilt directions need all three conditions: the flag is set and the type is
            // neither isXbox() nor isGoogle().
            if (!controllerType.isXbox() && !controllerType.isGoogle() && includeUnmappable) {
                gamepadButtons += listOf(
                    GamepadButton.BTN_GYRO_TILT_UP,
                    GamepadButton.BTN_GYRO_TILT_DOWN,
                    GamepadButton.BTN_GYRO_TILT_LEFT,
                    GamepadButton.BTN_GYRO_TILT_RIGHT
                )
            }
            gamepadButtons += GamepadButton.BUTTON_10
            gamepadButtons += GamepadButton.BUTTON_7
            gamepadButtons += GamepadButton.BUTTON_8

            //Special
            when {
                // Only the first matching branch runs, so a type that several predicates accept
                // gets only the extras of the earliest one. The contains checks stop BUTTON_11
                // from appearing twice when includeUnmappable has already added it with the
                // paddles.
                controllerType.isSonyDS4OrDualSense() -> {
                    if (!gamepadButtons.contains(GamepadButton.BUTTON_11)) {
                        gamepadButtons += GamepadButton.BUTTON_11
                    }
                    if (!gamepadButtons.contains(GamepadButton.BTN_TRACKPAD_1_CLICK)) {
                        gamepadButtons += GamepadButton.BTN_TRACKPAD_1_CLICK
                    }
                    // Trackpad tap needs includeUnmappable, while trackpad click is added either
                    // way. BUTTON_13 is added only for types where isSonyDualSense() holds.
                    if (includeUnmappable) {
                        gamepadButtons += GamepadButton.BTN_TRACKPAD_1_TAP
                        if (controllerType.isSonyDualSense()) {
                            gamepadButtons += GamepadButton.BUTTON_13
                        }
                    }
                }

                controllerType.isSonyDS3() -> {
                    if (!gamepadButtons.contains(GamepadButton.BUTTON_11)) {
                        gamepadButtons += GamepadButton.BUTTON_11
                    }
                }

                controllerType.isNintendoSwitch() -> {
                    if (!gamepadButtons.contains(GamepadButton.BUTTON_11)) {
                        gamepadButtons += GamepadButton.BUTTON_11
                    }
                    if (!gamepadButtons.contains(GamepadButton.BUTTON_12)) {
                        gamepadButtons += GamepadButton.BUTTON_12
                    }
                }

                controllerType.isGoogle() -> {
                    if (!gamepadButtons.contains(GamepadButton.BUTTON_11)) {
                        gamepadButtons += GamepadButton.BUTTON_11
                    }
                    if (!gamepadButtons.contains(GamepadButton.BUTTON_12)) {
                        gamepadButtons += GamepadButton.BUTTON_12
                    }
                    if (!gamepadButtons.contains(GamepadButton.BUTTON_13)) {
                        gamepadButtons += GamepadButton.BUTTON_13
                    }
                }

                // Types where isSteam() holds get no extras without includeUnmappable. With it,
                // they get both trackpads' four directions, click and tap, plus both full-pull
                // triggers.
                controllerType.isSteam() -> {
                    if (includeUnmappable) {
                        gamepadButtons += listOf(
                            GamepadButton.BTN_TRACKPAD_1_UP,
                            GamepadButton.BTN_TRACKPAD_1_DOWN,
                            GamepadButton.BTN_TRACKPAD_1_LEFT,
                            GamepadButton.BTN_TRACKPAD_1_RIGHT,
                            GamepadButton.BTN_TRACKPAD_1_CLICK,
                            GamepadButton.BTN_TRACKPAD_1_TAP,
                            GamepadButton.BTN_TRACKPAD_2_UP,
                            GamepadButton.BTN_TRACKPAD_2_DOWN,
                            GamepadButton.BTN_TRACKPAD_2_LEFT,
                            GamepadButton.BTN_TRACKPAD_2_RIGHT,
                            GamepadButton.BTN_TRACKPAD_2_CLICK,
                            GamepadButton.BTN_TRACKPAD_2_TAP,
                            GamepadButton.BTN_LEFT_TRIGGER_FULL_PULL,
                            GamepadButton.BTN_RIGHT_TRIGGER_FULL_PULL
                        )
                    }
                }

                // The four buttons are filtered against the list built so far, so a button already
                // present is not added again.
                controllerType.isGameCube() -> {
                    gamepadButtons += listOf(
                        GamepadButton.BUTTON_7,
                        GamepadButton.BUTTON_5,
                        GamepadButton.BUTTON_9,
                        GamepadButton.BUTTON_10
                    ).filter { !gamepadButtons.contains(it) }
                    if (includeUnmappable) {
                        gamepadButtons += listOf(
                            GamepadButton.BTN_LEFT_TRIGGER_FULL_PULL,
                            GamepadButton.BTN_RIGHT_TRIGGER_FULL_PULL
                        )
                    }
                }

                // For isXboxOneX() types, BUTTON_13 is offered only with includeUnmappable;
                // without the flag this branch adds nothing.
                controllerType.isXboxOneX() -> {
                    if (includeUnmappable) {
                        if (!gamepadButtons.contains(GamepadButton.BUTTON_13)) {
                            gamepadButtons += GamepadButton.BUTTON_13
                        }
                    }
                }

                // With includeUnmappable, adds BUTTON_13 once, then trackpad-1 click and tap;
                // without the flag nothing is added.
                controllerType.isNVidiaShield() -> {
                    if (includeUnmappable) {
                        if (!gamepadButtons.contains(GamepadButton.BUTTON_13)) {
                            gamepadButtons += GamepadButton.BUTTON_13
                        }
                        if (controllerType.isNVidiaShield()) {
                            gamepadButtons += listOf(
                                GamepadButton.BTN_TRACKPAD_1_CLICK,
                                GamepadButton.BTN_TRACKPAD_1_TAP
                            )
                        }
                    }
                }
            }

            // Appending the current button if it is missing keeps the current choice in the result
            // even when the type would not offer it, for example BTN_NOT_SELECTED or a paddle when
            // includeUnmappable is false.
            if (!gamepadButtons.contains(currentGamepadButton)) {
                gamepadButtons += currentGamepadButton
            }
            // Sorting by sortIndex produces the final order; a list with one entry is returned as
            // it is.
            if (gamepadButtons.size > 1) {
                gamepadButtons.sortBy { it.sortIndex }
            }
            return gamepadButtons
        }

        /**
         * Decides whether a synthetic binding for a button is listed, and the first rule that
         * matches decides. Every rule but the last returns false. The rules reject: no selected
         * button, outputs where isAnyAzeron() holds, paddles, BUTTON_13 to BUTTON_27 and full-pull
         * triggers, diagonal directions, and trackpad or touchpad buttons on
         * isXbox360()/isXboxOne() and NintendoSwitchPro outputs. They also reject remapped or
         * unmapped bindings, bindings without a Single activator or whose Single activator already
         * reports a virtual mapping, and gyro tilt on outputs without gyro.
         */
        private fun shouldVirtualButtonBeVisible(
            xbBinding: XBBinding,
            subConfigControllerType: ControllerType,
            outputDeviceType: ControllerType
        ): Boolean {
            val requiredVirtualButtons = xbBinding.controllerButton.gamepadButton
            return when {
                requiredVirtualButtons == GamepadButton.BTN_NOT_SELECTED -> {
                    false
                }

                outputDeviceType.isAnyAzeron() -> {
                    false
                }

                requiredVirtualButtons.isAnyPaddle() -> {
                    false
                }

                requiredVirtualButtons in listOf(
                    GamepadButton.BUTTON_13,
                    GamepadButton.BUTTON_14,
                    GamepadButton.BUTTON_15,
                    GamepadButton.BUTTON_16,
                    GamepadButton.BUTTON_17,
                    GamepadButton.BUTTON_18,
                    GamepadButton.BUTTON_19,
                    GamepadButton.BUTTON_20,
                    GamepadButton.BUTTON_21,
                    GamepadButton.BUTTON_22,
                    GamepadButton.BUTTON_23,
                    GamepadButton.BUTTON_24,
                    GamepadButton.BUTTON_25,
                    GamepadButton.BUTTON_26,
                    GamepadButton.BUTTON_27,
                    GamepadButton.BTN_LEFT_TRIGGER_FULL_PULL,
                    GamepadButton.BTN_RIGHT_TRIGGER_FULL_PULL,
                ) -> {
                    false
                }

                requiredVirtualButtons.isAnyPhysicalTrackDiagonalDirection() -> {
                    false
                }

                requiredVirtualButtons.isAnyStickDiagonalDirection() -> {
                    false
                }

                (outputDeviceType.isXbox360() || outputDeviceType.isXboxOne()) &&
                        (requiredVirtualButtons == GamepadButton.BUTTON_12 || requiredVirtualButtons == GamepadButton.BTN_TRACKPAD_1_TAP || requiredVirtualButtons == GamepadButton.BTN_TRACKPAD_1_CLICK || requiredVirtualButtons.isPhysicalTrackPad1Direction() || requiredVirtualButtons.isAnyVirtualTouchpad()) &&
                        (if (requiredVirtualButtons.isPhysicalTrackPad1Direction()) !subConfigControllerType.isSteam() else true) -> {
                    // For isXbox360() or isXboxOne() outputs this hides BUTTON_12, trackpad-1 tap,
                    // click and directions, and virtual touchpad buttons. Trackpad-1 directions
                    // stay visible when the sub-config's own type passes isSteam().
                    false
                }

                // Hides the same touchpad group for a NintendoSwitchPro output, minus BUTTON_12
                // but plus trigger zones. The same exception applies: a source type where
                // isSteam() holds keeps its trackpad-1 directions.
                outputDeviceType == ControllerType.NintendoSwitchPro && (requiredVirtualButtons == GamepadButton.BTN_TRACKPAD_1_TAP || requiredVirtualButtons == GamepadButton.BTN_TRACKPAD_1_CLICK || requiredVirtualButtons.isPhysicalTrackPad1Direction() || requiredVirtualButtons.isAnyVirtualTouchpad() || requiredVirtualButtons.isAnyTriggerZone()) &&
                        (if (requiredVirtualButtons.isPhysicalTrackPad1Direction()) !subConfigControllerType.isSteam() else true) -> {
                    false
                }

                // The rules below look at the binding's own state, not at the button or device, so
                // they only apply once the button has passed all the device rules above.
                xbBinding.isRemapped -> {
                    false
                }

                xbBinding.isUnmapped -> {
                    false
                }

                !xbBinding.activatorXBBindingDictionary.containsKey(ActivatorType.Single) -> {
                    false
                }

                // A Single activator that already reports a virtual mapping, as judged by
                // isVirtualMappingPresentSkipRumble, hides the button.
                xbBinding.activatorXBBindingDictionary[ActivatorType.Single]?.isVirtualMappingPresentSkipRumble() == true -> {
                    false
                }

                // Gyro tilt is hidden only when the output device has no gyro; on a gyro-capable
                // output it reaches the final true.
                requiredVirtualButtons.isGyroTilt() && !outputDeviceType.isGyroAvailable() -> {
                    false
                }

                else -> {
                    true
                }
            }
        }

        /**
         * Returns synthetic bindings for buttons that a gamepad sub-config type has but has not
         * bound. Types that are not gamepads, or where isAnyAzeron() holds, get an empty list.
         * Otherwise each button key of the type's Info.supportedGamepads entry goes through a skip
         * filter and a virtual-to-real check. Each survivor is wrapped in a new XBBinding with
         * KeyScanCodeV2.none and kept if shouldVirtualButtonBeVisible accepts it. The !! and
         * first() require the gamepad list to be loaded and to contain subConfigControllerType.
         */
        fun getFictiveMappings(
            mainXbBindingCollection: MainXBBindingCollection,
            subConfigControllerType: ControllerType,
            outputDeviceType: ControllerType
        ): List<XBBinding> {
            val xbBindingsVirtual = mutableListOf<XBBinding>()
            when {
                !subConfigControllerType.isGamepad() -> {
                    return emptyList()
                }

                subConfigControllerType.isAnyAzeron() -> {
                    return emptyList()
                }

                else -> {
                    val controllerSpecs =
                        Info.supportedGamepads!!.first { it.controllerType == subConfigControllerType }
                    val buttons = controllerSpecs.buttons.keys
                    for (button in buttons) {
                        // && binds tighter than ||, so the exception for ControllerType.Steam
                        // applies only to BTN_TRACKPAD_2_CLICK. Every other listed category is
                        // skipped for all types, and so is any button that isRealButton() rejects.
                        if (button.isMouseStick() || button.isAnyZone() || button.isAdditionalStickDirection()
                            || button.isMouseScroll() || button.isAnyVirtualTouchpad() || button.isGyroLean()
                            || button == GamepadButton.BTN_TRACKPAD_2_CLICK && subConfigControllerType != ControllerType.Steam
                            || button == GamepadButton.BUTTON_12 || button.isAnyPaddle()
                            || button.isVirtualTouchpadDirection() || !button.isRealButton()
                        ) {
                            continue
                        }
                        // The button's directional group drives the mapping flags. Only a
                        // BaseTouchpadDirectionalGroup supplies digital mode and a tap button; any
                        // other group, or none, leaves both flags false.
                        val setting =
                            mainXbBindingCollection.getDirectionalGroupByXBBinding(button)
                        val isTouchpadInDigitalMode =
                            (setting as? BaseTouchpadDirectionalGroup)?.touchpadDigitalMode ?: false
                        // The tap counts as unmapped only if a binding in the collection uses the
                        // group's tap button and that binding is unmapped; with no matching
                        // binding the flag is false.
                        val isUnmappedTapForTouchpad =
                            mainXbBindingCollection.bindingCollection.firstOrNull {
                                it.controllerButton.gamepadButton == (setting as? BaseTouchpadDirectionalGroup)?.tap
                            }?.isUnmapped ?: false
                        // A null result means the button's real counterpart is marked
                        // nullIfUnmapped and the tap is unmapped, so no synthetic binding is made
                        // for it.
                        if (getGamepadButtonFromVirtualGamepadButton(
                                button,
                                isTouchpadInDigitalMode,
                                isUnmappedTapForTouchpad,
                                subConfigControllerType
                            ) == null
                        ) {
                            continue
                        }
                        val xbBinding = XBBinding(
                            AssociatedControllerButton(
                                KeyScanCodeV2.none,
                                button
                            )
                        )

                        if (shouldVirtualButtonBeVisible(
                                xbBinding,
                                subConfigControllerType,
                                outputDeviceType
                            )
                        ) {
                            xbBindingsVirtual += xbBinding
                        }
                    }
                }
            }

            return xbBindingsVirtual
        }

        /**
         * Translates a virtual button into the real button it stands for on realControllerType.
         * The button comes back unchanged when the type has no entry, the button is not in its
         * map, or the entry has no realButton. Digital mode is checked first and returns
         * digitalModeButton, so with both flags true null is never returned. Otherwise an unmapped
         * button whose realButton is nullIfUnmapped gives null, and anything else gives
         * realButton.button.
         */
        fun getGamepadButtonFromVirtualGamepadButton(
            button: GamepadButton,
            isDigitalMode: Boolean,
            isUnmapped: Boolean,
            realControllerType: ControllerType
        ): GamepadButton? {
            val supportedGamepad =
                Info.supportedGamepads?.firstOrNull { it.controllerType == realControllerType }
                    ?: return button
            if (!supportedGamepad.buttons.containsKey(button)) {
                return button
            } else {
                val realButton = supportedGamepad.buttons[button]?.realButton
                    ?: return button
                if (isDigitalMode) {
                    return realButton.digitalModeButton
                } else if (isUnmapped) {
                    if (realButton.nullIfUnmapped) {
                        return null
                    }
                }
                return realButton.button
            }
        }

        /**
         * The first matching rule decides. A virtual SonyDualshock4 output allows everything, and
         * a virtual NintendoSwitchPro output allows keys for which isVirtualGyroTilt holds.
         * Otherwise virtual touchpad, gyro-tilt or swipe/zoom keys, and macros with swipe or zoom,
         * are refused. On a physical output, relative-stick macros and a gyro-tilt button bound to
         * a stick or trigger key are refused. For example, a virtual NintendoSwitchPro output with
         * a virtual touchpad key fails rule one and is refused by rule two.
         */
        fun isActivatorMappingPossible(
            gamepadButton: GamepadButton,
            activatorXBBinding: ActivatorXBBinding,
            outputDevice: OutputDevice
        ): Boolean =
            when {
                (outputDevice is OutputDevice.Virtual && (outputDevice.virtualGamepadType == VirtualGamepadType.SonyDualshock4 || (outputDevice.virtualGamepadType == VirtualGamepadType.NintendoSwitchPro && activatorXBBinding.mappedKey.isVirtualGyroTilt))) -> {
                    true
                }

                activatorXBBinding.mappedKey.isVirtualTouchpad || activatorXBBinding.mappedKey.isVirtualGyroTilt || activatorXBBinding.mappedKey.isVirtualTouchpadSwipeOrZoom || activatorXBBinding.macroSequence.isSwipeOrZoomBindingPresent() -> {
                    false
                }

                outputDevice is OutputDevice.Physical && (activatorXBBinding.macroSequence.isRelativeStickBindingPresent() || (gamepadButton.isGyroTilt() && (activatorXBBinding.mappedKey != KeyScanCodeV2.none) && (activatorXBBinding.mappedKey.pcKeyCategory == PCKeyCategory.GamepadStick || activatorXBBinding.mappedKey.isGamepadTrigger))) -> {
                    false
                }

                else -> {
                    true
                }
            }

        /**
         * Wraps the chosen physical controller as OutputDevice.Physical; when none is chosen it
         * falls back to a Virtual device of config.virtualGamepadType. Both kinds carry
         * config.isVirtualGamepad.
         */
        fun getOutputDevice(
            controller: BaseController?,
            config: ConfigData,
            configInfo: ConfigInfo,
            outputControllerToConfigRelations: List<OutputControllerToConfigRelation>?
        ): OutputDevice {
            return tryGetPhysicalOutputDevice(controller, config, configInfo, outputControllerToConfigRelations)?.let {
                OutputDevice.Physical(it, config.isVirtualGamepad)
            } ?: OutputDevice.Virtual(config.virtualGamepadType, config.isVirtualGamepad)
        }

        /**
         * Returns null unless the controller supports apply-to-physical and the config gives it
         * priority. For a composite, a child named by a relation with the same composite guid,
         * config id and child guid wins; otherwise the first child that supports the config's
         * virtual gamepad type is used.
         */
        private fun tryGetPhysicalOutputDevice(
            controller: BaseController?,
            config: ConfigData,
            configInfo: ConfigInfo,
            relations: List<OutputControllerToConfigRelation>?
        ): BaseController? {
            if (controller.doesSupportApplyToPhysical().not()) {
                return null
            }
            if (config.isApplyToPhysicalPriority.not()) {
                return null
            }

            var physical = if (controller is CompositeController) {
                val first = controller.firstOrNullThatSupportsApplyToPhysical(config.virtualGamepadType)
                // With relations present but none matching, the search falls back to the first
                // child that supports the config's virtual gamepad type, the same choice as when
                // relations is null.
                if (relations != null) {
                    controller.children.firstOrNull { child ->
                        child != null && relations.firstOrNull { relation ->
                            relation.compositeGuid == controller.guid && relation.configId == configInfo.id && relation.controllerGuid == child.guid
                        } != null
                    } ?: first
                } else {
                    first
                }
            } else {
                controller
            }

            // keep it only if the config's virtual gamepad type matches
            if (config.virtualGamepadType != physical?.controllerType?.toVirtualGamepadType()) {
                physical = null
            }

            return physical
        }

        /**
         * Changes configData.subConfigs in place for composite controllers only. For gamepad,
         * keyboard and mouse it compares the number of children with the number of sub-configs.
         * Empty sub-configs are inserted right after the family's last one only when children
         * outnumber sub-configs and the family already has at least two. A family with zero or one
         * sub-config is left as it is, whatever the child count.
         */
        fun prepareSubConfigs(
            configData: ConfigData,
            controller: BaseController?
        ) {
            if (controller !is CompositeController) {
                return
            }

            val childrenGamepadCount =
                controller.children.count { it?.controllerType?.isGamepad() == true }
            val childrenKeyboardCount =
                controller.children.count { it?.controllerType?.isAnyKeyboardTypes() == true }
            val childrenMouseCount =
                controller.children.count { it?.controllerType?.isMouse() == true }
            val childrenVirtualInputKeyboardCount =
                controller.children.count { it?.controllerType == ControllerType.EngineController_VirtualInputKeyboard }
            val childrenVirtualInputMouseCount =
                controller.children.count { it?.controllerType == ControllerType.EngineController_VirtualInputMouse }
            val configDataGamepadSubConfigsCount =
                configData.subConfigs.count { it.subConfigTypeInfo.subConfigType == SubConfigType.Gamepad }
            val configDataKeyboardSubConfigsCount =
                configData.subConfigs.count { it.subConfigTypeInfo.subConfigType == SubConfigType.Keyboard }
            val configDataMouseSubConfigsCount =
                configData.subConfigs.count { it.subConfigTypeInfo.subConfigType == SubConfigType.Mouse }

            // A positive value is the number of sub-configs missing; zero or a negative value
            // means there are as many sub-configs as children or more, and nothing is added.
            val gamepadsToCreate = childrenGamepadCount - configDataGamepadSubConfigsCount
            val keyboardsToCreate = childrenKeyboardCount - configDataKeyboardSubConfigsCount
            val mouseToCreate = childrenMouseCount - configDataMouseSubConfigsCount

            // missing sub configs are only added when the family already has more than one
            if (gamepadsToCreate > 0 && configDataGamepadSubConfigsCount > 1) {
                val indexOfLastGamepadConfig =
                    configData.subConfigs.indexOfLast { it.subConfigTypeInfo.subConfigType == SubConfigType.Gamepad }
                // Gamepads use the list position i as the family index too. This equals the count
                // within the family only when gamepad sub-configs start at position 0. For
                // example, with [G0, G1] and three gamepad children, one sub-config is inserted at
                // position 2 with index 2.
                for (i in indexOfLastGamepadConfig + 1..indexOfLastGamepadConfig + gamepadsToCreate) {
                    configData.subConfigs.add(
                        i,
                        SubConfig(
                            MainXBBindingCollection(),
                            ControllerFamily.Gamepad,
                            index = i,
                            subConfigTypeInfo = SubConfigTypeInfo(
                                subConfigType = SubConfigType.Gamepad,
                                index = i
                            )
                        )
                    )
                }
            }
            if (keyboardsToCreate > 0 && configDataKeyboardSubConfigsCount > 1) {
                // The last keyboard position is read after any gamepad inserts, because those
                // inserts shift the keyboard run. For example, with [G0, G1, G2, K0, K1] and three
                // keyboards, the last keyboard is at 4, i runs from 5 to 5, and the family index
                // is 2 + 5 - 4 - 1 = 2.
                val indexOfLastKeyboardConfig =
                    configData.subConfigs.indexOfLast { it.subConfigTypeInfo.subConfigType == SubConfigType.Keyboard }
                for (i in indexOfLastKeyboardConfig + 1..indexOfLastKeyboardConfig + keyboardsToCreate) {
                    configData.subConfigs.add(
                        i,
                        SubConfig(
                            MainXBBindingCollection(),
                            ControllerFamily.Keyboard,
                            index = i,
                            subConfigTypeInfo = SubConfigTypeInfo(
                                subConfigType = SubConfigType.Keyboard,
                                index = configDataKeyboardSubConfigsCount + i - indexOfLastKeyboardConfig - 1
                            )
                        )
                    )
                }
            }
            if (mouseToCreate > 0 && configDataMouseSubConfigsCount > 1) {
                // Read after the gamepad and keyboard inserts for the same reason; the family
                // index is worked out from positions in the same way as for keyboards.
                val indexOfLastMouseConfig =
                    configData.subConfigs.indexOfLast { it.subConfigTypeInfo.subConfigType == SubConfigType.Mouse }
                for (i in indexOfLastMouseConfig + 1..indexOfLastMouseConfig + mouseToCreate) {
                    configData.subConfigs.add(
                        i,
                        SubConfig(
                            MainXBBindingCollection(),
                            ControllerFamily.Mouse,
                            index = i,
                            subConfigTypeInfo = SubConfigTypeInfo(
                                subConfigType = SubConfigType.Mouse,
                                index = configDataMouseSubConfigsCount + i - indexOfLastMouseConfig - 1
                            )
                        )
                    )
                }
            }
        }

        /**
         * Gives names for sub-config slots, working out each family's slot count from last
         * positions: gamepads gP + 1, keyboards kP - gP and mice mP - kP, where gP, kP and mP are
         * the last gamepad, keyboard and mouse positions and a missing family counts as -1. This
         * assumes the families sit in contiguous gamepad, keyboard, mouse runs. For example,
         * subConfigs [G, K, K, M] give gP = 0, kP = 2 and mP = 3, which is one gamepad slot, two
         * keyboard slots and one mouse slot.
         */
        fun getSubConfigNames(
            configData: ConfigData,
            controller: BaseController?,
            defaultNames: SubConfigDefaultNames
        ): List<String> {
            val listOfNames = mutableListOf<String>()

            val gamepadSubConfigPositions =
                configData.subConfigs.indexOfLast { it.subConfigTypeInfo.subConfigType == SubConfigType.Gamepad }
            val keyboardSubConfigPositions =
                configData.subConfigs.indexOfLast { it.subConfigTypeInfo.subConfigType == SubConfigType.Keyboard }
            val mouseSubConfigPositions =
                configData.subConfigs.indexOfLast { it.subConfigTypeInfo.subConfigType == SubConfigType.Mouse }

            when (controller) {
                is CompositeController -> {
                    val gamepads =
                        controller.children.filter { it?.controllerType?.isGamepad() == true }
                            .filterNotNull()
                    val keyboards =
                        controller.children.filter { it?.controllerType?.isAnyKeyboardTypes() == true }
                            .filterNotNull()
                    val mouses =
                        controller.children.filter { it?.controllerType?.isMouse() == true }
                            .filterNotNull()

                    // A single gamepad slot gets the default name when there is no gamepad child,
                    // the child's displayName when there is exactly one, and the common name when
                    // there are several.
                    if (gamepadSubConfigPositions == 0) {
                        when {
                            gamepads.isEmpty() -> {
                                listOfNames.add(defaultNames.defaultGamepad)
                            }

                            gamepads.size == 1 -> {
                                listOfNames.add(gamepads[0].displayName)
                            }

                            else -> {
                                listOfNames.add(defaultNames.commonGamepad)
                            }
                        }
                    } else {
                        // With several slots, names run to the larger of the slot count and the
                        // child count. Children are named first and remaining slots get the
                        // default. For example, two slots with three gamepad children give three
                        // child names, so the result can be longer than the slot count.
                        for (num in 0..max(gamepadSubConfigPositions, gamepads.size - 1)) {
                            when {
                                num < gamepads.size -> {
                                    listOfNames.add(gamepads[num].displayName)
                                }

                                else -> {
                                    listOfNames.add(defaultNames.defaultGamepad)
                                }
                            }
                        }
                    }

                    // Exactly one keyboard slot means the last keyboard position directly follows
                    // the last gamepad position. With no gamepad sub-config, gP is -1, so a single
                    // keyboard at position 0 also lands here.
                    if (keyboardSubConfigPositions == gamepadSubConfigPositions + 1) {
                        when {
                            keyboards.isEmpty() -> {
                                listOfNames.add(defaultNames.defaultKeyboard)
                            }

                            keyboards.size == 1 -> {
                                listOfNames.add(keyboards[0].displayName)
                            }

                            else -> {
                                listOfNames.add(defaultNames.commonKeyboard)
                            }
                        }
                    } else {
                        // Same naming as for gamepads: the keyboard slot count minus one is
                        // compared with the number of keyboard children minus one, and the larger
                        // bound is used.
                        for (num in 0..max(
                            (keyboardSubConfigPositions - gamepadSubConfigPositions - 1),
                            keyboards.size - 1
                        )) {
                            when {
                                num < keyboards.size -> {
                                    listOfNames.add(keyboards[num].displayName)
                                }

                                else -> {
                                    listOfNames.add(defaultNames.defaultKeyboard)
                                }
                            }
                        }
                    }

                    // Exactly one mouse slot means the last mouse position directly follows the
                    // last keyboard position.
                    if (mouseSubConfigPositions == keyboardSubConfigPositions + 1) {
                        when {
                            mouses.isEmpty() -> {
                                listOfNames.add(defaultNames.defaultMouse)
                            }

                            mouses.size == 1 -> {
                                listOfNames.add(mouses[0].displayName)
                            }

                            else -> {
                                listOfNames.add(defaultNames.commonMouse)
                            }
                        }
                    } else {
                        for (num in 0..max(
                            (mouseSubConfigPositions - keyboardSubConfigPositions - 1),
                            mouses.size - 1
                        )) {
                            when {
                                num < mouses.size -> {
                                    listOfNames.add(mouses[num].displayName)
                                }

                                else -> {
                                    listOfNames.add(defaultNames.defaultMouse)
                                }
                            }
                        }
                    }
                }

                is Controller -> {
                    // A single controller gives its own displayName only to the first slot of the
                    // family its type belongs to; every other slot gets the family default. With
                    // gP = -1 the range 0..-1 is empty and no gamepad name is added.
                    for (index in 0..gamepadSubConfigPositions) {
                        when {
                            index == 0 && controller.controllerType.isGamepad() -> {
                                listOfNames.add(controller.displayName)
                            }

                            else -> {
                                listOfNames.add(defaultNames.defaultGamepad)
                            }
                        }
                    }
                    for (index in 0..(keyboardSubConfigPositions - gamepadSubConfigPositions - 1)) {
                        when {
                            index == 0 && controller.controllerType.isAnyKeyboardTypes() -> {
                                listOfNames.add(controller.displayName)
                            }

                            else -> {
                                listOfNames.add(defaultNames.defaultKeyboard)
                            }
                        }
                    }
                    for (index in 0..(mouseSubConfigPositions - keyboardSubConfigPositions - 1)) {
                        when {
                            index == 0 && controller.controllerType.isMouse() -> {
                                listOfNames.add(controller.displayName)
                            }

                            else -> {
                                listOfNames.add(defaultNames.defaultMouse)
                            }
                        }
                    }
                }

                is Peripheral -> {
                    // A peripheral never names gamepad slots after itself; only its own keyboard
                    // or mouse family's first slot gets its displayName.
                    for (index in 0..gamepadSubConfigPositions) {
                        listOfNames.add(defaultNames.defaultGamepad)
                    }
                    for (index in 0..(keyboardSubConfigPositions - gamepadSubConfigPositions - 1)) {
                        when {
                            index == 0 && controller.controllerType.isAnyKeyboardTypes() -> {
                                listOfNames.add(controller.displayName)
                            }

                            else -> {
                                listOfNames.add(defaultNames.defaultKeyboard)
                            }
                        }
                    }
                    for (index in 0..(mouseSubConfigPositions - keyboardSubConfigPositions - 1)) {
                        when {
                            index == 0 && controller.controllerType.isMouse() -> {
                                listOfNames.add(controller.displayName)
                            }

                            else -> {
                                listOfNames.add(defaultNames.defaultMouse)
                            }
                        }
                    }
                }

                else -> {
                    // With a null or unrecognised controller every slot gets its family default,
                    // one per slot as worked out from the positions.
                    for (index in 0..gamepadSubConfigPositions) {
                        listOfNames.add(defaultNames.defaultGamepad)
                    }
                    for (index in 0..(keyboardSubConfigPositions - gamepadSubConfigPositions - 1)) {
                        listOfNames.add(defaultNames.defaultKeyboard)
                    }
                    for (index in 0..(mouseSubConfigPositions - keyboardSubConfigPositions - 1)) {
                        listOfNames.add(defaultNames.defaultMouse)
                    }
                }
            }

            return listOfNames
        }

        /**
         * Returns the controllers that serve a sub-config. A single Controller or Peripheral is
         * returned only if its type converts to the sub-config's type. For a composite, when
         * exactly one sub-config of the family exists, that slot takes every child of the family.
         * Otherwise only the child at subConfigTypeInfo.index is returned, or none when the index
         * is past the end. For example, two keyboard children with two keyboard sub-configs and
         * index 1 give the second keyboard, and with one keyboard sub-config they give both.
         */
        fun getControllersForSubConfig(
            configData: ConfigData,
            controller: BaseController?,
            subConfigTypeInfo: SubConfigTypeInfo
        ): List<BaseController> {
            return when (controller) {
                is Controller, is Peripheral -> {
                    if (subConfigTypeInfo.subConfigType == controller.controllerType.toSubConfigType()) {
                        listOf(controller)
                    } else {
                        emptyList()
                    }
                }

                is CompositeController -> {
                    var allControllersOfSpecificSubConfigType =
                        controller.children.filter { it?.controllerType?.toSubConfigType() == subConfigTypeInfo.subConfigType }
                            .filterNotNull()

                    val countOfSubConfigOfThisFamily =
                        configData.subConfigs.filter { it.subConfigTypeInfo.subConfigType == subConfigTypeInfo.subConfigType }

                    // The single-slot case is exactly one sub-config. Zero sub-configs also take
                    // the index branch, so index 0 still returns the first child of the family.
                    if (countOfSubConfigOfThisFamily.size != 1) {
                        allControllersOfSpecificSubConfigType =
                            if (subConfigTypeInfo.index <= allControllersOfSpecificSubConfigType.lastIndex) {
                                listOf(allControllersOfSpecificSubConfigType[subConfigTypeInfo.index])
                            } else {
                                emptyList()
                            }
                    }
                    allControllersOfSpecificSubConfigType
                }

                else -> {
                    // A null controller, or any other BaseController subtype, serves no
                    // sub-config.
                    emptyList()
                }
            }
        }
    }
}
