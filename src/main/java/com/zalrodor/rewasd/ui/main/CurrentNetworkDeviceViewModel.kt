/*
 * Keeps the state of one saved network device for the UI and exposes it as LiveData: whether it is
 * connected, its games, controllers, the selected controller's remap state, slot and slot config,
 * and events pushed by the server. The saved device comes from the database; each emission resets
 * the connection state, and connect() then walks through protocol check, init, license, games and
 * controllers before opening the server event stream with this view model as its handler. User
 * changes to remap or slot are applied to LiveData first and rolled back if the HTTP call fails. A
 * shared bitmask in controllerUpdateState marks which controller updates are still running.
 */
package com.zalrodor.rewasd.ui.main

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrodor.common.tools.kotlin.OneTimeEvent
import com.zalrodor.common.tools.kotlin.VoidEvent
import com.zalrodor.multiplatform.data.License
import com.zalrodor.multiplatform.data.datamodels.AppliedConfigDto
import com.zalrodor.multiplatform.data.datamodels.ClearSlotInfo
import com.zalrodor.multiplatform.data.datamodels.DisableRemapInfo
import com.zalrodor.multiplatform.data.datamodels.GameInfo
import com.zalrodor.multiplatform.data.datamodels.RemapState
import com.zalrodor.multiplatform.data.datamodels.SelectSlotInfo
import com.zalrodor.multiplatform.data.datamodels.events.BaseEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ServiceProfilesChangedEvent
import com.zalrodor.multiplatform.data.enums.Slot
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import com.zalrodor.multiplatform.data.infrastructure.controller.firstToSelect
import com.zalrodor.multiplatform.data.infrastructure.controller.sort
import com.zalrodor.multiplatform.network.http.BaseException
import com.zalrodor.multiplatform.network.http.ConnectException
import com.zalrodor.multiplatform.network.http.HttpException
import com.zalrodor.multiplatform.network.http.JsonException
import com.zalrodor.multiplatform.network.http.UnexpectedException
import com.zalrodor.multiplatform.network.http.reWASDHttpService
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.crossplatformhelper.CallbackHandler
import com.zalrodor.rewasd.database.networkdevice.NetworkDeviceDatabase
import com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice
import com.zalrodor.rewasd.network.http.IServerEventHandler
import com.zalrodor.rewasd.network.http.reWASDSseHandler
import com.zalrodor.rewasd.reWASDApplication
import com.zalrodor.rewasd.sharedprefs.Settings
import com.zalrodor.rewasd.tools.LogHelper
import com.zalrodor.rewasd.ui.main.networkdevice.ConnectionState
import com.zalrodor.rewasd.ui.main.networkdevice.DeviceState
import com.zalrodor.rewasd.ui.main.networkdevice.controllers.ControllerUpdateState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives server events through IServerEventHandler once connect() has opened the event stream
 * with this instance.
 */
class CurrentNetworkDeviceViewModel : ViewModel(), IServerEventHandler {

    /**
     * Starts as None and becomes Initialized on the first device emission, whether or not a device
     * exists.
     */
    private val _initState = MutableLiveData<InitState>(InitState.None)
    val initState : LiveData<InitState>
        get() = _initState

    private val _currentDevice = MutableLiveData<NetworkDevice?>()
    /**
     * Replaced in init by the database's last-device LiveData, so readers see the stored device
     * rather than _currentDevice.
     */
    var currentDevice : LiveData<NetworkDevice?> = _currentDevice

    /**
     * Runs for every stored-device change, including the database update made inside connect(). A
     * non-null device always resets the connection to OFFLINE, and a null device sets NoDevice
     * instead.
     */
    private val currentDeviceObserver = Observer<NetworkDevice?> { currentDevice ->
        Log.v("CurrentNetworkDeviceVM", "initializing with device " + LogHelper.Format(currentDevice))

        if (initState.value == InitState.None)
            _initState.value = InitState.Initialized

        if (currentDevice != null)
            _connectionStateChanged.value = OneTimeEvent(ConnectionState.OFFLINE)
        else
            _deviceState.value = DeviceState.NoDevice

        _onDeviceChanged.value = OneTimeEvent(currentDevice)
    }

    /**
     * The init block sits below every backing field on purpose: properties and init blocks run in
     * declaration order, and observeForever can call the observer at once if the device is already
     * loaded, which would touch fields that are still null if they were declared after init.
     */
    private val _onDeviceChanged = MutableLiveData<OneTimeEvent<NetworkDevice?>>()
    val onDeviceChanged : LiveData<OneTimeEvent<NetworkDevice?>>
        get() = _onDeviceChanged

    private val _connectionStateChanged = MutableLiveData<OneTimeEvent<ConnectionState>>()
    val connectionStateChanged : LiveData<OneTimeEvent<ConnectionState>>
        get() = _connectionStateChanged

    private val _deviceState = MutableLiveData<DeviceState>()
    val deviceState : LiveData<DeviceState>
        get() = _deviceState

    private val _onReconnectError = MutableLiveData<VoidEvent>()
    val onReconnectError : LiveData<VoidEvent>
        get() = _onReconnectError

    private val _onReconnectSuccess = MutableLiveData<VoidEvent>()
    val onReconnectSuccess : LiveData<VoidEvent>
        get() = _onReconnectSuccess

    private val _onConnectingError = MutableLiveData<OneTimeEvent<NetworkErrorData>>()
    val onConnectingError : LiveData<OneTimeEvent<NetworkErrorData>>
        get() = _onConnectingError

    internal val _games = MutableLiveData<List<GameInfo>>()
    val games : LiveData<List<GameInfo>>
        get() = _games

    internal val _controllers = MutableLiveData<List<BaseController>>()
    val controllers : LiveData<List<BaseController>>
        get() = _controllers

    internal val _currentController = MutableLiveData<BaseController?>()
    val currentController : LiveData<BaseController?>
        get() = _currentController

    /**
     * Bitmask of running updates: each step ORs its flag in while busy and clears it with
     * and(inv()). For example, UPDATE_REMAP and UPDATE_SLOT are both set while a remap refresh is
     * inside its slot refresh. DONE means nothing is running.
     */
    internal val _controllerUpdateState = MutableLiveData<Int?>(ControllerUpdateState.DONE)
    val controllerUpdateState : LiveData<Int?>
        get() = _controllerUpdateState

    internal val _onControllerStateUpdateError = MutableLiveData<OneTimeEvent<NetworkErrorData>>()
    val onControllerStateUpdateError : LiveData<OneTimeEvent<NetworkErrorData>>
        get() = _onControllerStateUpdateError

    internal val _currentControllerRemapState = MutableLiveData<RemapState?>(RemapState.NothingApplied)
    val currentControllerRemapState : LiveData<RemapState?>
        get() = _currentControllerRemapState

    /**
     * Falls back to these four slots whenever the available-slot request fails.
     */
    val slots = MutableLiveData<List<Slot>>(listOf(Slot.Slot1, Slot.Slot2, Slot.Slot3, Slot.Slot4))
    private val _currentControllerSlot = MutableLiveData<Slot?>()
    val currentControllerSlot : LiveData<Slot?>
        get() = _currentControllerSlot

    private val _currentControllerSlotConfig = MutableLiveData<AppliedConfigDto?>()
    val currentControllerSlotConfig : LiveData<AppliedConfigDto?>
        get() = _currentControllerSlotConfig

    internal val _onServerDataEvent = MutableLiveData<OneTimeEvent<BaseEvent>>()
    val onServerDataEvent : LiveData<OneTimeEvent<BaseEvent>>
        get() = _onServerDataEvent

    private val _onServerUIEvent = MutableLiveData<OneTimeEvent<BaseEvent>>()
    val onServerUIEvent : LiveData<OneTimeEvent<BaseEvent>>
        get() = _onServerUIEvent

    /**
     * Enabling remap goes through this helper, and the handleEnableRemap methods below call
     * clearApply on it when the attempt ends.
     */
    val enableRemapResponseHelper =  EnableRemapResponseHelper()

    /**
     * CallbackHandler.InitLib runs before the device LiveData is attached, so it precedes the
     * first observer call.
     */
    init {
        _initState.value = InitState.None
        CallbackHandler.InitLib()
        currentDevice = NetworkDeviceDatabase.getInstance(reWASDApplication.application).networkDeviceDatabase.getLast()
        currentDevice.observeForever(currentDeviceObserver)
    }

    /**
     * Holds the running connect job so that a second call returns while it is still active.
     */
    private var connecting: Job? = null

    fun connect() {
        // connect's own update of the saved device makes the splash call connect() again while the
        // device observer has set OFFLINE, so a running connect is also checked by its job.
        if (connecting?.isActive == true) return
        connecting = viewModelScope.launch {
            try {
                val currentState = _connectionStateChanged.value?.peekContent()
                // A second guard: a connect that is still in one of these steps, as seen in the
                // last published state, blocks a new one; FAILED, OFFLINE and LOADED states let it
                // through.
                if (currentState == ConnectionState.CONNECTING ||
                    currentState == ConnectionState.INITIALIZING ||
                    currentState == ConnectionState.UPDATING_LICENSE ||
                    currentState == ConnectionState.LOADING_CONFIGS ||
                    currentState == ConnectionState.LOADING_CONTROLLERS)
                    return@launch

                Log.v("CurrentNetworkDeviceVM", "Connecting...")
                _connectionStateChanged.value = OneTimeEvent(ConnectionState.CONNECTING)

                val device = currentDevice.value ?: return@launch
                val ip = device.connDeviceInfo.ip
                val port = device.connDeviceInfo.port
                // A new service is built for each connect and stored on the application; the slot,
                // config and remap calls below use that shared instance.
                val httpService = reWASDHttpService(ip, port)
                reWASDApplication.application.httpService = httpService

                val protVer = withContext(Dispatchers.Default) {
                    httpService.getVersion()
                }
                // Only an exact "v2.2" match passes; for example, a remote "v2.1" shows a mismatch
                // error, marks the device Offline with that text, sets FAILED_DATA and stops
                // before any further request.
                if (protVer.version != "v2.2") {
                    Log.v("CurrentNetworkDeviceVM", "Protocol version mismatch! This version: v2.2, remote version: " + protVer.version)
                    val err = reWASDApplication.appContext.getString(R.string.err_version_mismatch, "v2.2", protVer.version)
                    _onConnectingError.value = OneTimeEvent(NetworkErrorData(NetworkError.PROTOCOL_MISMATCH, err))
                    _deviceState.value = DeviceState.Offline(device.connDeviceInfo.name, err)
                    _connectionStateChanged.value = OneTimeEvent(ConnectionState.FAILED_DATA)
                    return@launch
                }

                _deviceState.value = DeviceState.Online

                val connDeviceInfo = httpService.getConnDeviceInfo()
                // Only name and emulatorPort are taken from the server, while ip and port stay as
                // saved. Writing the update re-fires the device observer, which publishes OFFLINE,
                // so the job check above is what stops a second connect.
                if (connDeviceInfo != device.connDeviceInfo) {
                    Log.v("CurrentNetworkDeviceVM", "ConnDeviceInfo does not match the one saved. Updating...")
                    val updatedDevice = device.copy(connDeviceInfo = device.connDeviceInfo.copy(name = connDeviceInfo.name, emulatorPort = connDeviceInfo.emulatorPort))
                    with(NetworkDeviceDatabase.getInstance(reWASDApplication.application)) {
                        networkDeviceDatabase.update(updatedDevice)
                    }
                }

                _connectionStateChanged.value = OneTimeEvent(ConnectionState.INITIALIZING)
                httpService.initInfo()

                _connectionStateChanged.value = OneTimeEvent(ConnectionState.UPDATING_LICENSE)
                Log.v("CurrentNetworkDeviceVM", "Updating license info...")
                // Each of the three 400 ms delays adds to the load time, so a successful connect
                // takes at least 1.2 s plus the requests.
                delay(400)
                License.info = withContext(Dispatchers.Default) {
                    httpService.getLicenseInfo()
                }
                Log.i("CurrentNetworkDeviceVM", "License info: " + License.info)

                Log.v("CurrentNetworkDeviceVM", "Loading game list...")
                _connectionStateChanged.value = OneTimeEvent(ConnectionState.LOADING_CONFIGS)
                delay(400)
                _games.value = withContext(Dispatchers.Default) {
                    httpService.getGames()
                }

                _connectionStateChanged.value = OneTimeEvent(ConnectionState.LOADING_CONTROLLERS)
                delay(400)
                Log.v("CurrentNetworkDeviceVM", "Loading controller list...")
                val controllersList = withContext(Dispatchers.Default) {
                    httpService.getControllers()
                }
                // Stored sorted, but the unsorted list is what firstToSelect sees, together with
                // the last selected controller id saved in Settings.
                setControllersList(controllersList)

                val selectedController = controllersList.firstToSelect(Settings.getLastSelectedControllerId(reWASDApplication.appContext))

                // setCurrentController launches its own coroutine, so LOADED below can be
                // published before the controller update has finished.
                setCurrentController(selectedController)

                _connectionStateChanged.value = OneTimeEvent(ConnectionState.LOADED)

                // Opened last, so server events only arrive after the lists are loaded.
                withContext(Dispatchers.Default) {
                    reWASDSseHandler.open(device.connDeviceInfo, this@CurrentNetworkDeviceViewModel)
                }
            }
            catch (ex : BaseException) {
                _connectionStateChanged.value = OneTimeEvent(
                    when (ex) {
                        is HttpException -> ConnectionState.FAILED_HTTP
                        is ConnectException -> ConnectionState.FAILED_CONNECT
                        is JsonException -> ConnectionState.FAILED_DATA
                        is UnexpectedException -> ConnectionState.FAILED_UNEXPECTED
                    }
                )
                // Assumes the stored device still exists; a null device at this point throws
                // inside the coroutine.
                _deviceState.value = DeviceState.Offline(currentDevice.value!!.connDeviceInfo.name, ex.message)
                handleNetworkError(_onConnectingError, ex)
            }
        }
    }

    fun setCurrentController(controller: BaseController?) {
        viewModelScope.launch {
            updateController(controller)
        }
    }

    /**
     * UPDATE_REMAP stays set across the whole chain, remap state, then slot, available slots and
     * slot config, and is cleared only at the end. With no controller, the state resets to
     * NothingApplied and nothing is requested.
     */
    suspend fun updateCurrentControllerRemap() {
        Log.v("CurrentNetworkDeviceVM", _currentController.value?.displayName + ": updating remap state...")
        _controllerUpdateState.value = _controllerUpdateState.value?.or(ControllerUpdateState.UPDATE_REMAP)

        val changedController = _currentController.value
        if (changedController == null) {
            _currentControllerRemapState.value = RemapState.NothingApplied
            _controllerUpdateState.value = _controllerUpdateState.value?.and(ControllerUpdateState.UPDATE_REMAP.inv())
            return
        }

        // remapStateOf runs on Dispatchers.Default and the result is written back on the caller's
        // dispatcher.
        val remapState = withContext(Dispatchers.Default) {
            changedController.remapStateOf()
        }

        _currentControllerRemapState.value = remapState
        updateCurrentControllerSlot(changedController.currentSlot)
        _controllerUpdateState.value = _controllerUpdateState.value?.and(ControllerUpdateState.UPDATE_REMAP.inv())
    }

    suspend fun updateCurrentControllerSlot(newSlot: Slot?) {
        val currentController = _currentController.value
        Log.v("CurrentNetworkDeviceVM", currentController?.displayName + ": updating slot: " + newSlot + "...")
        _controllerUpdateState.value = _controllerUpdateState.value?.or(ControllerUpdateState.UPDATE_SLOT)
        try {
            // A null current controller makes the !! throw inside the try, so it ends like any
            // request failure: the four default slots.
            val availableSlots = reWASDApplication.application.httpService.getAvailableSlots(_currentController.value!!.guid)
            slots.value = availableSlots.slots
        }
        catch (e:Exception) {
            slots.value = listOf(Slot.Slot1, Slot.Slot2, Slot.Slot3, Slot.Slot4)
        }

        // The slot is published even if the slot list failed to load, and then the config for it
        // is fetched.
        _currentControllerSlot.value = newSlot
        _controllerUpdateState.value = _controllerUpdateState.value?.and(ControllerUpdateState.UPDATE_SLOT.inv())
        updateCurrentControllerSlotConfig()
    }

    suspend fun updateCurrentControllerSlotConfig() {
        val slot = _currentControllerSlot.value
        val currentController = _currentController.value
        Log.v("CurrentNetworkDeviceVM", currentController?.displayName + ": updating config for slot: " + slot + "...")
        _controllerUpdateState.value = _controllerUpdateState.value?.or(ControllerUpdateState.UPDATE_SLOT_CONFIG)
        currentController?.let {
            val ctrlSlotConfig = try {
                // A null slot throws at the !! and is caught like a request failure, giving a null
                // config.
                reWASDApplication.application.httpService.getAppliedConfig(it.guid, slot!!)
            }
            catch (e:Exception) {
                e.printStackTrace()
                null
            }

            //race condition: some other function with different slot has been called
            if (_currentControllerSlot.value != slot)
                return@let

            // A failed request therefore clears a config that was shown before; with no controller
            // the old config stays.
            _currentControllerSlotConfig.value = ctrlSlotConfig
        }

        Log.v("CurrentNetworkDeviceVM", _currentController.value?.displayName + ": config `" + _currentControllerSlotConfig.value?.gameName + " : " + _currentControllerSlotConfig.value?.name + "` in slot: " + _currentControllerSlot.value + "...")
        // The flag is cleared even when the result was discarded as stale.
        _controllerUpdateState.value = _controllerUpdateState.value?.and(ControllerUpdateState.UPDATE_SLOT_CONFIG.inv())
    }

    fun setCurrentControllerRemap(state: RemapState) {
        val currentController = _currentController.value
        Log.v("CurrentNetworkDeviceVM", currentController?.displayName + ": setting new remap state: " + state + "...")
        // RemapOn goes through the helper without an optimistic update; every other state is shown
        // at once and reverted if disableRemap fails.
        if (state == RemapState.RemapOn)
            viewModelScope.launch {
                enableRemapResponseHelper.makeCall(
                    { enableRemap() },
                    { handleNetworkError(_onControllerStateUpdateError, it) }
                )
            }
        else
            tryChangeControllerState(
                _currentControllerRemapState,
                state,
                ControllerUpdateState.UPDATE_REMAP
            ) {
                reWASDApplication.application.httpService.disableRemap(
                    DisableRemapInfo(
                        _currentController.value!!.guid
                    )
                )
            }
    }

    fun handleEnableRemapProgress() {
        val currentController = _currentController.value
        Log.v("CurrentNetworkDeviceVM", currentController?.displayName + ": enabling remap...")
        // Only sets the busy flag; the remap state is changed by the success or fail handler.
        _controllerUpdateState.value = _controllerUpdateState.value?.or(ControllerUpdateState.UPDATE_REMAP)
    }

    fun handleEnableRemapSuccess() {
        val currentController = _currentController.value
        Log.v("CurrentNetworkDeviceVM", currentController?.displayName + ": remap enabled")
        _controllerUpdateState.value = _controllerUpdateState.value?.and(ControllerUpdateState.UPDATE_REMAP.inv())
        _currentControllerRemapState.value = RemapState.RemapOn
        enableRemapResponseHelper.clearApply()
    }

    fun handleEnableRemapFail() {
        val currentController = _currentController.value
        Log.e("CurrentNetworkDeviceVM", currentController?.displayName + ": enabling remap failed!")
        _controllerUpdateState.value = _controllerUpdateState.value?.and(ControllerUpdateState.UPDATE_REMAP.inv())
        // Only an optimistic RemapOn is reverted, to RemapOff; any other current state is kept.
        if (_currentControllerRemapState.value == RemapState.RemapOn)
            _currentControllerRemapState.value = RemapState.RemapOff
        enableRemapResponseHelper.clearApply()
    }

    fun setCurrentControllerSlot(slot: Slot) {
        val currentController = _currentController.value
        Log.v("CurrentNetworkDeviceVM", currentController?.displayName + ": setting new slot: " + slot + "...")

        // The new slot appears at once, and a failed select puts the previous slot back.
        tryChangeControllerState(
            _currentControllerSlot,
            slot,
            ControllerUpdateState.UPDATE_SLOT
        ) {
            reWASDApplication.application.httpService.selectControllerSlot(
                SelectSlotInfo(
                    _currentController.value!!.guid,
                    slot
                )
            )
        }
    }

    fun clearCurrentControllerSlot() {
        // With no current slot, nothing is requested.
        val oldSlot = _currentControllerSlot.value ?: return
        val currentController = _currentController.value
        Log.v("CurrentNetworkDeviceVM", currentController?.displayName + ": clearing slot: " + oldSlot + "...")

        // The slot LiveData is set to the same oldSlot, so the visible slot does not change here;
        // on failure it is restored to that same value.
        tryChangeControllerState(
            _currentControllerSlot,
            oldSlot,
            ControllerUpdateState.UPDATE_SLOT
        ) {
            reWASDApplication.application.httpService.clearControllerSlot(
                ClearSlotInfo(
                    _currentController.value!!.guid,
                    listOf(oldSlot)
                )
            )
        }
    }

    override fun onEventConnectionOpen() {
        Log.v("CurrentNetworkDeviceVM", "event connection is opened")
    }

    override fun onEvent(event: BaseEvent) {
        Log.v("CurrentNetworkDeviceVM", "received event: " + event.type)
        // isUIEvent decides the route: UI events go to onServerUIEvent as they are, while other
        // events go to handleDataEvent.
        if (event.isUIEvent)
            onUIEvent(event)
        else
            onDataEvent(event)
    }

    override fun onEventConnectionClosed() {
        Log.v("CurrentNetworkDeviceVM", "event connection is closed")
    }

    override fun onEventConnectionFailed() {
        // Вызывается реконнект и с ним соответствующее состояние
        viewModelScope.launch {
            _onReconnectError.value = VoidEvent()
            _deviceState.value = DeviceState.Reconnecting(currentDevice.value!!.connDeviceInfo.name)

            Log.v("CurrentNetworkDeviceVM", "event connection error")
            // Replaces the whole bitmask rather than ORing, so other running flags are dropped
            // while reconnecting.
            _controllerUpdateState.value = ControllerUpdateState.UPDATE_CONTROLLER
            while (true) {
                try {
                    // The delay sits inside the try, so cancelling viewModelScope during the wait
                    // lands in the catch and ends the loop.
                    delay(7000)
                    currentDevice.value?.let {
                        // This probe service is not stored on the application; only the connect()
                        // after the loop replaces the shared one.
                        val httpService = reWASDHttpService(it.connDeviceInfo.ip, it.connDeviceInfo.port)
                        Log.v("CurrentNetworkDeviceVM", "trying to reopen event connection...")
                        httpService.getVersion()
                    }
                    // Reached only if getVersion returned without throwing; each failed probe
                    // publishes another reconnect error and waits 7 s again.
                    _onReconnectSuccess.value = VoidEvent()
                    _deviceState.value = DeviceState.Online
                    break
                } catch (e: Exception) {
                    Log.v("CurrentNetworkDeviceVM", "reopen failed: " + e.message)
                    if (e is CancellationException)
                        return@launch
                    _onReconnectError.value = VoidEvent()
                }
            }
            Log.v("CurrentNetworkDeviceVM", "reopen succeeded")
            try {
                // connect() runs its own job and state guards; after LOADED nothing blocks it.
                connect()
            } catch (ignored: Exception) {
            }

        }
    }

    override fun onCleared() {
        // observeForever is not tied to a lifecycle, so the observer has to be removed by hand
        // here, together with closing the event stream.
        currentDevice.removeObserver(currentDeviceObserver)
        reWASDSseHandler.close()
        super.onCleared()
    }

    private fun onDataEvent(event: BaseEvent) {
        // Profile change events are dropped before anything is dispatched.
        if (event is ServiceProfilesChangedEvent) return

        // LiveData.value can only be set on the main thread, so server events are moved to
        // Dispatchers.Main first.
        viewModelScope.launch(Dispatchers.Main) {
            handleDataEvent(event)
        }
    }
    private fun onUIEvent(event: BaseEvent) {
        viewModelScope.launch(Dispatchers.Main) {
            _onServerUIEvent.value = OneTimeEvent(event)
        }
    }

    /**
     * Sets the new value first, then runs the call on Dispatchers.Default and clears only its own
     * mask bit on success. On a BaseException it resets the whole bitmask to DONE, puts the old
     * value back and reports the error; for example, selecting Slot3 over Slot1 with an HTTP
     * failure shows Slot1 again and sends ERROR_HTTP.
     */
    private fun <T> tryChangeControllerState(liveData: MutableLiveData<T>, values: T, mask: Int, reWASDCall: suspend () -> Unit) {
        val oldValue = liveData.value
        liveData.value = values
        viewModelScope.launch {
            _controllerUpdateState.value = _controllerUpdateState.value?.or(mask)
            try {
                withContext(Dispatchers.Default) {
                    reWASDCall()
                }
                _controllerUpdateState.value = _controllerUpdateState.value?.and(mask.inv())
            }
            catch (ex:BaseException) {
                _controllerUpdateState.value = ControllerUpdateState.DONE
                liveData.value = oldValue //restore previous state
                handleNetworkError(_onControllerStateUpdateError, ex)
            }
        }
    }

    internal fun handleNetworkError(liveData: MutableLiveData<OneTimeEvent<NetworkErrorData>>, exception: BaseException) {
        // Maps the same four exception types as connect(), but to NetworkError codes, and carries
        // the exception message along.
        val errorData =
            when (exception) {
                is HttpException -> NetworkErrorData(NetworkError.ERROR_HTTP, exception.message)
                is ConnectException -> NetworkErrorData(NetworkError.ERROR_CONNECTION, exception.message)
                is JsonException -> NetworkErrorData(NetworkError.ERROR_JSON, exception.message)
                is UnexpectedException -> NetworkErrorData(NetworkError.ERROR_UNKNOWN, exception.message)
            }

        Log.e("CurrentNetworkDeviceVM", "exception: " + exception)
        exception.printStackTrace()
        liveData.value = OneTimeEvent(errorData)
    }

    internal fun setControllersList(controllers: List<BaseController>?) {
        // The list is nullable, and sort is called on it as given.
        _controllers.value = controllers.sort()
    }
}
