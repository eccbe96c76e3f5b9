/*
 * Sends the helper's list of user actions, tagged with the current controller's guid, to the HTTP
 * service to enable remapping.
 */
package com.zalrodor.rewasd.ui.main

import com.zalrodor.multiplatform.data.datamodels.EnableRemapInfo
import com.zalrodor.multiplatform.data.infrastructure.EnableRemapBundle
import com.zalrodor.multiplatform.data.infrastructure.EnableRemapResponse
import com.zalrodor.rewasd.reWASDApplication

suspend fun CurrentNetworkDeviceViewModel.enableRemap(): EnableRemapResponse {

    val enableRemapBundle = EnableRemapBundle(enableRemapResponseHelper.listOfUserActions)
    // This throws if no controller is selected, because currentController is force-unwrapped.
    val remapInfo = EnableRemapInfo(currentController.value!!.guid, enableRemapBundle)

    return reWASDApplication.application.httpService.enableRemap(remapInfo)
}
