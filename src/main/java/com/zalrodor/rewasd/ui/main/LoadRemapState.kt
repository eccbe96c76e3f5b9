/*
 * Asks the HTTP service for a controller's remap state by guid, logs it under the controller's
 * display name, and returns it.
 */
package com.zalrodor.rewasd.ui.main

import android.util.Log
import com.zalrodor.multiplatform.data.datamodels.RemapState
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import com.zalrodor.rewasd.reWASDApplication

internal suspend fun BaseController.remapStateOf(): RemapState {
    val remapState = reWASDApplication.application.httpService.getRemapState(guid)
    Log.v("CurrentNetworkDeviceVM", "${displayName}: remap state: ${remapState.toString()}")
    return remapState
}
