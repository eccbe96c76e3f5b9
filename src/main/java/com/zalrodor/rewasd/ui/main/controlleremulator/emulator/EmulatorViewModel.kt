/*
 * Runs one controller-emulator session. loadProfile reads the stored profile by profileId, builds
 * the input handler and sensors helper, registers the emulated controller with the engine over
 * HTTP, opens the emulator and system event listeners, and sets LOADED. profileLoadedHandled,
 * forcingOrientation and forceLandscapeHandled then step emulatorState toward
 * PREPARE_FOR_EMULATION, and preparePollerAndEmulate builds the DataPoller and sets EMULATING.
 * Each polled batch goes through onDataPolled, which compresses it and sends it over UDP, while
 * incoming events only update LiveData. The profile object is shared state that toolbar and
 * orientation changes edit in place and then write back, so loadProfile must finish before any
 * method that reads requireProfile.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import android.content.Context
import android.hardware.SensorManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrodor.common.tools.kotlin.OneTimeEvent
import com.zalrodor.common.tools.kotlin.VoidEvent
import com.zalrodor.multiplatform.data.common.colorstuff.zColor
import com.zalrodor.multiplatform.data.datamodels.AddEngineControllerInfo
import com.zalrodor.multiplatform.data.datamodels.EngineBatteryInfo
import com.zalrodor.multiplatform.data.datamodels.RemoveEngineControllerInfo
import com.zalrodor.multiplatform.data.datamodels.events.emulator.EmulatorEvent
import com.zalrodor.multiplatform.data.datamodels.events.emulator.EmulatorHeartbeatEvent
import com.zalrodor.multiplatform.data.datamodels.events.emulator.LEDStateChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.emulator.VibrateEvent
import com.zalrodor.multiplatform.data.datamodels.events.emulator.VirtualGamepadChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.system.InputLanguageChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.system.KeyboardLockedKeysChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.system.SystemEvent
import com.zalrodor.multiplatform.data.datamodels.events.system.SystemHeartbeatEvent
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.data.enums.toProtocolType
import com.zalrodor.multiplatform.network.http.ConnDeviceInfo
import com.zalrodor.multiplatform.network.udp.controlleremulator.DataCompressor
import com.zalrodor.multiplatform.network.udp.controlleremulator.DataPoller
import com.zalrodor.multiplatform.network.udp.controlleremulator.IDataPolledHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.IEmulatorData
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.EmulatorInputHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.StickType
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages.InputLocaleId
import com.zalrodor.rewasd.database.controlleremulator.EmulatorDatabase
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorOrientation
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile
import com.zalrodor.rewasd.database.controlleremulator.models.ISetting
import com.zalrodor.rewasd.database.controlleremulator.models.SensorSettings
import com.zalrodor.rewasd.database.controlleremulator.models.TransferSettings
import com.zalrodor.rewasd.database.controlleremulator.models.button.ButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.thumbstick.ThumbstickControl
import com.zalrodor.rewasd.network.http.IEmulatorServerEventHandler
import com.zalrodor.rewasd.network.http.ISystemEventHandler
import com.zalrodor.rewasd.network.http.reWASDEmulatorSseHandler
import com.zalrodor.rewasd.network.http.reWASDSystemSseHandler
import com.zalrodor.rewasd.network.udp.controlleremulator.reWASDEmulatorService
import com.zalrodor.rewasd.reWASDApplication
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorControllers

import kotlin.math.max

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * profileId selects the stored profile that loadProfile reads, and connDeviceInfo supplies the
 * host and ports for both the HTTP event listeners and the UDP sends. Battery and debug members
 * are delegated to fresh BatteryStateMonitor and DebugEmulatorViewModel instances owned by this
 * view model.
 */
internal class EmulatorViewModel(
    val engineControllerType: EngineControllerType,
    private val connDeviceInfo: ConnDeviceInfo,
    private val profileId: Int,
) : ViewModel(), IDataPolledHandler, IEmulatorServerEventHandler, ISystemEventHandler,
    IBatteryStateMonitor by BatteryStateMonitor(),
    IDebugEmulatorViewModel by DebugEmulatorViewModel() {

    /**
     * Stays null until loadProfile has read the profile, so preparePollerAndEmulate, which
     * dereferences it with !!, depends on a successful load.
     */
    var inputHandler: EmulatorInputHandler? = null; private set
    private var poller: DataPoller? = null
    /**
     * Throws NullPointerException until the coroutine started by preparePollerAndEmulate has
     * assigned the poller.
     */
    private val requirePoller: DataPoller get() = poller!!

    private val _profile = MutableLiveData<EmulatorProfile>()
    val profile: LiveData<EmulatorProfile> = _profile
    /**
     * Throws until loadProfile sets _profile. Because that set happens on the main thread through
     * setValue, any later read sees the new profile at once.
     */
    private val requireProfile: EmulatorProfile get() = profile.value!!
    /**
     * True when at least one setting is a SensorSettings. This is the same condition under which
     * initializeForSettings creates sensorsHelper.
     */
    val hasSensorSettings get() = requireProfile.settings.filterIsInstance<SensorSettings>().firstOrNull() != null

    /**
     * Looks up the default controls for the profile's controller type and throws if that type has
     * no entry in EmulatorControllers.map.
     */
    private val allAvailableButtons get() = EmulatorControllers.map[profile.value!!.engineControllerType]!!.controls

    private val _emulatorState = MutableLiveData(EmulatorState.IDLE)
    val emulatorState: LiveData<EmulatorState> = _emulatorState
    var sensorsHelper: SensorsHelper? = null

    private val _isEditLayoutMode = MutableLiveData(false)
    val isEditLayoutMode: LiveData<Boolean> = _isEditLayoutMode
    private val _alignMode = MutableLiveData(AlignMode.Magnet)
    val alignMode: LiveData<AlignMode> = _alignMode

    /**
     * Copies the profile's flag each time a profile is emitted. setToolbarVisibility also writes
     * this value directly, without emitting a new profile.
     */
    val isToolbarVisible = MediatorLiveData<Boolean>().apply {
        addSource(profile) {
            this.value = it.isToolbarVisible
        }
    }

    /**
     * Only EMULATING and EDITING_SETTINGS enable interaction. LOADING, SAVING_SETTINGS, SHUTDOWN
     * and every other state give false.
     */
    val isEnabledForUserInteraction = MediatorLiveData<Boolean>().apply {
        addSource(emulatorState) {
            this.value = it == EmulatorState.EMULATING || it == EmulatorState.EDITING_SETTINGS
        }
    }

    /**
     * The touchpad-style controller types have no editable layout, and every other type can be
     * edited.
     */
    val canLayoutBeEdited = MediatorLiveData<Boolean>().apply {
        addSource(profile) { profile ->
            this.value = when (profile.engineControllerType){
                EngineControllerType.Touchpad,
                EngineControllerType.MouseTouchpad,
                EngineControllerType.PcControlPanelCombined -> false
                else -> true
            }
        }
    }

    private val _onNavigateToSettings = MutableLiveData<VoidEvent>()
    val onNavigateToSettings: LiveData<VoidEvent> = _onNavigateToSettings

    private val _availableButtons = MutableLiveData<List<BaseControl>>()
    val availableButtons: LiveData<List<BaseControl>> = _availableButtons

    private val _onToolbarVisibilityChanged = MutableLiveData<OneTimeEvent<Boolean>>()
    val onToolbarVisibilityChanged: LiveData<OneTimeEvent<Boolean>> = _onToolbarVisibilityChanged

    private val _vibrateEvent = MutableLiveData<Int>()
    val vibrateEvent: LiveData<Int> = _vibrateEvent

    private val _ledState = MutableLiveData<zColor>()
    val ledState: LiveData<zColor> = _ledState

    private val _virtualGamepadType = MutableLiveData<VirtualGamepadType>()
    val virtualGamepadType: LiveData<VirtualGamepadType> = _virtualGamepadType

    private val _lockedKeys = MutableLiveData<List<UByte>>()
    val lockedKeys: LiveData<List<UByte>> = _lockedKeys

    private val _localeId = MutableLiveData<InputLocaleId>()
    val localeId: LiveData<InputLocaleId> = _localeId

    /**
     * Holds the pending delayed hide started by hideToolbarIfNeeded. Entering edit mode, opening
     * settings or setting visibility cancels it, so a late hide cannot override those actions.
     */
    private var hideToolbarJob: Deferred<Unit>? = null

    companion object {
        /**
         * Delay in milliseconds, so the toolbar hides 3 seconds after the hide is scheduled.
         */
        const val HIDE_TOOLBAR_DELAY = 3000L
    }

    var xScroll = 0

    /**
     * Sensor pollables are added before the input handlers, and the sensors are matched to the
     * profile orientation before the poller exists. With no SensorSettings, sensorsHelper is null
     * and the poller gets only the input handlers.
     */
    fun preparePollerAndEmulate(context: Context) {
        viewModelScope.launch {
            val pollerList = mutableListOf<IPollable>()

            pollerList.addAll(sensorsHelper?.prepareAll(context) ?: listOf())

            sensorsHelper?.changeSensorsOrientation(requireProfile.orientation)
            pollerList.addAll(inputHandler!!.getInputHandlers())

            poller = DataPoller(this@EmulatorViewModel, pollerList)

            _emulatorState.value = EmulatorState.EMULATING
        }
    }

    /**
     * The poll interval is the sendInterval of the first TransferSettings. first() throws
     * NoSuchElementException if the profile has none, and requirePoller throws if
     * preparePollerAndEmulate has not run.
     */
    fun startPolling() {
        if (hasSensorSettings) {
            sensorsHelper?.startAll()
        }

        requirePoller.start(
            requireProfile.settings.filterIsInstance<TransferSettings>().first().sendInterval
        )
    }

    /**
     * Sensors are stopped only under the same condition that started them, and then the poller is
     * cancelled.
     */
    fun stopPolling() {
        if (hasSensorSettings) {
            sensorsHelper?.stopAll()
        }

        requirePoller.cancel()
    }

    /**
     * This method and the next two each move emulatorState one step, in the order
     * FORCE_ORIENTATION, then FORCING_ORIENTATION, then PREPARE_FOR_EMULATION.
     */
    fun profileLoadedHandled() {
        _emulatorState.value = EmulatorState.FORCE_ORIENTATION
    }

    fun forcingOrientation() {
        _emulatorState.value = EmulatorState.FORCING_ORIENTATION
    }

    fun forceLandscapeHandled() {
        _emulatorState.value = EmulatorState.PREPARE_FOR_EMULATION
    }

    /**
     * In edit mode, back throws away unsaved layout edits by reloading the profile. Otherwise it
     * ends the session.
     */
    fun handleOnBackPressed(
        sensorManager: SensorManager,
        batteryInfo: BatteryInfo
    ) {
        if (isEditLayoutMode.value == true) {
            cancelEditSettings(sensorManager, batteryInfo)
        } else {
            shutdown()
        }
    }

    fun activateEditLayoutMode() {
        _emulatorState.value = EmulatorState.EDITING_SETTINGS
        _isEditLayoutMode.value = true
        // Stops a pending auto-hide so the toolbar stays visible while the layout is being edited.
        hideToolbarJob?.cancel()
    }

    /**
     * Updates the in-memory profile and the mirrored LiveData, saves to the database, and only
     * then sends the one-time event. The delayed hide job calls this method with false.
     */
    fun setToolbarVisibility(isVisible: Boolean) {
        viewModelScope.launch {
            hideToolbarJob?.cancel()
            requireProfile.isToolbarVisible = isVisible
            isToolbarVisible.value = isVisible
            saveSilently()
            _onToolbarVisibilityChanged.value = OneTimeEvent(isVisible)
        }
    }

    fun toggleAlignMode() {
        // Cycles through the modes: None to Magnet, Magnet to Grid, Grid back to None.
        _alignMode.value = when (_alignMode.value!!) {
            AlignMode.None -> AlignMode.Magnet
            AlignMode.Magnet -> AlignMode.Grid
            AlignMode.Grid -> AlignMode.None
        }
    }

    fun navigateToGeneralSettings() {
        _emulatorState.value = EmulatorState.EDITING_SETTINGS
        _onNavigateToSettings.value = VoidEvent()
        hideToolbarJob?.cancel()
    }

    /**
     * nextOrientation may throw before anything else changes. After it, polling stops, which needs
     * a prepared poller. Sensors are remapped and their calibration dropped because the device
     * axes now differ. After the database write, FORCE_ORIENTATION restarts the orientation
     * sequence.
     */
    fun toggleOrientation() {
        requireProfile.orientation = nextOrientation()

        stopPolling()
        sensorsHelper?.apply {
            changeSensorsOrientation(requireProfile.orientation)
            decalibrateAllSensors()
        }

        viewModelScope.launch {
            EmulatorDatabase.getInstance(reWASDApplication.appContext).emulatorDatabase.update(
                requireProfile
            )
            _emulatorState.value = EmulatorState.FORCE_ORIENTATION
            hideToolbarIfNeeded()
        }
    }

    /**
     * Leaves edit mode before the write and sets SETTINGS_SAVED only after the write and the
     * button-list refresh have finished. SAVING_SETTINGS also disables user interaction in the
     * meantime.
     */
    fun save() {
        viewModelScope.launch {
            _emulatorState.value = EmulatorState.SAVING_SETTINGS
            _isEditLayoutMode.value = false
            EmulatorDatabase.getInstance(reWASDApplication.appContext).emulatorDatabase.update(
                requireProfile
            )

            updateAvailableButtons()
            _emulatorState.value = EmulatorState.SETTINGS_SAVED
        }
    }

    /**
     * Saves the profile without touching emulatorState or edit mode, for background changes such
     * as toolbar visibility.
     */
    private suspend fun saveSilently() {
        EmulatorDatabase.getInstance(reWASDApplication.appContext).emulatorDatabase.update(
            requireProfile
        )
    }

    override fun onDataPolled(dataList: List<IEmulatorData>) {
        // Compression and the UDP send run on the IO dispatcher so they stay off the main thread.
        // Each batch is tagged with the profile's emulatorId and goes to emulatorPort rather than
        // the HTTP port.
        viewModelScope.launch(Dispatchers.IO) {
            val data =
                DataCompressor.compress(requireProfile.emulatorId.toULong(), dataList)

            reWASDEmulatorService.send(connDeviceInfo.ip, connDeviceInfo.emulatorPort, data)
        }
    }

    /**
     * Only SensorSettings has an effect here. The helper is created once, so later reloads through
     * cancelEditSettings keep the existing helper, and if several SensorSettings exist only the
     * first one is used.
     */
    private fun initializeForSettings(
        sensorManager: SensorManager,
        settings: List<ISetting>
    ) {
        for (setting in settings) {
            when (setting) {
                is SensorSettings -> {
                    if (sensorsHelper == null) {
                        sensorsHelper = SensorsHelper(
                            viewModelScope,
                            sensorManager,
                            setting.sensors
                        )
                    }
                }
            }
        }
    }

    /**
     * inputHandler and _profile are set before any step that reads requireProfile. An exception
     * from the database read or the setup steps sets ERROR, but addEngineController swallows its
     * own HTTP errors, so a failed registration still ends in LOADED. Every call registers the
     * controller again and opens new event listeners.
     */
    fun loadProfile(
        sensorManager: SensorManager,
        batteryInfo: BatteryInfo
    ) {
        viewModelScope.launch {
            _emulatorState.value = EmulatorState.LOADING

            try {
                val freshProfile = EmulatorDatabase.getInstance(reWASDApplication.appContext)
                    .emulatorDatabase
                    .getRaw(profileId)
                inputHandler = EmulatorInputHandler(freshProfile.engineControllerType)
                _profile.value = freshProfile

                initializeForSettings(sensorManager, requireProfile.settings)

                hideToolbarIfNeeded()

                val engineBatteryInfo = batteryInfo.toEngineBatteryInfo(freshProfile.emulatorId)

                addEngineController(engineBatteryInfo)

                listenSSEEvents()
                checkBatteryStatePeriodically(viewModelScope)

                _emulatorState.value = EmulatorState.LOADED

                // Runs after LOADED is set, so the available-button list is filled in after
                // observers have seen the state change.
                updateAvailableButtons()
            } catch (ex: Exception) {
                ex.printStackTrace()

                _emulatorState.value = EmulatorState.ERROR
            }
        }
    }

    /**
     * Registers the controller again with fresh battery data and restarts the periodic battery
     * check. The profile must already be loaded.
     */
    fun addEngineControllerAsync(batteryInfo: BatteryInfo) {
        viewModelScope.launch {
            val engineBatteryInfo = batteryInfo.toEngineBatteryInfo(requireProfile.emulatorId)
            addEngineController(engineBatteryInfo)
            checkBatteryStatePeriodically(viewModelScope)
        }
    }

    /**
     * Any HTTP failure is ignored, so registration is attempted only once per call and callers
     * never see an error.
     */
    private suspend fun addEngineController(batteryInfo: EngineBatteryInfo) {
        try {
            reWASDApplication.application.httpService.addEngineController(
                AddEngineControllerInfo(
                    emulatorId = requireProfile.emulatorId.toULong(),
                    controllerType = requireProfile.engineControllerType
                        .toProtocolType(),
                    name = requireProfile.name,
                    batteryInfo = batteryInfo
                )
            )
        } catch (ex: Exception) {
        }
    }

    /**
     * The argument is not read. Showing or hiding any control recomputes the whole list.
     */
    fun onControlShown(control: BaseControl) {
        updateAvailableButtons()
    }

    fun onControlHidden(control: BaseControl) {
        updateAvailableButtons()
    }

    fun updateAvailableButtons() {
        // Takes the ignoreClick setting from the first left-stick and the first right-stick
        // thumbstick. It defaults to false when no such stick or settings object exists.
        val ignoreLeftClick = requireProfile.controls.filterIsInstance<ThumbstickControl>()
            .firstOrNull {
                it.stickType == StickType.LEFT
            }
            ?.settings
            ?.ignoreClick ?: false
        val ignoreRightClick = requireProfile.controls.filterIsInstance<ThumbstickControl>()
            .firstOrNull {
                it.stickType == StickType.RIGHT
            }
            ?.settings
            ?.ignoreClick ?: false

        // Hidden controls are available; a stick click button only when its stick ignores clicks
        _availableButtons.value =
            requireProfile.controls.filter {
                // Controls that are present on the layout are never offered as available.
                if (it.isPresent) {
                    return@filter false
                }

                // Example: a hidden left-stick-click button when the left stick has ignoreClick
                // true. Then !isLeftStickClick || !ignoreLeftClick is false, so the whole
                // expression inside !( ) is false and the button is kept. With ignoreClick false,
                // both parts are true and the button is left out.
                if (it is ButtonControl) {
                    return@filter !(it.button.isAnyStickClick &&
                            (!it.button.isLeftStickClick || !ignoreLeftClick) &&
                            (!it.button.isRightStickClick || !ignoreRightClick))
                }

                true
            }
    }

    /**
     * Sends the current battery state once. Failures are dropped without retry.
     */
    fun reportBatteryState(batteryInfo: BatteryInfo) {
        viewModelScope.launch {
            try {
                reWASDApplication.application.httpService.setBatteryState(
                    batteryInfo.toEngineBatteryInfo(requireProfile.emulatorId)
                )
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Throws away in-memory edits by reading the profile from the database again, with the full
     * loadProfile sequence.
     */
    private fun cancelEditSettings(
        sensorManager: SensorManager,
        batteryInfo: BatteryInfo
    ) {
        viewModelScope.launch {
            _isEditLayoutMode.value = false

            loadProfile(sensorManager, batteryInfo)
        }
    }

    /**
     * Returns viewModelScope through apply. Any earlier pending hide is cancelled. If the profile
     * stores the toolbar as hidden, it is hidden again after HIDE_TOOLBAR_DELAY, and that hide
     * also saves the profile.
     */
    private suspend fun hideToolbarIfNeeded() = viewModelScope.apply {
        hideToolbarJob?.cancel()
        if (!requireProfile.isToolbarVisible) {
            hideToolbarJob = async {
                delay(HIDE_TOOLBAR_DELAY)
                setToolbarVisibility(false)
            }
        }
    }

    private fun shutdown() {
        // The removal runs in its own scope on Dispatchers.Default, outside viewModelScope, so
        // clearing the view model does not cancel it. Its errors are ignored.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                reWASDApplication.application.httpService.removeEngineController(
                    RemoveEngineControllerInfo(requireProfile.emulatorId.toULong())
                )
            } catch (ex: Exception) {}
        }

        viewModelScope.launch {
            // The poller is created at the same moment EMULATING is set, so this check keeps
            // stopPolling from dereferencing a poller that was never created.
            if (emulatorState.value == EmulatorState.EMULATING) {
                stopPolling()
            }
            _emulatorState.value = EmulatorState.SHUTDOWN
        }
    }

    /**
     * Both listeners use the HTTP port, and the emulator listener is scoped to this profile's
     * emulatorId. The returned Job is not tracked, and the listeners are closed only in onCleared.
     */
    fun listenSSEEvents() = viewModelScope.launch {
        reWASDEmulatorSseHandler.createEventListener(
            connDeviceInfo.ip,
            connDeviceInfo.port,
            profile.value!!.emulatorId.toULong(),
            this@EmulatorViewModel
        )

        reWASDSystemSseHandler.createEventListener(
            connDeviceInfo.ip,
            connDeviceInfo.port,
            this@EmulatorViewModel
        )
    }

    override fun onEvent(event: EmulatorEvent) {
        // Heartbeats need no action. Each other event type goes to a handler that updates one
        // LiveData.
        when (event) {
            is EmulatorHeartbeatEvent -> {

            }
            is VibrateEvent -> {
                handleVibrateEvent(event)
            }
            is LEDStateChangedEvent -> {
                handleLEDStateChangedEvent(event)
            }
            is VirtualGamepadChangedEvent -> {
                handleVirtualGamepadChangedEvent(event)
            }
        }
    }
    /**
     * Heartbeats are ignored, as on the emulator channel. Language and locked-key changes go to
     * their own handlers.
     */
    override fun onEvent(event: SystemEvent) {
        when (event) {
            is SystemHeartbeatEvent -> {

            }
            is InputLanguageChangedEvent -> {
                handleInputLanguageChangedEvent(event)
            }
            is KeyboardLockedKeysChangedEvent -> {
                handleKeyboardLockedKeysChangedEvent(event)
            }
        }
    }

    /**
     * Each handler launches on viewModelScope, which uses the main dispatcher, so LiveData
     * setValue is called on the main thread as it requires. The strongest of the four motors is
     * published: for example 10, 200, 0 and 50 give 200.
     */
    private fun handleVibrateEvent(event: VibrateEvent) = viewModelScope.launch {
        _vibrateEvent.value = max(
            event.leftMotor,
            max(
                event.rightMotor,
                max(event.leftTriggerMotor, event.rightTriggerMotor)
            )
        )
    }

    private fun handleVirtualGamepadChangedEvent(event: VirtualGamepadChangedEvent) = viewModelScope.launch {
        _virtualGamepadType.value = event.virtualGamepadType
    }

    private fun handleLEDStateChangedEvent(event: LEDStateChangedEvent) = viewModelScope.launch {
        _ledState.value = event.color
    }

    private fun handleInputLanguageChangedEvent(event: InputLanguageChangedEvent) = viewModelScope.launch {
        _localeId.value = event.localeId
    }

    private fun handleKeyboardLockedKeysChangedEvent(event: KeyboardLockedKeysChangedEvent) = viewModelScope.launch {
        _lockedKeys.value = event.lockedKeys
    }

    /**
     * Connection open, failure and close need no action here.
     */
    override fun onEventConnectionOpen() {

    }

    override fun onEventConnectionFailed() {
    }

    override fun onEventConnectionClosed() {
    }

    /**
     * Publishing 0 lets vibration observers stop any ongoing vibration before both event handlers
     * are closed.
     */
    override fun onCleared() {
        _vibrateEvent.value = 0
        reWASDEmulatorSseHandler.close()
        reWASDSystemSseHandler.close()
        super.onCleared()
    }

    /**
     * MouseTouchpad and PcControlPanelCombined cycle through all four orientations: Portrait,
     * Landscape, PortraitInverse, LandscapeInverse, then back to Portrait. Other types only swap
     * between the two landscape orientations, and a portrait orientation there throws, which
     * aborts toggleOrientation before the profile changes.
     */
    private fun nextOrientation(): EmulatorOrientation {
        return if (
            requireProfile.engineControllerType == EngineControllerType.MouseTouchpad
            || requireProfile.engineControllerType == EngineControllerType.PcControlPanelCombined
        ) {
            when (requireProfile.orientation) {
                EmulatorOrientation.Portrait -> EmulatorOrientation.Landscape
                EmulatorOrientation.Landscape -> EmulatorOrientation.PortraitInverse
                EmulatorOrientation.PortraitInverse -> EmulatorOrientation.LandscapeInverse
                EmulatorOrientation.LandscapeInverse -> EmulatorOrientation.Portrait
            }
        } else {
            when (requireProfile.orientation) {
                EmulatorOrientation.Landscape -> EmulatorOrientation.LandscapeInverse
                EmulatorOrientation.LandscapeInverse -> EmulatorOrientation.Landscape
                else -> throw Exception(
                    "Unsupported orientation: ${requireProfile.orientation} for EngineControllerType: ${requireProfile.engineControllerType}"
                )
            }
        }
    }
}
