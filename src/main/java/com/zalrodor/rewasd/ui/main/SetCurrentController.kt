/*
 * Makes a controller current, saves its guid, resets the remap state and reloads it, tracking
 * progress through the UPDATE_CONTROLLER flag.
 */
package com.zalrodor.rewasd.ui.main

import android.util.Log
import com.zalrodor.multiplatform.data.datamodels.RemapState
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import com.zalrodor.multiplatform.network.http.BaseException
import com.zalrodor.rewasd.reWASDApplication
import com.zalrodor.rewasd.sharedprefs.Settings
import com.zalrodor.rewasd.ui.main.networkdevice.controllers.ControllerUpdateState

suspend fun CurrentNetworkDeviceViewModel.updateController(controller: BaseController?) {
    Log.v("CurrentNetworkDeviceVM", "setting current controller: " + controller?.displayName)
    _currentController.value = controller
    Settings.setLastSelectedControllerId(reWASDApplication.appContext, controller?.guid)
    // The remap state is reset first so the old controller's state is not shown during the reload.
    _currentControllerRemapState.value = RemapState.NothingApplied
    // Sets the UPDATE_CONTROLLER bit; a null state stays null here and in the later bit steps.
    _controllerUpdateState.value = _controllerUpdateState.value?.or(ControllerUpdateState.UPDATE_CONTROLLER)

    try {
        updateCurrentControllerRemap()
        _controllerUpdateState.value = _controllerUpdateState.value?.and(ControllerUpdateState.UPDATE_CONTROLLER.inv())
    } catch (e: BaseException) {
        // On failure the state is set to DONE outright instead of clearing only one bit.
        _controllerUpdateState.value = ControllerUpdateState.DONE
        handleControllerUpdateError(e)
    }
}
