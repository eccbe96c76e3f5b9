/*
 * Runs an on-screen controller emulator: it loads an emulator profile from the local database,
 * registers it with the remote engine over HTTP, then compresses polled input data and sends it
 * over UDP to the connected device. The emulatorState LiveData carries the flow. loadProfile goes
 * through LOADING to LOADED. profileLoadedHandled, forcingOrientation and forceLandscapeHandled
 * move it on to PREPARE_FOR_EMULATION, and preparePollerAndEmulate creates the poller and sets
 * EMULATING. Editing sets EDITING_SETTINGS and ends either in save, which reaches SETTINGS_SAVED,
 * or in a back press that reloads the stored profile. Most methods read the profile through
 * requireProfile, so they need loadProfile to have completed first.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrodor.common.tools.kotlin.OneTimeEvent
import com.zalrodor.common.tools.kotlin.VoidEvent
import com.zalrodor.multiplatform.data.datamodels.AddEngineControllerInfo
import com.zalrodor.multiplatform.data.datamodels.EngineBatteryInfo
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.multiplatform.data.enums.toProtocolType
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.network.http.ConnDeviceInfo
import com.zalrodor.multiplatform.network.udp.controlleremulator.DataCompressor
import com.zalrodor.multiplatform.network.udp.controlleremulator.DataPoller
import com.zalrodor.multiplatform.network.udp.controlleremulator.IDataPolledHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.IEmulatorData
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.EmulatorInputHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.StickType
import com.zalrodor.rewasd.database.controlleremulator.EmulatorDatabase
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.database.controlleremulator.models.ButtonGroupType
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorOrientation
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile
import com.zalrodor.rewasd.database.controlleremulator.models.GamepadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.TransferSettings
import com.zalrodor.rewasd.database.controlleremulator.models.button.ButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.group.ButtonGroupControl
import com.zalrodor.rewasd.database.controlleremulator.models.group.isAbxy
import com.zalrodor.rewasd.database.controlleremulator.models.group.isDpad
import com.zalrodor.rewasd.database.controlleremulator.models.thumbstick.ThumbstickControl
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.GamepadTouchpadControl
import com.zalrodor.rewasd.network.udp.controlleremulator.reWASDEmulatorService
import com.zalrodor.rewasd.reWASDApplication
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.AlignMode
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.BatteryInfo
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.toEngineBatteryInfo
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.BatteryStateMonitor
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.DebugEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorState
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.IBatteryStateMonitor
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.IDebugEmulatorViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Subclasses supply the polled inputs and the orientation cycle; battery monitoring and debug
 * behaviour come from delegate objects created for each instance.
 */
abstract class BaseEmulatorViewModel(
    val engineControllerType: EngineControllerType,
    protected val connDeviceInfo: ConnDeviceInfo,
    private val profileId: Int,
) : ViewModel(), IDataPolledHandler,
    IBatteryStateMonitor by BatteryStateMonitor(),
    IDebugEmulatorViewModel by DebugEmulatorViewModel() {

    /**
     * Stays null until the coroutine in preparePollerAndEmulate runs; startPolling and stopPolling
     * go through requirePoller and throw a NullPointerException before then.
     */
    private var poller: DataPoller? = null
    /**
     * Rebuilt on every loadProfile call around the same inputs list the poller reads.
     */
    var inputHandler: EmulatorInputHandler? = null
        private set

    var xScroll = 0

    /**
     * The same list goes to both DataPoller and EmulatorInputHandler, so both work on the same
     * input objects.
     */
    abstract val inputs: List<IEmulatorData>

    private val _profile = MutableLiveData<EmulatorProfile>()

    private val _emulatorState = MutableLiveData(EmulatorState.IDLE)
    val emulatorState = _emulatorState as LiveData<EmulatorState>

    private val _isEditLayoutMode = MutableLiveData(false)
    val isEditLayoutMode = _isEditLayoutMode as LiveData<Boolean>

    private val _alignMode = MutableLiveData(AlignMode.Magnet)
    val alignMode = _alignMode as LiveData<AlignMode>

    /**
     * Pending auto-hide of the toolbar; it is cancelled whenever the user changes visibility,
     * enters edit mode or opens settings.
     */
    private var hideToolbarJob: Deferred<Unit>? = null

    val profile: EmulatorProfile
        get() = requireProfile()

    /**
     * Throws a NullPointerException until loadProfile has posted a profile.
     */
    private fun requireProfile(): EmulatorProfile = _profile.value!!

    private fun requirePoller(): DataPoller = poller!!

    /**
     * True only in EMULATING or EDITING_SETTINGS; every other state, including LOADING and
     * SAVING_SETTINGS, maps to false.
     */
    val isEnabledForUserInteraction = MediatorLiveData<Boolean>().apply {
        addSource(emulatorState) {
            value = it == EmulatorState.EMULATING || it == EmulatorState.EDITING_SETTINGS
        }
    }

    val profileName = MediatorLiveData<String>().apply {
        addSource(_profile) { value = it.name }
    }

    /**
     * Touchpad, MouseTouchpad and PcControlPanelCombined layouts map to false; every other
     * controller type maps to true.
     */
    val canLayoutBeEdited = MediatorLiveData<Boolean>().apply {
        addSource(_profile) {
            value = when (it.engineControllerType) {
                EngineControllerType.Touchpad,
                EngineControllerType.MouseTouchpad,
                EngineControllerType.PcControlPanelCombined -> false

                else -> true
            }
        }
    }

    private val _onNavigateToSettings = MutableLiveData<VoidEvent>()
    val onNavigateToSettings = _onNavigateToSettings as LiveData<VoidEvent>

    private val _availableButtons = MutableLiveData<List<BaseControl>>()
    val availableButtons = _availableButtons as LiveData<List<BaseControl>>

    private val _onToolbarVisibilityChanged = MutableLiveData<OneTimeEvent<Boolean>>()
    val onToolbarVisibilityChanged = _onToolbarVisibilityChanged as LiveData<OneTimeEvent<Boolean>>

    /**
     * Each call stores a new DataPoller in place of the previous reference but does not start it;
     * startPolling does that.
     */
    fun preparePollerAndEmulate() {
        viewModelScope.launch {
            poller = DataPoller(
                handler = this@BaseEmulatorViewModel,
                inputs = inputs
            )
            _emulatorState.value = EmulatorState.EMULATING
        }
    }

    fun startPolling() {
        // The send interval comes from the first TransferSettings; first() throws a
        // NoSuchElementException if the profile has none.
        requirePoller().start(interval = requireProfile().settings.filterIsInstance<TransferSettings>().first().sendInterval)
    }

    fun stopPolling() {
        requirePoller().cancel()
    }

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
     * In edit layout mode, unsaved layout changes are dropped by reloading the profile from the
     * database; otherwise the emulator is shut down.
     */
    fun handleOnBackPressed(batteryInfo: BatteryInfo) {
        if (isEditLayoutMode.value == true) {
            cancelEditSettings(batteryInfo)
        } else {
            shutdown()
        }
    }

    /**
     * Cancelling the auto-hide keeps the toolbar on screen while the layout is edited.
     */
    fun activateEditLayoutMode() {
        _emulatorState.value = EmulatorState.EDITING_SETTINGS
        _isEditLayoutMode.value = true
        hideToolbarJob?.cancel()
    }

    /**
     * Persists the flag through saveSilently, so emulatorState and edit mode stay as they are,
     * then emits a one-time event for the view.
     */
    fun setToolbarVisibility(isVisible: Boolean) {
        viewModelScope.launch {
            hideToolbarJob?.cancel()
            requireProfile().isToolbarVisible = isVisible
            saveSilently()
            _onToolbarVisibilityChanged.value = OneTimeEvent(isVisible)
        }
    }

    /**
     * Cycles None → Magnet → Grid → None; starting from Magnet, three toggles give Grid, None,
     * then Magnet.
     */
    fun toggleAlignMode() {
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
     * The orientation is changed in memory and polling is stopped before the write.
     * FORCE_ORIENTATION then restarts the orientation steps, and the toolbar auto-hide is
     * scheduled again.
     */
    fun toggleOrientation() {
        requireProfile().orientation = nextOrientation()
        stopPolling()
        viewModelScope.launch {
            val profileDao = EmulatorDatabase.getInstance(reWASDApplication.appContext).emulatorDatabase
            profileDao.update(requireProfile())
            _emulatorState.value = EmulatorState.FORCE_ORIENTATION
            hideToolbarIfNeeded()
        }
    }

    abstract fun nextOrientation(): EmulatorOrientation

    fun save() {
        viewModelScope.launch {
            // Edit mode is switched off before persisting, and SETTINGS_SAVED is set only after
            // the database update and the recount have finished. A save while emulating (settings
            // left a second time) stops the running poller, as a new one is prepared once saved.
            if (_emulatorState.value == EmulatorState.EMULATING) stopPolling()
            _emulatorState.value = EmulatorState.SAVING_SETTINGS
            _isEditLayoutMode.value = false
            val profileDao = EmulatorDatabase.getInstance(reWASDApplication.appContext).emulatorDatabase
            profileDao.update(requireProfile())
            updateAvailableButtons()
            _emulatorState.value = EmulatorState.SETTINGS_SAVED
        }
    }

    /**
     * Writes the profile without touching emulatorState or edit mode.
     */
    private suspend fun saveSilently() {
        val profileDao = EmulatorDatabase.getInstance(reWASDApplication.appContext).emulatorDatabase
        profileDao.update(requireProfile())
    }

    /**
     * Runs on the IO dispatcher so the compression and the UDP send stay off the main thread; the
     * emulator id is converted to ULong to tag each packet.
     */
    override fun onDataPolled(dataList: List<IEmulatorData>) {
        viewModelScope.launch(Dispatchers.IO) {
            val compressedData =
                DataCompressor.compress(requireProfile().emulatorId.toULong(), dataList)
            reWASDEmulatorService.send(
                ip = connDeviceInfo.ip,
                port = connDeviceInfo.emulatorPort,
                data = compressedData
            )
        }
    }

    /**
     * Empty hook for subclasses; loadProfile calls it after registering the engine controller.
     */
    open fun listenSSEEvents() {
    }

    /**
     * The profile must be posted before hideToolbarIfNeeded and addEngineController, because both
     * read it through requireProfile. Any exception from the database or later steps sets ERROR.
     * Registration failures are swallowed inside addEngineController and never reach this catch.
     */
    fun loadProfile(batteryInfo: BatteryInfo) {
        viewModelScope.launch {
            _emulatorState.value = EmulatorState.LOADING
            try {
                val profileDao = EmulatorDatabase.getInstance(reWASDApplication.appContext).emulatorDatabase
                val profile = profileDao.getRaw(profileId)
                inputHandler = EmulatorInputHandler(inputs)
                _profile.value = profile
                hideToolbarIfNeeded()
                addEngineController(batteryInfo.toEngineBatteryInfo())
                listenSSEEvents()
                checkBatteryStatePeriodically(scope = viewModelScope)
                _emulatorState.value = EmulatorState.LOADED
                // Runs after LOADED is set, so observers of the state see LOADED before the list
                // of available buttons updates.
                updateAvailableButtons()
            } catch (e: Exception) {
                e.printStackTrace()
                _emulatorState.value = EmulatorState.ERROR
            }
        }
    }

    /**
     * Registers the controller again and restarts battery checks without reloading the profile, so
     * a profile must already be loaded.
     */
    fun addEngineControllerAsync(batteryInfo: BatteryInfo) {
        viewModelScope.launch {
            addEngineController(batteryInfo.toEngineBatteryInfo())
            checkBatteryStatePeriodically(scope = viewModelScope)
        }
    }

    /**
     * Any exception from the HTTP call is ignored, so a failed registration leaves no state change
     * or error behind.
     */
    private suspend fun addEngineController(batteryInfo: EngineBatteryInfo) {
        try {
            reWASDApplication.application.httpService.addEngineController(
                AddEngineControllerInfo(
                    id = requireProfile().emulatorId.toULong(),
                    engineControllerTypes = requireProfile().engineControllerType.toProtocolType(),
                    name = requireProfile().name,
                    batteryInfo = batteryInfo,
                )
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * The list is recomputed from the whole profile rather than adjusted for the given control.
     */
    fun onControlShown(control: BaseControl) {
        updateAvailableButtons()
    }

    fun onControlHidden(control: BaseControl) {
        updateAvailableButtons()
    }

    // Collects the hidden controls that can be put back on the layout
    fun updateAvailableButtons() {
        val thumbstickControls = requireProfile().controls.filterIsInstance<ThumbstickControl>()
        // With no left thumbstick, or no settings on it, this defaults to false.
        val leftStickIgnoreClick: Boolean =
            thumbstickControls.firstOrNull { it.stickType == StickType.LEFT }?.settings?.ignoreClick
                ?: false
        val rightStickIgnoreClick: Boolean =
            thumbstickControls.firstOrNull { it.stickType == StickType.RIGHT }?.settings?.ignoreClick
                ?: false
        // Without GamepadSettings the comparison is null == Combined, which is false, so the D-pad
        // counts as separate buttons.
        val isDpadCombined =
            requireProfile().settings.filterIsInstance<GamepadSettings>().firstOrNull()?.dpadGroupType == ButtonGroupType.Combined
        val isAbxyCombined =
            requireProfile().settings.filterIsInstance<GamepadSettings>().firstOrNull()?.abxyGroupType == ButtonGroupType.Combined
        val isTouchpadSeparateClick =
            requireProfile().controls.filterIsInstance<GamepadTouchpadControl>().firstOrNull()?.settings?.separateClick
                ?: false
        val filter = requireProfile().controls.filter {
            !it.isPresent && when (it) {
                is ButtonControl -> {
                    // A hidden stick-click button is offered only when its own stick has
                    // ignoreClick set: a hidden left-stick click with left ignoreClick = true is
                    // offered, and with false it is not.
                    if (it.button.isAnyStickClick())
                        (((it.button.isLeftStickClick()) && leftStickIgnoreClick)
                            .or(((it.button.isRightStickClick()) && rightStickIgnoreClick)))
                    else if (it.button.isDpad())
                        !isDpadCombined
                    else if (it.button.isAbxy())
                        !isAbxyCombined
                    else
                        it.button != GamepadButton.BTN_TRACKPAD_1_CLICK || isTouchpadSeparateClick
                }

                is ButtonGroupControl -> {
                    // A hidden group that is neither ABXY nor D-pad is never offered.
                    if (it.isAbxy())
                        !it.isPresent && isAbxyCombined
                    else if (it.isDpad())
                        !it.isPresent && isDpadCombined
                    else
                        false
                }

                else -> true
            }
        }
        _availableButtons.value = filter
    }

    /**
     * Errors from the HTTP call are printed and not rethrown, so emulatorState is not changed on
     * failure.
     */
    fun reportBatteryState(batteryInfo: BatteryInfo) {
        viewModelScope.launch {
            try {
                reWASDApplication.application.httpService.setBatteryState(
                    requireProfile().emulatorId.toULong(),
                    batteryInfo.toEngineBatteryInfo()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Turning edit mode off first, then loading the stored profile, replaces the in-memory edits;
     * loadProfile starts its own coroutine and registers the engine controller again.
     */
    private fun cancelEditSettings(batteryInfo: BatteryInfo) {
        viewModelScope.launch {
            _isEditLayoutMode.value = false
            loadProfile(batteryInfo)
        }
    }

    /**
     * Cancels any earlier pending hide. If the profile marks the toolbar hidden,
     * setToolbarVisibility(false) runs after HIDE_TOOLBAR_DELAY, which also persists the flag and
     * emits the visibility event.
     */
    private suspend fun hideToolbarIfNeeded() = viewModelScope.apply {
        hideToolbarJob?.cancel()
        if (requireProfile().isToolbarVisible.not()) {
            hideToolbarJob = async {
                delay(HIDE_TOOLBAR_DELAY)
                setToolbarVisibility(false)
            }
        }
    }

    /**
     * The disconnect runs in a separate CoroutineScope, not viewModelScope, so clearing the
     * ViewModel does not cancel it. Polling is stopped only in EMULATING, because earlier states
     * may have no poller and requirePoller would throw.
     */
    private fun shutdown() {
        CoroutineScope(Dispatchers.Default).launch {
            try {
                reWASDApplication.application.httpService.disconnectEngineController(requireProfile().emulatorId.toULong())
            } catch (ignored: Exception) {
            }
        }
        viewModelScope.launch {
            if (_emulatorState.value == EmulatorState.EMULATING) {
                stopPolling()
            }
            _emulatorState.value = EmulatorState.SHUTDOWN
        }
    }

    companion object {
        /**
         * Delay in milliseconds before the toolbar hides itself, here 3 seconds.
         */
        const val HIDE_TOOLBAR_DELAY = 3000L
    }
}
