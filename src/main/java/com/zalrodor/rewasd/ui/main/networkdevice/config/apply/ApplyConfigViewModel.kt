/*
 * Holds the controller list, the selected controller, its slot and the name of the config applied
 * there, all as LiveData for the screen to observe. On creation, and on each controller change, it
 * asks the HTTP service which slots the controller offers. It then picks a slot, and every slot
 * change fetches the applied config's name for that controller and slot. apply sends a config path
 * for the current controller and slot through EnableRemapResponseHelper, so both must be set
 * before it is called.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.apply

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrodor.multiplatform.data.datamodels.AppliedConfigDto
import com.zalrodor.multiplatform.data.datamodels.ConfigApplyInfo
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ConfigRenamedEvent
import com.zalrodor.multiplatform.data.enums.Slot
import com.zalrodor.multiplatform.data.infrastructure.EnableRemapBundle
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import com.zalrodor.multiplatform.network.http.BaseException
import com.zalrodor.rewasd.reWASDApplication
import com.zalrodor.rewasd.ui.main.EnableRemapResponseHelper
import kotlinx.coroutines.launch

class ApplyConfigViewModel(
    controllers: List<BaseController>?,
    currentController: BaseController?,
    currentSlot: Slot?
) : ViewModel() {

    /**
     * Fallback slot list, used when no controller is selected.
     */
    private val defaultSlots = listOf(Slot.Slot1)
    private var appliedConfig: AppliedConfigDto? = null

    private val _controllers: MutableLiveData<List<BaseController>?> = MutableLiveData(controllers)
    val controllers: LiveData<List<BaseController>?> get() = _controllers

    private val _currentController: MutableLiveData<BaseController?> =
        MutableLiveData(currentController)
    val currentController: LiveData<BaseController?>
        get() = _currentController

    var slots: MutableLiveData<List<Slot>> = MutableLiveData(defaultSlots)

    private val _currentControllerSlot: MutableLiveData<Slot?> = MutableLiveData(currentSlot)
    val currentControllerSlot: LiveData<Slot?> get() = _currentControllerSlot
    val currentConfigName: MutableLiveData<String> = MutableLiveData()

    val enableRemapResponseHelper = EnableRemapResponseHelper()

    init {
        viewModelScope.launch {
            updateAvailableSlots()
        }
    }

    /**
     * Keeps the selection across list updates by matching on guid, otherwise picks the first
     * entry; a null or empty list clears it. Slots are not refetched here.
     */
    fun setControllersList(list: List<BaseController>?) {
        _controllers.value = list
        if (!list.isNullOrEmpty()) {
            _currentController.value =
                list.find { it.guid == _currentController.value?.guid } ?: list[0]
        } else {
            _currentController.value = null
        }
    }

    fun setCurrentController(controller: BaseController?) {
        viewModelScope.launch {
            _currentController.value = controller
            updateAvailableSlots()
        }
    }

    /**
     * The previous slot is read before the request, so it can be kept if still offered. If the
     * request fails, slots keep their last value. Example: previous Slot3 with offered slots
     * [Slot1, Slot2] falls back to Slot1.
     */
    private suspend fun updateAvailableSlots() {
        val cs = _currentControllerSlot.value
        val cc = _currentController.value
        if (cc == null) {
            slots.value = defaultSlots
        } else {
            try {
                val result =
                    reWASDApplication.application.httpService.getAvailableSlots(cc.guid)
                slots.value = result.slots
            } catch (e: BaseException) {
                Log.i("!!!!!!!!", "e: $e")
            } catch (e: Exception) {
                Log.i("!!!!!!!!", "e: $e")
            }
        }
        val availableSlots = slots.value

        // keep the previous slot only if the controller still offers it
        if (availableSlots != null && availableSlots.contains(cs)) {
            setCurrentControllerSlot(cs ?: Slot.Slot1)
        } else {
            setCurrentControllerSlot(Slot.Slot1)
        }
    }

    /**
     * Every slot change refetches the applied config, even when the slot is unchanged.
     */
    fun setCurrentControllerSlot(slot: Slot) {
        _currentControllerSlot.value = slot
        updateAppliedConfig()
    }

    /**
     * The user actions collected by the helper go into the bundle, and makeCall wraps the request.
     * Current controller and slot must be non-null here.
     */
    fun apply(configPath: String) {
        viewModelScope.launch {
            Log.i("ApplyConfigViewModel", "applying config: $configPath")
            enableRemapResponseHelper.makeCall({
                val enableRemapBundle = EnableRemapBundle(enableRemapResponseHelper.listOfUserActions)
                val info = ConfigApplyInfo(
                    configPath,
                    enableRemapBundle,
                    _currentController.value!!.guid,
                    _currentControllerSlot.value!!
                )
                reWASDApplication.application.httpService.setAppliedConfig(info)
            })
        }
    }

    private fun updateAppliedConfig() {
        viewModelScope.launch {
            // Cleared first, so the name from the previous controller or slot is not shown while
            // the request runs or after it fails.
            currentConfigName.value = null
            try {
                appliedConfig = reWASDApplication.application.httpService.getAppliedConfig(
                    currentController.value!!.guid,
                    currentControllerSlot.value!!
                )
                appliedConfig?.let {
                    currentConfigName.value = it.name
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Refetches only when the renamed config is the one applied on the current controller and
     * slot.
     */
    fun onConfigRenamedEvent(event: ConfigRenamedEvent) {
        if (event.id == appliedConfig?.id)
            updateAppliedConfig()
    }
}
