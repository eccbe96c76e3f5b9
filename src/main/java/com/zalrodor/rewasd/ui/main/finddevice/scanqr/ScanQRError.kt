/*
 * Scan failures: either an unparsable code, or a connection error with its network details.
 */
package com.zalrodor.rewasd.ui.main.finddevice.scanqr

import com.zalrodor.rewasd.ui.main.NetworkErrorData

sealed class ScanQRError {
    object ParseError:ScanQRError()
    data class ConnectError(val data: NetworkErrorData):ScanQRError()
}
