/*
 * Applies a chosen config to a controller slot. apply publishes the config through LiveData, then
 * hands an HTTP request and an error handler to enableRemapResponseHelper.makeCall inside a
 * coroutine. handleOnApplyFinished resets both the config and errorText.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.games.quickapply

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrodor.multiplatform.data.datamodels.ConfigApplyInfo
import com.zalrodor.multiplatform.data.datamodels.ConfigInfo
import com.zalrodor.multiplatform.data.enums.Slot
import com.zalrodor.multiplatform.data.infrastructure.EnableRemapBundle
import com.zalrodor.multiplatform.data.infrastructure.EnableRemapResponse
import com.zalrodor.multiplatform.network.http.BaseException
import com.zalrodor.rewasd.reWASDApplication
import com.zalrodor.rewasd.ui.main.EnableRemapResponseHelper
import kotlinx.coroutines.launch

class QuickApplyConfigViewModel : ViewModel() {
    private val _configInfo: MutableLiveData<ConfigInfo> = MutableLiveData()
    val configInfo: LiveData<ConfigInfo> get() = _configInfo

    var errorText: String? = null
        private set
    val enableRemapResponseHelper = EnableRemapResponseHelper()

    fun apply(configInfo: ConfigInfo, controllerGuid: String, slot: Slot) {
        // setValue must run on the main thread, so apply must be called from it; observers see the
        // config before the request starts.
        _configInfo.value = configInfo
        viewModelScope.launch {
            Log.i("QuickApplyConfigViewModel", "applying config: $configInfo")

            // This is a lambda that makeCall invokes, so listOfUserActions is read only when the
            // request is built, not at launch.
            val apply: suspend () -> EnableRemapResponse = {
                val httpService = reWASDApplication.application.httpService
                httpService.setAppliedConfig(
                    ConfigApplyInfo(
                        configInfo.path,
                        EnableRemapBundle(enableRemapResponseHelper.listOfUserActions),
                        controllerGuid,
                        slot
                    )
                )
            }
            // This only stores the message and notifies nothing, so callers must read errorText
            // themselves.
            val onError = { e: BaseException ->
                errorText = e.message
            }
            enableRemapResponseHelper.makeCall(apply, onError)
        }

    }

    /**
     * Clearing errorText keeps an earlier failure from showing after the next apply.
     */
    fun handleOnApplyFinished() {
        _configInfo.value = null
        errorText = null
    }
}
