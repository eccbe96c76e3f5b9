/*
 * Backs the screen that edits one device config: it loads the config data off the main thread,
 * then rebuilds three observable views from it (per-subconfig group lists, the mask item list and
 * the other-tab groups) whenever the config, the selected shift layer or the description-mode flag
 * changes. Loading fills subConfigControllers before publishing _config, because each rebuild
 * dereferences that map's entries with !!. After a load, calculateShiftTypes writes jump-to-shift
 * info onto every binding and mask activator. Saving and navigation are reported through LiveData
 * states and one-shot events that the UI consumes.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.zalrodor.common.tools.kotlin.OneTimeEvent
import com.zalrodor.common.tools.kotlin.VoidEvent
import com.zalrodor.multiplatform.data.datamodels.ConfigInfo
import com.zalrodor.multiplatform.data.datamodels.OutputControllerToConfigRelation
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ConfigRenamedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ConfigSavedEvent
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.enums.SubConfigType
import com.zalrodor.multiplatform.data.helpers.OutputDevice
import com.zalrodor.multiplatform.data.infrastructure.VirtualDeviceSettings
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import com.zalrodor.multiplatform.data.infrastructure.controller.Controller
import com.zalrodor.multiplatform.data.infrastructure.keybindings.AssociatedControllerButton
import com.zalrodor.multiplatform.data.infrastructure.keybindings.BaseXBBindingCollection
import com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData
import com.zalrodor.multiplatform.data.infrastructure.keybindings.MainXBBindingCollection
import com.zalrodor.multiplatform.data.infrastructure.keybindings.ShiftXBBindingCollection
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.getShiftInfo
import com.zalrodor.multiplatform.data.infrastructure.keybindings.mask.MaskItemCollection
import com.zalrodor.multiplatform.data.infrastructure.keybindings.subconfig.SubConfig
import com.zalrodor.multiplatform.data.infrastructure.keybindings.subconfig.SubConfigTypeInfo
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2
import com.zalrodor.multiplatform.network.http.BaseException
import com.zalrodor.multiplatform.network.http.ConnectException
import com.zalrodor.multiplatform.network.http.HttpException
import com.zalrodor.multiplatform.network.http.JsonException
import com.zalrodor.multiplatform.network.http.UnexpectedException
import com.zalrodor.multiplatform.tools.XBUtils
import com.zalrodor.rewasd.ui.main.NetworkError
import com.zalrodor.rewasd.ui.main.NetworkErrorData
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.SaveConfigState
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.GroupItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.led.LEDGroup
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.MappingsGroup
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceGroup
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.vibrationsettings.VibrationSettingsGroup
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.virtualdevicesettings.VirtualDeviceSettingsGroup
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * configInfo and the nullable controller both feed XBUtils calls that pick controller types and
 * the output device; a null controller means no LED group is offered and no rumble settings are
 * offered.
 */
class ConfigViewModel(var configInfo: ConfigInfo,
                      val controller: BaseController?) : ViewModel() {

    /**
     * Filled by loadConfig on a background dispatcher and passed to XBUtils.getOutputDevice; it
     * stays null until the first load gets that far.
     */
    var outputControllerToConfigRelations: List<OutputControllerToConfigRelation>? = null

    /**
     * Replaced as a whole on each load by an immutable map, with one entry per subconfig type;
     * every entry starts with 0 as its second constructor argument.
     */
    private var subConfigControllers = mapOf<SubConfigTypeInfo, SubConfigControllerInfo>()

    /**
     * Returns the map instance current at call time; a later load swaps in a new map instead of
     * changing this one.
     */
    fun getSubConfigControllers() = subConfigControllers

    private val _onNavigateToAddMapping = MutableLiveData<VoidEvent>()
    val onNavigateToAddMapping: LiveData<VoidEvent> = _onNavigateToAddMapping

    /**
     * Each call posts a fresh VoidEvent, so repeated taps still produce a new event for the
     * observer.
     */
    fun navigateToAddMapping() {
        _onNavigateToAddMapping.value = VoidEvent()
    }

    private val _onNavigateToEditMappingSettings = MutableLiveData<VoidEvent>()
    val onNavigateToEditMappingSettings: LiveData<VoidEvent> = _onNavigateToEditMappingSettings

    fun navigateToEditMappingSettings() {
        _onNavigateToEditMappingSettings.value = VoidEvent()
    }

    private val _onNavigateToSaveConfig = MutableLiveData<VoidEvent>()
    val onNavigateToSaveConfig: LiveData<VoidEvent> = _onNavigateToSaveConfig

    /**
     * Starts at -1, which matches no list index, until a page index is stored from outside.
     */
    var currentOpenedPageIndex = -1

    /**
     * Kept internal so other code in the module can post the name of whoever changed the config;
     * null means nothing is pending.
     */
    internal val _onConfigChangedByAnotherUser = MutableLiveData<String?>()
    val onConfigChangedByAnotherUser: LiveData<String?> get() = _onConfigChangedByAnotherUser

    /**
     * Resetting to null keeps a re-subscribing observer from showing the same notice again.
     */
    fun onConfigChangedByAnotherUserHandled() {
        _onConfigChangedByAnotherUser.value = null
    }

    /**
     * Null before the first load and during every reload, because loadConfig clears it first; the
     * mask and other-tab mediators skip work while it is null.
     */
    private val _config = MutableLiveData<ConfigData?>(null)
    val config: LiveData<ConfigData?> get() = _config

    /**
     * Wrapped in OneTimeEvent so the loaded notification is consumed once, even after a
     * configuration change re-attaches observers.
     */
    private val _onConfigLoaded = MutableLiveData<OneTimeEvent<ConfigData>>()
    val onConfigLoaded: LiveData<OneTimeEvent<ConfigData>> = _onConfigLoaded

    /**
     * Seeded from configInfo.name at construction; internal so rename handling can overwrite it
     * without replacing configInfo.
     */
    internal val _configName = MutableLiveData(configInfo.name)
    val configName: LiveData<String> = _configName

    private val _onConfigLoadingError = MutableLiveData<OneTimeEvent<NetworkErrorData>>()
    val onConfigLoadingError: LiveData<OneTimeEvent<NetworkErrorData>> = _onConfigLoadingError

    /**
     * 0 selects the main binding layer; any other value selects the shift collection with that
     * shiftModificatorNum and the additionalData entry at that index. The mediators in init
     * subscribe to the instance present at construction, so assigning a new MutableLiveData here
     * would disconnect them.
     */
    var currentShiftModificator: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Also a source of the wrapper mediator, so flipping it to true or back to false rebuilds the
     * group lists.
     */
    private val _isChanged: MutableLiveData<Boolean> = MutableLiveData(false)
    val isChanged: LiveData<Boolean> = _isChanged

    fun setConfigHasBeenChanged() {
        _isChanged.value = true
    }

    /**
     * Null means never toggled; every reader compares with == true, so null acts like false.
     */
    private val _isDescriptionMode: MutableLiveData<Boolean?> = MutableLiveData(null)
    val isDescriptionMode: LiveData<Boolean?> = _isDescriptionMode

    var currentBindingCollectionWrappers: MediatorLiveData<List<SubConfigWrapper>>
    val currentMaskItemCollection: MediatorLiveData<MaskItemCollection>
    val otherTabItems: MediatorLiveData<List<GroupItem>>

    /**
     * Emits a OneTimeEvent for each value, the initial null included, once something observes it.
     */
    val onDescriptionModeChanged = isDescriptionMode.map { OneTimeEvent(it) }

    /**
     * Computed once from the controller passed in; used both for controller-type fallback and for
     * checking whether mask buttons are possible.
     */
    private val controllerTypes = XBUtils.getControllerTypesForDevice(controller)
    /**
     * Only a Controller whose motorsInfo reports motors enables the vibration group; a null or
     * other BaseController does not.
     */
    private val hasRumble = controller is Controller && controller.motorsInfo.hasMotors

    init {
        // Four sources feed this mediator and each triggers the same full rebuild, so any one
        // change to flag, shift, config or change state refreshes the list; like any
        // MediatorLiveData, it reacts only while observed.
        val wrappers = MediatorLiveData<List<SubConfigWrapper>>()
        wrappers.addSource(isChanged) {
            viewModelScope.launch {
                getWrappersForConfigAndShift().let { result ->
                    wrappers.value = result
                }
            }
        }
        wrappers.addSource(currentShiftModificator) {
            viewModelScope.launch {
                getWrappersForConfigAndShift().let { result ->
                    wrappers.value = result
                }
            }
        }
        wrappers.addSource(config) {
            viewModelScope.launch {
                getWrappersForConfigAndShift().let { result ->
                    wrappers.value = result
                }
            }
        }
        wrappers.addSource(isDescriptionMode) {
            viewModelScope.launch {
                getWrappersForConfigAndShift().let { result ->
                    wrappers.value = result
                }
            }
        }
        currentBindingCollectionWrappers = wrappers
        // Unlike the wrapper list, the mask list and other-tab list ignore isChanged and are only
        // rebuilt when config has a value, since their builders dereference config.
        currentMaskItemCollection = MediatorLiveData()
        currentMaskItemCollection.addSource(currentShiftModificator) {
            if (config.value != null) {
                currentMaskItemCollection.value = getMaskItemCollection()
            }
        }
        currentMaskItemCollection.addSource(config) {
            if (config.value != null) {
                currentMaskItemCollection.value = getMaskItemCollection()
            }
        }
        currentMaskItemCollection.addSource(isDescriptionMode) {
            if (config.value != null) {
                currentMaskItemCollection.value = getMaskItemCollection()
            }
        }
        otherTabItems = MediatorLiveData()
        otherTabItems.addSource(currentShiftModificator) {
            if (config.value != null) {
                otherTabItems.value = buildOtherTabItems()
            }
        }
        otherTabItems.addSource(config) {
            if (config.value != null) {
                otherTabItems.value = buildOtherTabItems()
            }
        }
        otherTabItems.addSource(isDescriptionMode) {
            if (config.value != null) {
                otherTabItems.value = buildOtherTabItems()
            }
        }
        // Called last so all mediators are wired before the load publishes config and triggers
        // them.
        loadConfig()
    }

    private val _saveConfigState: MutableLiveData<SaveConfigState> = MutableLiveData()
    val saveConfigState: LiveData<SaveConfigState> = _saveConfigState

    /**
     * Null is treated as off, so the first toggle turns description mode on; later toggles invert
     * the stored value.
     */
    fun toggleDescriptionMode() {
        if (_isDescriptionMode.value == null) {
            _isDescriptionMode.value = true
        } else {
            _isDescriptionMode.value = !_isDescriptionMode.value!!
        }
    }

    /**
     * Returns an empty list while config is null. On shift 0 each subconfig gets a mappings group
     * over its main collection, a virtual device settings group and, for gamepads with rumble, a
     * vibration group. On any other shift the mappings group gets the shift collection plus the
     * filtered inherited main bindings, and no virtual device settings group is added.
     */
    internal fun getWrappersForConfigAndShift(): List<SubConfigWrapper> {
        val result: MutableList<SubConfigWrapper> = mutableListOf()
        if (config.value != null) {
            if (currentShiftModificator.value == 0) {
                // The controller type comes from the user selection in subConfigControllers when
                // present, otherwise from XBUtils using the detected controller types; the
                // trailing !! throws if neither yields a type.
                config.value!!.subConfigs.forEach { subConfig ->
                    val subConfigControllerType =
                            subConfigControllers[subConfig.subConfigTypeInfo]?.selectedControllerType
                                    ?: subConfig.let { subConfig ->
                                        XBUtils.getControllerTypeFromControllerTypeList(
                                                subConfig.subConfigTypeInfo, controllerTypes
                                        )
                                    }!!
                    
                    // Groups appear in this order: mappings first, then virtual device settings,
                    // then optional vibration.
                    val groups: MutableList<GroupItem> = mutableListOf()
                    groups.add(
                            MappingsGroup(
                                    isDescriptionMode.value == true, subConfig.subConfigTypeInfo.subConfigType,
                                    subConfigControllers[subConfig.subConfigTypeInfo]!!,
                                    subConfig.mainXBBindingCollection,
                                    null, getOutputDevice(),
                                    subConfigControllerType
                            )
                    )
                    groups.add(
                            VirtualDeviceSettingsGroup(subConfig.mainXBBindingCollection)
                    )
                    // Vibration settings are offered only for gamepad subconfigs and only when the
                    // connected controller has motors.
                    if ((subConfig.subConfigTypeInfo.subConfigType == SubConfigType.Gamepad)) {
                        if (hasRumble) {
                            groups.add(
                                    VibrationSettingsGroup(subConfig.mainXBBindingCollection)
                            )
                        }
                    }
                    
                    result.add(
                            SubConfigWrapper(
                                    subConfig.subConfigTypeInfo,
                                    subConfigControllerType,
                                    getOutputDevice(),
                                    groups
                            )
                    )
                }
            } else {
                config.value!!.subConfigs.forEach { subConfig ->
                    val subConfigControllerType =
                            subConfigControllers[subConfig.subConfigTypeInfo]?.selectedControllerType
                                    ?: subConfig.let { subConfig ->
                                        XBUtils.getControllerTypeFromControllerTypeList(
                                                subConfig.subConfigTypeInfo, controllerTypes
                                        )
                                    }!!
                    // first throws NoSuchElementException when no shift collection carries the
                    // current shift number, so currentShiftModificator must only hold numbers
                    // present in the config.
                    val shiftBindingCollection = subConfig.mainXBBindingCollection
                            .shiftXBBindingCollections.first {
                                it.shiftModificatorNum == currentShiftModificator.value
                            }
                    // Supplies the main-layer bindings that still show through on this shift, so
                    // the mappings group can display inherited entries next to the shift's own
                    // ones.
                    val shiftBindingCollectionFiltered =
                            getFilteredInheritedBindingCollection(
                                    shiftBindingCollection,
                                    subConfig.mainXBBindingCollection,
                                    subConfigControllerType,
                                    getOutputDevice()
                            )
                    val groups: MutableList<GroupItem> = mutableListOf()
                    groups.add(
                            MappingsGroup(
                                    isDescriptionMode.value == true,
                                    subConfig.subConfigTypeInfo.subConfigType,
                                    subConfigControllers[subConfig.subConfigTypeInfo]!!,
                                    shiftBindingCollection,
                                    shiftBindingCollectionFiltered,
                                    getOutputDevice(),
                                    subConfigControllerType
                            )
                    )
                    // Even on a shift layer the vibration group is built from the main collection.
                    if ((subConfig.subConfigTypeInfo.subConfigType == SubConfigType.Gamepad)) {
                        if (hasRumble) {
                            groups.add(
                                    VibrationSettingsGroup(
                                            subConfig.mainXBBindingCollection
                                    )
                            )
                        }
                    }
                    
                    result.add(
                            SubConfigWrapper(
                                    subConfig.subConfigTypeInfo,
                                    subConfigControllerType,
                                    getOutputDevice(),
                                    groups
                            )
                    )
                }
            }
        }
        return result
    }

    /**
     * Returns a copy of the main collection that holds only bindings the shift layer does not
     * override. Example: main binds A and B, shift has A remapped, so A is dropped and B stays; if
     * the shift's A were neither remapped, unmapped nor had an activator virtual mapping, A would
     * stay too.
     */
    private fun getFilteredInheritedBindingCollection(shiftXBBindingCollection: ShiftXBBindingCollection,
                                                      mainXBBindingCollection: MainXBBindingCollection,
                                                      subConfigControllerType: ControllerType,
                                                      outputDevice: OutputDevice): MainXBBindingCollection {
        // Matching is by gamepad button only; a main binding with no counterpart in the shift
        // layer is always kept via the ?: false default.
        val fakeXbBindings = mainXBBindingCollection.bindingCollection.filterNot { mainXBBinding ->
            shiftXBBindingCollection.bindingCollection.firstOrNull { shiftXBBinding ->
                shiftXBBinding.controllerButton.gamepadButton == mainXBBinding.controllerButton.gamepadButton
            }?.let { shiftXBBinding ->
                shiftXBBinding.isRemapped || shiftXBBinding.isUnmapped
                        || shiftXBBinding.isAnyActivatorVirtualMappingPresentSkipJump
            } ?: false
        }
        
        // Controller bindings are dropped when the shift has any binding with the same key scan
        // code and gamepad button, whatever its remap state.
        val fakeControllerBindings = mainXBBindingCollection.controllerBindings.filterNot { mainXBBinding ->
            shiftXBBindingCollection.controllerBindings.any { shiftXBBinding ->
                shiftXBBinding.xbBinding.controllerButton.keyScanCode == mainXBBinding.xbBinding.controllerButton.keyScanCode
                        && shiftXBBinding.xbBinding.controllerButton.gamepadButton == mainXBBinding.xbBinding.controllerButton.gamepadButton
            }
        }.toMutableList()
        
        // Fictive mappings from XBUtils are appended only when the output device reports a
        // controller type; otherwise just the surviving main bindings remain.
        val filteredXbBindings = fakeXbBindings.toMutableList().apply {
            outputDevice.getControllerType()?.let { outputControllerType ->
                addAll(
                        XBUtils.getFictiveMappings(
                                mainXBBindingCollection,
                                subConfigControllerType,
                                outputControllerType
                        )
                )
            }
        }
        
        // Both lists are assigned on the copy, so the main collection keeps its own list
        // references.
        return mainXBBindingCollection.copy().apply {
            bindingCollection = filteredXbBindings
            controllerBindings = fakeControllerBindings
        }
    }

    /**
     * Indexes additionalData by the current shift number, so that list needs an entry for every
     * shift number in use; config must be loaded.
     */
    private fun getVirtualStickSettings(): VirtualDeviceSettings {
        return config.value!!.additionalData[currentShiftModificator.value!!].virtualDeviceSettings
    }

    /**
     * Throws when config or its additional data is null, so callers guard with a null check on
     * config first.
     */
    private fun getMaskItemCollection(): MaskItemCollection {
        val maskBindingCollection =
                config.value?.additionalData?.get(currentShiftModificator.value!!)?.maskBindingCollection
                        ?: throw Exception("config value is null")
        // A mask item survives only if each of its conditions names a button possible for at least
        // one detected controller type; the first failing condition ends the check early, and
        // conditions that are neither gamepad nor peripheral always pass.
        val remainingItems = maskBindingCollection.maskItems.filter { maskItem ->
            var isCorrect = true
            maskItem.maskConditions.forEach { maskCondition ->
                if (maskCondition.controllerButton.isGamepad) {
                    if (!isGamepadButtonValidForCurrentController(maskCondition.controllerButton.gamepadButton)) {
                        isCorrect = false
                        return@filter isCorrect
                    }
                } else if (maskCondition.controllerButton.isPeripheral) {
                    if (!isKeyScanCodeValidForCurrentController(maskCondition.controllerButton.keyScanCode)) {
                        isCorrect = false
                        return@filter isCorrect
                    }
                }
            }
            isCorrect
        }
        // Description mode further narrows the list to items whose binding has an activator
        // description; the shift number is carried over unchanged.
        return if (_isDescriptionMode.value == true) {
            MaskItemCollection(maskBindingCollection.shiftModificatorNum,
                    remainingItems.filter { it.xbBinding.isAnyActivatorDescriptionPresent })
        } else {
            MaskItemCollection(maskBindingCollection.shiftModificatorNum, remainingItems)
        }
    }

    /**
     * True as soon as any gamepad-class detected type accepts the button; false when none does,
     * including when no gamepad type was detected.
     */
    private fun isGamepadButtonValidForCurrentController(button: GamepadButton): Boolean {
        controllerTypes.filter { it.isGamepad() }.forEach { controllerType ->
            if (XBUtils.isButtonPossibleForControllerType(button, controllerType)) {
                return true
            }
        }
        return false
    }

    /**
     * Same pattern as the gamepad check, but over keyboard and mouse types, so a key code passes
     * if any one of them can produce it.
     */
    private fun isKeyScanCodeValidForCurrentController(ksc: KeyScanCodeV2): Boolean {
        controllerTypes.filter { it.isAnyKeyboardTypes() || it.isMouse() }.forEach { controllerType ->
            if (XBUtils.isKeyScanCodePossibleForControllerType(ksc, controllerType)) return true
        }
        return false
    }

    /**
     * The output device group is always present; the LED group is added only when the controller
     * is non-null and reports LEDs.
     */
    private fun buildOtherTabItems(): List<GroupItem> {
        val config = config.value ?: return emptyList()
        val result = mutableListOf<GroupItem>()
        result.add(OutputDeviceGroup(
                getVirtualStickSettings(),
                config.virtualDevicePerformance,
                config.isExternal,
                config.virtualGamepadType,
                getOutputDevice()
        ))
        if ((controller?.hasLED) == true) {
            result.add(LEDGroup(config))
        }
        return result
    }

    /**
     * Dereferences config with !!, so this must only run after a load has published data.
     */
    fun getOutputDevice(): OutputDevice {
        return XBUtils.getOutputDevice(
                controller,
                this.config.value!!,
                configInfo,
                outputControllerToConfigRelations
        )
    }

    /**
     * Clearing _config first makes the mediators drop stale content while loading. Config data and
     * output relations load in turn on Dispatchers.Default; subconfigs are prepared and the
     * controller map is built before _config is set, because setting it triggers rebuilds that
     * read that map. Shift info is computed after publishing since calculateShiftTypes reads
     * config.value, and resetting _isChanged last triggers one more rebuild with that shift info
     * in place.
     */
    fun loadConfig() {
        viewModelScope.launch {
            try {
                _config.value = null
                val configData = withContext(Dispatchers.Default) { loadConfigData() }
                outputControllerToConfigRelations = withContext(Dispatchers.Default) {
                    loadOutputControllerRelations()
                }
                XBUtils.prepareSubConfigs(configData, controller)
                subConfigControllers = configData.subConfigs.associate {
                    Pair(
                            it.subConfigTypeInfo,
                            SubConfigControllerInfo(
                            XBUtils.getControllersForSubConfig(
                                    configData, controller, it.subConfigTypeInfo
                            ), 0)
                    )
                }
                _config.value = configData
                calculateShiftTypes()
                _onConfigLoaded.value = OneTimeEvent(configData)
                _isChanged.value = false
            } catch (e: CancellationException) {
                // a cancelled load reports no error
            } catch (e: HttpException) {
                // Each network failure type maps to its own NetworkError category and carries the
                // exception message; the specific catches precede the general Exception catch,
                // which would otherwise absorb them.
                _onConfigLoadingError.value =
                        OneTimeEvent(NetworkErrorData(NetworkError.ERROR_HTTP, e.message))
            } catch (e: JsonException) {
                _onConfigLoadingError.value =
                        OneTimeEvent(NetworkErrorData(NetworkError.ERROR_JSON, e.message))
            } catch (e: ConnectException) {
                _onConfigLoadingError.value =
                        OneTimeEvent(NetworkErrorData(NetworkError.ERROR_CONNECTION, e.message))
            } catch (e: UnexpectedException) {
                // Unexpected errors log both the exception and its cause before being reported as
                // unknown.
                e.printStackTrace()
                e.cause?.printStackTrace()
                _onConfigLoadingError.value =
                        OneTimeEvent(NetworkErrorData(NetworkError.ERROR_UNKNOWN, e.message))
            } catch (e: Exception) {
                e.printStackTrace()
                _onConfigLoadingError.value =
                        OneTimeEvent(NetworkErrorData(NetworkError.ERROR_UNKNOWN, e.message))
            }
        }
    }

    /**
     * Does nothing while config is null. Otherwise it clears the jump list, then visits every
     * plain and controller binding in each subconfig's main collection and in all its shift
     * collections, and finally every mask collection, so the list is rebuilt from scratch on each
     * call.
     */
    fun calculateShiftTypes() {
        config.value?.let { config ->
            itemsWithJumpToShift.clear()
            config.subConfigs.forEach { subConfig ->
                subConfig.mainXBBindingCollection.bindingCollection.forEach {
                    calculateShiftTypeForXBBinding(
                            subConfig, subConfig.mainXBBindingCollection, it
                    )
                }
                subConfig.mainXBBindingCollection.controllerBindings.forEach {
                    calculateShiftTypeForXBBinding(
                            subConfig, subConfig.mainXBBindingCollection, it.xbBinding
                    )
                }
                subConfig.mainXBBindingCollection.shiftXBBindingCollections.forEach {
                    it.bindingCollection.forEach { xbBinding ->
                        calculateShiftTypeForXBBinding(
                                subConfig, it, xbBinding
                        )
                    }
                    it.controllerBindings.forEach { controllerBinding ->
                        calculateShiftTypeForXBBinding(
                                subConfig, it, controllerBinding.xbBinding
                        )
                    }
                }
            }
            config.additionalData.forEach {
                applyShiftInfoToMasks(config, it.maskBindingCollection)
            }
        }
    }

    /**
     * Activators whose jumpToShift is -1 are skipped; for the others, shift info is computed
     * against the mask collection of the target shift, found by using jumpToShift as an index into
     * additionalData.
     */
    private fun applyShiftInfoToMasks(
            data: ConfigData,
            collection: MaskItemCollection
    ) {
        collection.maskItems.forEach { maskItem ->
            maskItem.xbBinding.activatorXBBindingDictionary.forEach {
                if (it.value.jumpToShift != -1) {
                    it.value.shiftInfo = it.value.getShiftInfo(
                            maskItem,
                            data.additionalData[it.value.jumpToShift].maskBindingCollection
                    )
                }
            }
        }
    }

    /**
     * Gets one entry per activator that produced shift info, so a button with several such
     * activators appears more than once.
     */
    var itemsWithJumpToShift: MutableList<AssociatedControllerButton> = mutableListOf()

    /**
     * Assigns the computed shift info even when it is null, which clears any value left over from
     * an earlier calculation.
     */
    private fun calculateShiftTypeForXBBinding(
            subConfig: SubConfig,
            baseXBBindingCollection: BaseXBBindingCollection,
            xbBinding: XBBinding
    ) {
        xbBinding.activatorXBBindingDictionary.forEach {
            val shiftInfo = it.value.getShiftInfo(subConfig, baseXBBindingCollection, xbBinding)
            if (shiftInfo != null) {
                itemsWithJumpToShift.add(xbBinding.controllerButton)
            }
            it.value.shiftInfo = shiftInfo
        }
    }

    /**
     * The Saving state and the navigation event are posted before the IO work so the save screen
     * opens already showing progress. Success marks the config unchanged, which also rebuilds the
     * wrappers; a BaseException is mapped to a NetworkError and leaves the state NotSaved, and
     * other exception types are not caught here.
     */
    fun saveConfig() {
        viewModelScope.launch {
            _saveConfigState.value = SaveConfigState.Saving
            _onNavigateToSaveConfig.value = VoidEvent()
            try {
                withContext(Dispatchers.IO) {
                    saveConfigToServer()
                }
                _saveConfigState.value = SaveConfigState.Saved
                _isChanged.value = false
            } catch (e: BaseException) {
                e.printStackTrace()
                onError(
                        when (e) {
                            is HttpException -> NetworkError.ERROR_HTTP
                            is JsonException -> NetworkError.ERROR_JSON
                            is ConnectException -> NetworkError.ERROR_CONNECTION
                            is UnexpectedException -> NetworkError.ERROR_UNKNOWN
                        }, e.message
                )
                _saveConfigState.value = SaveConfigState.NotSaved
            }
        }
    }
    
    /**
     * Stores the error in errorData for the UI to read once it observes the NotSaved state.
     */
    private fun onError(error: NetworkError, message: String?) {
        errorData = NetworkErrorData(error, message)
        _saveConfigState.value = SaveConfigState.NotSaved
    }

    var errorData: NetworkErrorData? = null

    /**
     * Launching on Dispatchers.Main lets the handler use LiveData.setValue whatever thread
     * delivers the event.
     */
    fun onConfigSavedEvent(event: ConfigSavedEvent) {
        viewModelScope.launch(Dispatchers.Main) { handleConfigSaved(event) }
    }

    /**
     * Runs on the main dispatcher for the same reason, so the rename can update main-thread
     * LiveData such as the config name.
     */
    fun onConfigRenamedEvent(event: ConfigRenamedEvent) {
        viewModelScope.launch(Dispatchers.Main) { applyConfigRename(event) }
    }
}
