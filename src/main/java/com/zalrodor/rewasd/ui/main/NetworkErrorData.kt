/*
 * Parcelable pairing of a NetworkError with an optional, mutable message.
 */
package com.zalrodor.rewasd.ui.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NetworkErrorData(
    val error: NetworkError,
    var message: String?
) : Parcelable {
}
