/*
 * Shared base for config screens that keeps the shown config in step with changes made elsewhere.
 * In onViewCreated it observes the config view model's change notice and the device view model's
 * one-time server events. Save and rename events go to the config view model. A delete of the
 * shown config raises an alert that leaves the config graph. Subclasses supply both view models.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import com.zalrodor.common.tools.kotlin.observeOneTimeEvent
import com.zalrodor.multiplatform.data.datamodels.ConfigInfo
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ConfigDeletedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ConfigRenamedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ConfigSavedEvent
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.network.http.reWASDSseHandler
import com.zalrodor.rewasd.tools.navigate
import com.zalrodor.rewasd.tools.popBackStack
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.MainNavigationFragment
import com.zalrodor.rewasd.ui.main.networkdevice.games.GameListFragmentDirections

abstract class BaseConfigFragment : MainNavigationFragment() {

    protected abstract val configViewModel: ConfigViewModel
    protected abstract val deviceViewModel: CurrentNetworkDeviceViewModel

    /**
     * Read from the view model on each access rather than cached, so it reflects the view model's
     * current value.
     */
    val configInfo get() = configViewModel.configInfo

    /**
     * Holds at most one open alert; each new alert dismisses the previous one before replacing it.
     */
    protected var dialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The value names who made the change. Null means nothing is pending. "engine" or this
        // client's own SSE clientId reloads the config and clears the notice. Any other id raises
        // an alert.
        configViewModel.onConfigChangedByAnotherUser.observe(viewLifecycleOwner) {

            when(it) {

                null -> {}
                "engine", reWASDSseHandler.clientId -> {

                    configViewModel.loadConfig()
                    handleConfigChangedByAnotherUser()
                }
                else -> showConfigChangedByAnotherClientAlert()
            }
        }

        deviceViewModel.apply {

            onServerDataEvent.observeOneTimeEvent(viewLifecycleOwner) { event ->

                when (event) {

                    is ConfigSavedEvent -> {

                        configViewModel.onConfigSavedEvent(event)
                    }

                    is ConfigRenamedEvent -> {

                        configViewModel.onConfigRenamedEvent(event)
                    }

                    is ConfigDeletedEvent -> {

                        // Deletions of other configs are ignored.
                        if(configInfo.id != event.id)
                            return@observeOneTimeEvent

                        dialog?.dismiss()

                        dialog =
                            AlertDialog.Builder(requireContext()).apply {

                                setMessage(getString(R.string.err_config_no_longer_exists))

                                // Both cancel and OK pop inclusively to navigation_config, so no
                                // path keeps the deleted config on screen.
                                setOnCancelListener { popBackStack(R.id.navigation_config, true) }
                                setPositiveButton(R.string.ok) { _, _ ->
                                    popBackStack(R.id.navigation_config, true)
                                }
                            }.create()

                        dialog?.show()
                    }
                }
            }
        }
    }

    /**
     * Searches every game's config list; returns null when games are not loaded or no id matches,
     * and the first match wins on duplicates.
     */
    protected fun findConfigInfo(configId: String): ConfigInfo?
        = deviceViewModel.games.value
            ?.flatMap { it.configInfoList }
            ?.firstOrNull { it.id == configId }

    private fun showConfigChangedByAnotherClientAlert() {

        dialog?.dismiss()

        dialog =
            AlertDialog.Builder(requireContext()).apply {

                // Unsaved edits (isChanged true) pick the edit wording; false or null picks the
                // view wording.
                val err = if (configViewModel.isChanged.value == true)
                    R.string.err_config_changed_edit
                else
                    R.string.err_config_changed_view

                setMessage(getString(err))

                setOnCancelListener { forceReloadConfig() }
                setPositiveButton(R.string.ok) { _, _ -> forceReloadConfig() }
            }.create()

        dialog?.show()
    }

    /**
     * Navigates to the config screen again with the same id so it opens fresh, then marks the
     * notice handled in the view model.
     */
    private fun forceReloadConfig() {

        navigate(
                GameListFragmentDirections.actionGlobalConfigFragment(configViewModel.configInfo.id)
        )

        handleConfigChangedByAnotherUser()
    }

    private fun handleConfigChangedByAnotherUser() {

        configViewModel.onConfigChangedByAnotherUserHandled()
    }
}
