/*
 * Forwards a controller-update exception to handleNetworkError along with
 * _onControllerStateUpdateError.
 */
package com.zalrodor.rewasd.ui.main

import com.zalrodor.multiplatform.network.http.BaseException

fun CurrentNetworkDeviceViewModel.handleControllerUpdateError(it: BaseException) {
    handleNetworkError(this._onControllerStateUpdateError, it)
}
