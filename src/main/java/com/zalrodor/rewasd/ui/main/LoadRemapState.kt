package com.zalrodor.rewasd.ui.main

import android.util.Log
import com.zalrodor.multiplatform.data.datamodels.RemapState
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import com.zalrodor.rewasd.reWASDApplication
import kotlin.jvm.internal.Ref

private suspend fun loadRemapState(
    remapState: Ref.ObjectRef<RemapState?>,
    controller: BaseController
): Int {
    // The result goes back to the caller through the ref, not the return value.
    remapState.element = reWASDApplication.application.httpService.getRemapState(controller.guid)
    return Log.v("CurrentNetworkDeviceVM", "${controller.displayName}: remap state: ${remapState.element.toString()}")
}
