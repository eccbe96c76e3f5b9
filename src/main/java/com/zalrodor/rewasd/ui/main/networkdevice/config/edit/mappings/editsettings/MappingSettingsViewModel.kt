/*
 * Backs the screen that edits one input's activators. At construction it builds one ActivatorData
 * per activator type from the edited XBBinding, creating any missing activator entries and
 * filtering and sorting the outputs each activator may offer. The builders get this view model as
 * their listener, so edits return through onSettingChanged and onPressTimeChanged and reach the UI
 * as LiveData. Whether the binding was already in its collection is captured once, before any
 * editing. At the end, finalizeXBBinding compares that snapshot with the binding's emptiness to
 * add or remove the binding and report whether anything changed.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrodor.common.tools.kotlin.OneTimeEvent
import com.zalrodor.multiplatform.data.Info
import com.zalrodor.multiplatform.data.enums.ActivatorType
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.enums.PCKeyCategory
import com.zalrodor.multiplatform.data.enums.SubConfigType
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.data.helpers.OutputDevice
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import com.zalrodor.multiplatform.data.infrastructure.controller.CompositeController
import com.zalrodor.multiplatform.data.infrastructure.controller.Controller
import com.zalrodor.multiplatform.data.infrastructure.keybindings.BaseXBBindingCollection
import com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData
import com.zalrodor.multiplatform.data.infrastructure.keybindings.overlayShiftIndex
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.ActivatorXBBinding
import com.zalrodor.multiplatform.data.infrastructure.keybindings.controllerbindings.ControllerBinding
import com.zalrodor.multiplatform.data.infrastructure.keybindings.subconfig.SubConfigTypeInfo
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.BaseReWASDUserCommand
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.reWASDCommands.LaunchAppCommand
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.reWASDCommands.OverlayMenuCommand
import com.zalrodor.multiplatform.tools.GeneratorUtils
import com.zalrodor.rewasd.tools.Utils
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.EditSubConfigData
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.EditXBBindingData
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.ActivatorData

class MappingSettingsViewModel(
    val editXBBindingData: EditXBBindingData,
    val editSubConfigData: EditSubConfigData,
    val currentController: BaseController?,
    val outputDevice: OutputDevice
) : ViewModel(), ISettingsChangedListener {

    /**
     * Set only by onSettingChanged and read by finalizeXBBinding; it stays false for a binding
     * that was not in the collection at start.
     */
    private var isAnySettingChanged: Boolean = false

    /**
     * These getters read through on every access instead of holding copies, so the class always
     * sees the current contents of editXBBindingData and editSubConfigData.
     */
    private val configData: ConfigData get() = editXBBindingData.configData

    private val xbBinding: XBBinding get() = editXBBindingData.xbBinding

    private val baseXBBindingCollection: BaseXBBindingCollection get() = editXBBindingData.baseXBBindingCollection

    private val isGamepadBinding: Boolean get() = editXBBindingData.isGamepadBinding

    private val subConfigControllerType: ControllerType get() = editSubConfigData.subConfigControllerType

    private val virtualGamepadType: VirtualGamepadType get() = editSubConfigData.virtualGamepadType

    private val subConfigTypeInfo: SubConfigTypeInfo get() = editSubConfigData.subConfigTypeInfo

    private val currentShift: Int get() = editSubConfigData.currentShift

    /**
     * Filled once in init with one entry for each activator from Single to Release; the builder
     * methods are not called again afterwards.
     */
    val settingsMap: MutableLiveData<Map<ActivatorType, ActivatorData>> = MutableLiveData(emptyMap())

    /**
     * Each edit posts a fresh OneTimeEvent, so an observer can consume it once even though
     * LiveData redelivers the latest value.
     */
    private var _settingsChanged: MutableLiveData<OneTimeEvent<Boolean>> = MutableLiveData(OneTimeEvent(false))
    val settingsChanged: LiveData<OneTimeEvent<Boolean>> = _settingsChanged

    /**
     * Holds the activators whose press time display still needs refreshing; it stays null until
     * the first press time change, then shrinks through pressTimeChangedHandled.
     */
    private var _pressTimeChanged: MutableLiveData<List<ActivatorType>?> = MutableLiveData(null)
    val pressedTimeChanged: LiveData<List<ActivatorType>?> = _pressTimeChanged

    /**
     * Property initializers run before the init block, so this snapshot is taken before
     * getOrCreateActivatorXBBinding inserts empty activators. Gamepad bindings are matched by list
     * membership, others by the xbBinding wrapped in a ControllerBinding.
     */
    private val isXBBindingPresentInList: Boolean = run {
        if (isGamepadBinding) {
            baseXBBindingCollection.bindingCollection.contains(xbBinding)
        } else {
            baseXBBindingCollection.controllerBindings.any { it.xbBinding == xbBinding }
        }
    }


    init {
        // Each builder call also stores a missing activator entry on xbBinding as a side effect,
        // so the binding is changed from the moment the view model exists.
        with(ActivatorDataBuilder()) {
            settingsMap.value = mapOf(
                ActivatorType.Single to getSingleActivatorData(),
                ActivatorType.Long to getLongActivatorData(),
                ActivatorType.Double to getDoubleActivatorData(),
                ActivatorType.Triple to getTripleActivatorData(),
                ActivatorType.Start to getStartActivatorData(),
                ActivatorType.Release to getReleaseActivatorData()
            )
        }
    }


    /**
     * Gamepad inputs pick an icon for the sub config's controller type; keyboard or mouse inputs
     * use the icon of their key scan code.
     */
    fun getIconRes(): Int {
        return if (xbBinding.controllerButton.isGamepad)
            Utils.getGamepadButtonIconForControllerType(xbBinding.controllerButton.gamepadButton, subConfigControllerType)
        else
            Utils.getAnnotationIconForBaseReWASDMapping(xbBinding.controllerButton.keyScanCode)
    }

    fun getFriendlyName(): String {
        return if (xbBinding.controllerButton.isGamepad)
            // Throws if Info.supportedGamepads is null or holds no gamepad of
            // subConfigControllerType; a button missing from that gamepad's table, or lacking UI
            // data, yields "unknown".
            Info.supportedGamepads!!.first { it.controllerType == subConfigControllerType }.buttons[xbBinding.controllerButton.gamepadButton]?.uiRes?.friendlyName ?: "unknown"
        else
            xbBinding.controllerButton.keyScanCode.friendlyName
    }


    /**
     * Call when leaving the editor: it puts the binding into, or takes it out of, its collection
     * according to its emptiness. It returns true if the collection changed or any setting was
     * edited.
     */
    fun finalizeXBBinding(): Boolean {

        var isXBBindingChanged = false

        // An existing binding whose content was cleared is dropped; for non-gamepad bindings every
        // ControllerBinding wrapping it is removed.
        if (isXBBindingPresentInList && xbBinding.isEmpty) {

            if (isGamepadBinding) {
                baseXBBindingCollection.bindingCollection.remove(xbBinding)
            } else {
                baseXBBindingCollection.controllerBindings.removeAll { it.xbBinding == xbBinding }
            }

            isXBBindingChanged = true
        }

        // A new binding that received content is added, wrapped in a ControllerBinding when it is
        // not a gamepad binding. A present non-empty binding or an absent empty one leaves the
        // collection untouched.
        if (!isXBBindingPresentInList && !xbBinding.isEmpty) {

            if (isGamepadBinding) {
                baseXBBindingCollection.bindingCollection.add(xbBinding)
            } else {
                baseXBBindingCollection.controllerBindings.add(ControllerBinding(xbBinding))
            }

            isXBBindingChanged = true
        }

        return isXBBindingChanged || isAnySettingChanged
    }


    override fun onSettingChanged() {

        // Edits to a binding that was not in the collection are not flagged here;
        // finalizeXBBinding reports them through its add branch instead.
        if (!isXBBindingPresentInList) {
            return
        }

        isAnySettingChanged = true
        _settingsChanged.value = OneTimeEvent(true)
    }

    override fun onPressTimeChanged() {

        // Double and Triple are the activators built with press time settings (single and double
        // press time), so both must refresh. The list is mutable because pressTimeChangedHandled
        // removes entries from it.
        val activatorsWithPressTime = mutableListOf(
            ActivatorType.Double, ActivatorType.Triple
        )

        _pressTimeChanged.value = activatorsWithPressTime
    }

    fun pressTimeChangedHandled(activator: ActivatorType) {

        (_pressTimeChanged.value as MutableList<ActivatorType>?)?.remove(activator)
        // Reassigning the same list makes LiveData notify observers of the shrunk list. The cast
        // works only because onPressTimeChanged stores a mutable list, and the removal is skipped
        // while the value is null.
        _pressTimeChanged.value = _pressTimeChanged.value
    }



    // nested classes

    inner class ActivatorDataBuilder {

        /**
         * Filters Info.availableMappings for this activator and binding, repositions the
         * no-inherit entry, then sorts by MappingPriorityComparator.
         */
        private fun getAvailableMappings(activator: ActivatorType): List<BaseReWASDMapping> {

            // Only Single on a shift layer (currentShift above 0) offers the no-inherit entry.
            val isSingleShiftActivator = currentShift > 0 && activator == ActivatorType.Single
            // For Start or Release this is false, which also turns off mouse and touchpad outputs,
            // so MouseAnalog, GamepadStick and GamepadTouchpad outputs are all hidden.
            val isStickAllowed = activator != ActivatorType.Start && activator != ActivatorType.Release
            val isTouchpadAllowed =
                virtualGamepadType == VirtualGamepadType.SonyDualshock4 && isStickAllowed
            val isNintendoSwitchPro = virtualGamepadType == VirtualGamepadType.NintendoSwitchPro
            val isSonyDualshock4 = virtualGamepadType == VirtualGamepadType.SonyDualshock4

            // A mouse scroll input never gets mouse outputs, whatever the activator.
            val isMouseAllowed = if (xbBinding.controllerButton.gamepadButton.isMouseScroll())
                false
            else
                isStickAllowed


            fun BaseReWASDUserCommand.shouldShow(): Boolean {
                return when {
                    // On the overlay shift layer every command is shown; on other layers
                    // launch-app and overlay-menu commands are hidden.
                    currentShift == configData.layerInfos.overlayShiftIndex -> true
                    this is LaunchAppCommand -> false
                    this is OverlayMenuCommand -> false
                    else -> true
                }
            }

            fun KeyScanCodeV2.shouldShow(): Boolean {
                return when {
                    isFlickStick -> false
                    pcKeyCategory == PCKeyCategory.Blacklist -> false
                    isVirtualTouchpadZoom -> false
                    !isMouseAllowed && pcKeyCategory == PCKeyCategory.MouseAnalog -> false
                    // mouse scroll buttons get neither analog mouse nor stick outputs
                    !isMouseAllowed && pcKeyCategory == PCKeyCategory.GamepadStick -> false
                    !isTouchpadAllowed && pcKeyCategory == PCKeyCategory.GamepadTouchpad -> false
                    // These two entries are matched by description and kept only when the virtual
                    // gamepad is Nintendo Switch Pro or Sony DualShock 4 respectively.
                    !isNintendoSwitchPro && description == "BTN_\u0421APTURE" -> false
                    !isSonyDualshock4 && description == "BTN_TOUCH_CLICK" -> false
                    else -> true
                }
            }

            return Info
                .availableMappings
                .filter {
                    when (it) {
                        is KeyScanCodeV2 -> it.shouldShow()
                        is BaseReWASDUserCommand -> it.shouldShow()
                        else -> true
                    }
                }
                .toMutableList()
                .apply {

                    // Throws NoSuchElementException if no mapping has this description. The entry
                    // is always removed and is put back at index 1 only for a shifted Single,
                    // before the stable sort moves it into its rank group.
                    val noInheritMapping = first { it.description == "REWASD_NO_INHERIT" }

                    remove(noInheritMapping)
                    if (isSingleShiftActivator) add(1, noInheritMapping)
                }
                .also {

                    // sort list by MappingPriorityComparator
                    if (it.size > 1) it.sortWith(MappingPriorityComparator())
                }
        }

        /**
         * Returns the existing activator entry or stores a new empty one in the binding's
         * dictionary, so after init every ActivatorType has an entry and later edits write into
         * that same object.
         */
        private fun getOrCreateActivatorXBBinding(activator: ActivatorType, xbBinding: XBBinding): ActivatorXBBinding {

            var activatorXBBinding = xbBinding.activatorXBBindingDictionary[activator]

            if (activatorXBBinding == null) {

                activatorXBBinding = GeneratorUtils.createEmptyActivatorXBBinding(activator, xbBinding.controllerButton)

                xbBinding.activatorXBBindingDictionary[activator] = activatorXBBinding
            }

            return activatorXBBinding
        }

        /**
         * Single has three layouts. In a Gamepad sub config, a stick direction gets plain mappings
         * and at most unmap, while other buttons get turbo/toggle mappings plus optional unmap,
         * rumble and gamepad mapping. Other sub config types get turbo/toggle mappings with
         * optional unmap.
         */
        fun getSingleActivatorData(): ActivatorData {

            val activatorType = ActivatorType.Single
            val availableMappings = getAvailableMappings(activatorType)
            val activatorXBBinding = getOrCreateActivatorXBBinding(activatorType, xbBinding)

            return if (subConfigTypeInfo.subConfigType == SubConfigType.Gamepad) {

                if (xbBinding.controllerButton.gamepadButton.isAnyStickDirection()) {

                    ActivatorData
                        .Builder(this@MappingSettingsViewModel)
                        .withDescription(activatorXBBinding)
                        .withMappings(activatorXBBinding, availableMappings, outputDevice)
                        .apply {

                            if (isUnmapAvailable()) {
                                withUnmap(xbBinding)
                            }
                        }
                        .build()
                } else {

                    ActivatorData
                        .Builder(this@MappingSettingsViewModel)
                        .withDescription(activatorXBBinding)
                        .withMappingsTurboToggle(xbBinding.controllerButton, virtualGamepadType, activatorXBBinding, availableMappings, outputDevice)
                        .apply {

                            if (isUnmapAvailable()) {
                                withUnmap(xbBinding)
                            }

                            if (isRumbleAvailable()) {
                                withRumble(activatorXBBinding)
                            }

                            if (isGamepadMappingAllowed()) {
                                withGamepadMapping(xbBinding)
                            }
                        }
                        .build()
                }

            } else {

                ActivatorData
                    .Builder(this@MappingSettingsViewModel)
                    .withDescription(activatorXBBinding)
                    .withMappingsTurboToggle(xbBinding.controllerButton, virtualGamepadType, activatorXBBinding, availableMappings, outputDevice)
                    .apply {
                        if (isUnmapAvailable()) {
                            withUnmap(xbBinding)
                        }
                    }
                    .build()
            }
        }

        /**
         * Long adds the binding's long press time setting ahead of the usual turbo/toggle
         * mappings.
         */
        fun getLongActivatorData(): ActivatorData {

            val activatorType = ActivatorType.Long
            val availableMappings = getAvailableMappings(activatorType)
            val activatorXBBinding = getOrCreateActivatorXBBinding(activatorType, xbBinding)

            return ActivatorData
                .Builder(this@MappingSettingsViewModel)
                .withLongPressTime(xbBinding)
                .withDescription(activatorXBBinding)
                .withMappingsTurboToggle(xbBinding.controllerButton, virtualGamepadType, activatorXBBinding, availableMappings, outputDevice)
                .build()
        }

        /**
         * Double uses the binding's single press time setting and is one of the two activators
         * refreshed by onPressTimeChanged.
         */
        fun getDoubleActivatorData(): ActivatorData {

            val activatorType = ActivatorType.Double
            val availableMappings = getAvailableMappings(activatorType)
            val activatorXBBinding = getOrCreateActivatorXBBinding(activatorType, xbBinding)

            return ActivatorData
                .Builder(this@MappingSettingsViewModel)
                .withSinglePressTime(xbBinding)
                .withDescription(activatorXBBinding)
                .withMappingsTurboToggle(xbBinding.controllerButton, virtualGamepadType, activatorXBBinding, availableMappings, outputDevice)
                .build()
        }

        /**
         * Triple uses the double press time setting instead and is refreshed together with Double.
         */
        fun getTripleActivatorData(): ActivatorData {

            val activatorType = ActivatorType.Triple
            val availableMappings = getAvailableMappings(activatorType)
            val activatorXBBinding = getOrCreateActivatorXBBinding(activatorType, xbBinding)

            return ActivatorData
                .Builder(this@MappingSettingsViewModel)
                .withDoublePressTime(xbBinding)
                .withDescription(activatorXBBinding)
                .withMappingsTurboToggle(xbBinding.controllerButton, virtualGamepadType, activatorXBBinding, availableMappings, outputDevice)
                .build()
        }

        fun getStartActivatorData(): ActivatorData {

            val activatorType = ActivatorType.Start
            val availableMappings = getAvailableMappings(activatorType)
            val activatorXBBinding = getOrCreateActivatorXBBinding(activatorType, xbBinding)

            return ActivatorData
                .Builder(this@MappingSettingsViewModel)
                .withDescription(activatorXBBinding)
                .withMappingsTurboToggle(xbBinding.controllerButton, virtualGamepadType, activatorXBBinding, availableMappings, outputDevice)
                .build()
        }

        /**
         * Release offers plain mappings without turbo or toggle options, unlike Start.
         */
        fun getReleaseActivatorData(): ActivatorData {

            val activatorType = ActivatorType.Release
            val availableMappings = getAvailableMappings(activatorType)
            val activatorXBBinding = getOrCreateActivatorXBBinding(activatorType, xbBinding)

            return ActivatorData
                .Builder(this@MappingSettingsViewModel)
                .withDescription(activatorXBBinding)
                .withMappings(activatorXBBinding, availableMappings, outputDevice)
                .build()
        }

        // helpers

        private fun isUnmapAvailable(): Boolean {

            // Unmap is refused for Azeron and engine control pad controllers, while non-gamepad
            // inputs always allow it.
            if (subConfigControllerType.isAnyAzeron()) return false

            if (subConfigControllerType.isEngineControllerControlPad()) return false

            if (xbBinding.controllerButton.isGamepad) {

                val gamepadButton = xbBinding.controllerButton.gamepadButton

                // Trigger and stick zones, gyro tilt and lean, and stick directions cannot be
                // unmapped, nor can BUTTON_14 to BUTTON_17 on a DualSense Edge.
                val isForbiddenButton = gamepadButton.isAnyTriggerZone() ||
                        gamepadButton.isAnyStickZone() ||
                        gamepadButton.isGyroTilt() ||
                        gamepadButton.isGyroLean() ||
                        gamepadButton.isAnyGyroTiltDirection() ||
                        gamepadButton.isGyroTiltDirection() ||

                        gamepadButton.isAnyStickDirection()

                val isUnavailableDsEdgeButton = subConfigControllerType.isSonyDualSenseEdge() && (

                        gamepadButton == GamepadButton.BUTTON_14 ||
                                gamepadButton == GamepadButton.BUTTON_15 ||
                                gamepadButton == GamepadButton.BUTTON_16 ||
                                gamepadButton == GamepadButton.BUTTON_17
                        )

                return !isForbiddenButton && !isUnavailableDsEdgeButton
            }

            return true
        }

        /**
         * Returns false for a gamepad gyro tilt direction. Otherwise it reads motorsInfo from the
         * controller matching the sub config type, taking the first matching child of a composite
         * controller, and needs body or trigger motors. If no Controller is found, the result is
         * false.
         */
        private fun isRumbleAvailable(): Boolean {

            val clickedGamepadButton = xbBinding.controllerButton

            val isMotors = clickedGamepadButton
                    // don't show Rumble for next GamepadButtons
                    .let {
                        !it.isGamepad || !it.gamepadButton.isAnyGyroTiltDirection()
                    }
                    .takeIf {
                        it == true
                    }
                    ?.run {

                        val foundController = if (currentController is CompositeController)
                            currentController.children.firstOrNull { it?.controllerType == subConfigControllerType }
                        else
                            currentController

                        (foundController as? Controller)?.motorsInfo
                    }

            return isMotors?.hasMotors == true || isMotors?.hasTriggerMotors == true
        }

        /**
         * Offered only for gamepad inputs outside Steam, Azeron, Flydigi and engine controller
         * gamepad types. It excludes zones, gyro inputs, DS3 analog zones, the trackpad tap on
         * DS4, DualSense or Shield 2015, and BUTTON_14 to BUTTON_17 on a DualSense Edge.
         */
        private fun isGamepadMappingAllowed(): Boolean {

            if (!xbBinding.controllerButton.isGamepad) {
                return false
            }

            if (subConfigControllerType.isSteam()) {
                return false
            }

            if (subConfigControllerType.isAnyAzeron()) {
                return false
            }

            if (subConfigControllerType.isAnyFlydigi()) {
                return false
            }


            if (subConfigControllerType.isEngineControllerAnyGamepad()) {
                return false
            }

            val gamepadButton = xbBinding.controllerButton.gamepadButton

            val isForbiddenButton = gamepadButton.isAnyTriggerZone() ||
                    gamepadButton.isAnyStickZone() ||
                    gamepadButton.isGyroTilt() ||
                    gamepadButton.isGyroLean() ||
                    gamepadButton.isGyroTiltDirection() ||

                    gamepadButton.isLeftDS3AnalogZone() ||
                    gamepadButton.isRightDS3AnalogZone()

            val isForbiddenButtonForDS4AndDSEEdge = (subConfigControllerType.isSonyDS4OrDualSense() || subConfigControllerType.isNVidiaShield2015()) && gamepadButton == GamepadButton.BTN_TRACKPAD_1_TAP

            val isForbiddenButtonForDSEdge = subConfigControllerType.isSonyDualSenseEdge() && (

                    gamepadButton == GamepadButton.BUTTON_14 ||
                            gamepadButton == GamepadButton.BUTTON_15 ||
                            gamepadButton == GamepadButton.BUTTON_16 ||
                            gamepadButton == GamepadButton.BUTTON_17
                    )

            return !isForbiddenButton && !isForbiddenButtonForDS4AndDSEEdge && !isForbiddenButtonForDSEdge
        }
    }

}
