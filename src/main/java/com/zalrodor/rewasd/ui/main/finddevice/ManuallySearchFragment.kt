/*
 * A bottom-sheet dialog lets the user type an IP and port to reach a device directly, and watches
 * ManuallySearchViewModel for the outcome. Observers check the fields as they change and turn
 * error events into alerts. When a device is found, they save it, then wait for the activity-wide
 * device view model to report the same devId before going to the splash screen. Both find-device
 * view models are scoped to the navigation graph, so their state outlives this sheet. The port is
 * saved when the view is destroyed, and closing the sheet without a found device clears the
 * manual-search state in FindDeviceViewModel.
 */
package com.zalrodor.rewasd.ui.main.finddevice

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels

import com.zalrodor.common.tools.UtilsCommon
import com.zalrodor.common.tools.kotlin.observeOneTimeEvent
import com.zalrodor.crossplatform.DEFAULT_PORT
import com.zalrodor.multiplatform.network.http.ConnDeviceInfo
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.crossplatformhelper.CallbackHandler
import com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice
import com.zalrodor.rewasd.databinding.FragmentFindDeviceManuallyBinding
import com.zalrodor.rewasd.sharedprefs.Settings
import com.zalrodor.rewasd.tools.LogHelper
import com.zalrodor.rewasd.tools.navigate
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.tools.Utils
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.NetworkError
import com.zalrodor.rewasd.ui.main.NetworkErrorData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ManuallySearchFragment : BottomSheetDialogFragment(), IManualDiscoverHandler {
    private val deviceViewModel: CurrentNetworkDeviceViewModel by activityViewModels()
    /**
     * Shared with the find-device screen through the graph scope; it is used here to restart
     * broadcast discovery and to close the manual search on dismiss.
     */
    private val broadcastViewModel: FindDeviceViewModel by navGraphViewModels(R.id.navigation_find_device)
    private val viewModel: ManuallySearchViewModel by navGraphViewModels(R.id.navigation_find_device)
    private lateinit var binding: FragmentFindDeviceManuallyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.v(TAG, "onCreateView")
        binding = FragmentFindDeviceManuallyBinding.inflate(inflater, container, false)
        binding.prepare(this).also {
            it.viewModel = viewModel
            it.portLayout.helperText = getString(R.string.info_default_param, DEFAULT_PORT)
            it.cancel.setOnClickListener { _ -> dismissExpected() }
            it.search.setOnClickListener { _ -> trySearch() }
        }

        // While typing, only the partial IP check runs; trySearch applies the full check before
        // connecting.
        viewModel.ipStr.observe(viewLifecycleOwner) {
            binding.ipLayout.error = Utils.validateIpPartial(requireContext(), it)
        }

        viewModel.portStr.observe(viewLifecycleOwner) {
            binding.portLayout.error = Utils.validatePort(requireContext(), it)
        }

        // Null values are skipped; once the user taps OK, onErrorHandled is called on the view
        // model.
        viewModel.error.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Only a protocol mismatch appends the raw message to the localized text; any case
            // that gives null falls back to err_unexpected in the alert.
            var errMessage: String? =
                when (it.error) {
                    NetworkError.PROTOCOL_MISMATCH -> getString(R.string.err_protocol_mismatch) + "\n" + it.message
                    NetworkError.ERROR_CONNECTION -> getString(R.string.err_ensure_apps_in_same_network)
                    NetworkError.ERROR_UNKNOWN, NetworkError.ERROR_JSON -> getString(R.string.err_unexpected)
                    else -> it.message
                }
            UtilsCommon.Dialog.showOkAlert(
                requireContext(),
                getString(R.string.err_device_not_connected),
                errMessage ?: getString(R.string.err_unexpected)
            ) { _, _ -> viewModel.onErrorHandled() }
        }

        viewModel.mainDevice.observe(viewLifecycleOwner) { device ->
            if (device == null)
                return@observe

            // Runs on Main so that saveDeviceToDB's callback can register an observer against
            // viewLifecycleOwner.
            CoroutineScope(Dispatchers.Main).launch {
                saveDeviceToDB(requireContext(), device) {
                    // Saving alone does not navigate: the next onDeviceChanged event must carry
                    // the saved devId, and an event for any other device is ignored.
                    deviceViewModel.onDeviceChanged.observeOneTimeEvent(viewLifecycleOwner) { newDevice ->
                        if (device.devId == newDevice?.devId) {
                            Log.v("FindDeviceFragment", "Successfully saved device to DB: ${LogHelper.Format(device)}")
                            navigate(R.id.action_global_fragmentSplash)
                            dismissExpected()
                        }
                    }
                }
            }
        }

        // The sheet closes first, then broadcast discovery starts again on the graph-scoped view
        // model.
        viewModel.onDiscoverByUdp.observeOneTimeEvent(viewLifecycleOwner) {
            dismissExpected()
            broadcastViewModel.discoverByUdp() //Try to rediscover by broadcast
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        (binding.root.parent as View).also {
            // Forcing STATE_EXPANDED on the sheet's parent shows the whole form at once rather
            // than a partly peeked sheet.
            BottomSheetBehavior.from(it).apply { state = BottomSheetBehavior.STATE_EXPANDED }
        }
    }

    override fun onDestroyView() {
        Log.v(TAG, "onDestroyView")
        super.onDestroyView()
        // Saving here covers every way the sheet closes, so a valid edited port is kept even if
        // search was never pressed.
        trySavePort()
    }

    override fun onStop() {
        super.onStop()
        // The sheet does not come back after the app returns; allowing state loss avoids an
        // exception, because onStop can run after the state is saved.
        dismissAllowingStateLoss()
    }

    private fun trySearch() {
        // Both fields are checked before returning, so both errors can show at once.
        var cancel = false
        val portStatus = Utils.validatePort(requireContext(), viewModel.portStr.value)
        if (portStatus != null) {
            binding.portLayout.error =
                getString(R.string.err_number_range, 1, 65535)
            cancel = true
        }

        // An empty IP skips this check and still reaches connectToCurrentIp.
        if (!(viewModel.ipStr.value.isNullOrEmpty()) && Utils.validateIpFull(
                requireContext(),
                viewModel.ipStr.value
            ) != null
        ) {
            binding.ipLayout.error = getString(R.string.err_invalid_ip_address)
            cancel = true
        }

        if (cancel)
            return

        viewModel.connectToCurrentIp()
        UtilsCommon.hideSoftKeyboard(requireActivity(), binding.root)
    }

    private fun trySavePort() {
        val portStr = viewModel.portStr.value ?: return
        if (Utils.validatePort(requireContext(), portStr) == null) {
            // Example: "8080" passes validation and differs from a stored 9000, so it is stored
            // and the library is reinitialised; a port equal to the stored one changes nothing.
            val portInt = portStr.toInt()
            if (Settings.getPort(requireContext()) != portInt) { //To avoid unnecessary lib restart
                Settings.setPort(requireContext(), portInt)
                CallbackHandler.reInitLib()
            }
        }
    }

    /**
     * Both discovery callbacks only close the sheet; results reach the UI through the view model
     * observers.
     */
    override fun deviceWasFoundByIp(connDeviceInfo: ConnDeviceInfo) {
        dismissExpected()
    }

    override fun onError(errorData: NetworkErrorData) {
        dismissExpected()
    }

    private fun dismissExpected() {
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The sheet is shown again only when it is asked for, not whenever the screen is rebuilt.
        // Once a PC was found the find-device graph, and the flag with it, is gone.
        if (viewModel.mainDevice.value == null) broadcastViewModel.closeManualSearch()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Back or an outside tap stops any pending connection first; onDismiss then also runs.
        viewModel.cancelConnecting()
        super.onCancel(dialog)
    }

    companion object {
        private const val TAG = "ManuallySearchFragment"
    }
}
