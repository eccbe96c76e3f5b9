/*
 * Runs an enable-remap request and walks through its response. makeCall sets applyState to
 * Applying and stores the response. If the response has dialogs, they are shown one at a time
 * through onUserActionRequired; otherwise applyState settles on Success or Error. The UI answers
 * each dialog with onDialogHandled, which records the chosen action and shows the next dialog.
 * When no dialogs remain, onDialogHandled publishes any postAction and then either finishes or
 * re-invokes the supplied call. finishApply and clearApply reset the stored response, the
 * collected actions and the dialog.
 */
package com.zalrodor.rewasd.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalrodor.multiplatform.data.enums.EnableRemapPostAction
import com.zalrodor.multiplatform.data.infrastructure.EnableRemapResponse
import com.zalrodor.multiplatform.data.infrastructure.EnableRemapResponseDialog
import com.zalrodor.multiplatform.network.http.BaseException
import com.zalrodor.rewasd.ui.main.networkdevice.config.apply.ApplyConfigState

class EnableRemapResponseHelper {
    private val _onUserActionRequired: MutableLiveData<EnableRemapResponseDialog?> = MutableLiveData(null)
    val onUserActionRequired: MutableLiveData<EnableRemapResponseDialog?>
        get() = _onUserActionRequired

    private val _onPostAction: MutableLiveData<EnableRemapPostAction?> = MutableLiveData(null)
    val onPostAction: MutableLiveData<EnableRemapPostAction?>
        get() = _onPostAction

    /**
     * Holds the response whose dialogs are being consumed and is null between runs. While it is
     * null, onDialogHandled only records the action.
     */
    private var currentResponse: EnableRemapResponse? = null

    /**
     * Collects the actions chosen across dialogs, excluding "NoAction". makeCall does not clear
     * it, so the choices survive a re-invoked call until finishApply or clearApply runs.
     */
    var listOfUserActions = mutableListOf<String>()

    private val _applyState = MutableLiveData<ApplyConfigState>(ApplyConfigState.Idle)
    val applyState: LiveData<ApplyConfigState> = _applyState

    suspend fun makeCall(
        call: suspend () -> EnableRemapResponse,
        errorHandler: ((BaseException) -> Unit)? = null
    ) {
        try {
            // LiveData values are set directly here, so this must run on the main thread.
            _applyState.value = ApplyConfigState.Applying
            _onUserActionRequired.value = null // Reset dialog state
            currentResponse = null // Reset response

            val response = call.invoke()
            currentResponse = response

            val dialogs = response.dialogs
            // While dialogs are pending, applyState stays Applying until onDialogHandled resolves
            // them.
            if (!dialogs.isNullOrEmpty()) {
                showNextResponseDialog()
            } else {
                if (response.isSucceeded) {
                    _applyState.value = ApplyConfigState.Success
                } else {
                    _applyState.value = ApplyConfigState.Error
                }
            }
        } catch (e: BaseException) {
            e.printStackTrace()
            errorHandler?.invoke(e)
            _applyState.value = ApplyConfigState.Error
        }
    }

    private fun showNextResponseDialog() {
        // Takes the first dialog out of the response's list, so once the list is empty this yields
        // null and clears the dialog.
        val dialog = currentResponse?.dialogs?.removeFirstOrNull()
        _onUserActionRequired.value = dialog
    }

    fun postActionHandled() {
        _onPostAction.value = null
    }

    fun onDialogHandled(
        call: () -> Unit,
        action: String
    ) {
        if (action != "NoAction") { // Filter out NoAction
            listOfUserActions.add(action)
        }

        val response = currentResponse ?: return

        val dialogs = response.dialogs
        if (!dialogs.isNullOrEmpty()) {
            showNextResponseDialog()
        } else {
            if (response.postAction != EnableRemapPostAction.None) {
                _onPostAction.value = response.postAction
            }

            if (response.isSucceeded) {
                finishApply()
                return
            }

            if (response.dontReCallEnableRemap) {
                finishApply()
                return
            }

            // Example: two dialogs, not succeeded, dontReCallEnableRemap false. Answering "Retry"
            // and then "NoAction" reaches this point with a non-empty list, but the current action
            // is "NoAction", so it ends Cancelled instead of re-calling.
            if (action != "NoAction" && listOfUserActions.isNotEmpty()) {
                call.invoke()
            } else {
                finishApply()
            }
        }
    }

    fun finishApply() {
        val response = currentResponse
        if (response != null) {
            // A response that did not succeed, or no response at all, ends as Cancelled rather
            // than Error.
            if (response.isSucceeded) {
                _applyState.value = ApplyConfigState.Success
            } else {
                _applyState.value = ApplyConfigState.Cancelled
            }
        } else {
            _applyState.value = ApplyConfigState.Cancelled
        }

        // Reset local state
        listOfUserActions.clear()
        currentResponse = null
        _onUserActionRequired.value = null
    }

    /**
     * Returns applyState to Idle, whereas finishApply leaves Success or Cancelled.
     */
    fun clearApply() {
        _applyState.value = ApplyConfigState.Idle
        listOfUserActions.clear()
        currentResponse = null
        _onUserActionRequired.value = null
    }
}
