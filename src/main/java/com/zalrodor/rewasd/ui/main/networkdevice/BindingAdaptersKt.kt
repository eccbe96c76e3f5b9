/*
 * Data-binding adapter for the errorInfo attribute that turns a NetworkError into a localized
 * message on a TextView.
 */
@file:JvmName("BindingAdaptersKt")

package com.zalrodor.rewasd.ui.main.networkdevice

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.ui.main.NetworkError
import com.zalrodor.rewasd.ui.main.NetworkError.ERROR_CONNECTION
import com.zalrodor.rewasd.ui.main.NetworkError.ERROR_JSON
import com.zalrodor.rewasd.ui.main.NetworkError.ERROR_UNKNOWN
import com.zalrodor.rewasd.ui.main.NetworkError.PROTOCOL_MISMATCH

@BindingAdapter("errorInfo")
fun TextView.setErrorText(error: NetworkError){
    text = when(error){
        // Protocol mismatch and JSON errors share one message.
        PROTOCOL_MISMATCH,
        ERROR_JSON -> context.getString(R.string.err_protocol_mismatch)
        ERROR_CONNECTION -> context.getString(R.string.err_ensure_apps_in_same_network)
        ERROR_UNKNOWN -> context.getString(R.string.err_unexpected)
        else -> {
            // Any other error value hides the view and clears its text.
            visibility = View.GONE
            ""
        }
    }
}
