/*
 * Lists network devices found by UDP discovery and lets the user add one by tapping a row,
 * scanning a QR code, or searching manually in a dialog. The discovery state from
 * FindDeviceViewModel sets the list adapter's refreshing or done state, and the NOT_STARTED state
 * starts a scan on its own. A floating action button morphs into a sheet over a fading scrim. The
 * manual-search dialog's port text is passed to the view model's port. Whichever route picks a
 * device, saveDevice stores it and waits for the activity-scoped device view model to report that
 * same device before going to the splash screen.
 */
package com.zalrodor.rewasd.ui.main.finddevice

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.navGraphViewModels
import androidx.transition.TransitionManager
import com.zalrodor.common.adapters.EmptyListAdapter
import com.zalrodor.common.tools.UtilsCommon
import com.zalrodor.common.tools.kotlin.observeOneTimeEvent
import com.zalrodor.multiplatform.network.http.ConnDeviceInfo
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice
import com.zalrodor.rewasd.databinding.FragmentFindDeviceBinding
import com.zalrodor.rewasd.sharedprefs.Settings
import com.zalrodor.rewasd.tools.LogHelper
import com.zalrodor.rewasd.tools.doOnApplyWindowInsets
import com.zalrodor.rewasd.tools.navigate
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.MainNavigationFragment
import com.zalrodor.rewasd.ui.main.NetworkErrorData
import com.google.android.material.transition.MaterialContainerTransform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FindDeviceFragment : MainNavigationFragment(), IManualDiscoverHandler {
    /**
     * Both view models are scoped to the find-device navigation graph, so discovery progress and
     * the manual-search flag outlive this fragment's view while the graph stays on the back stack.
     */
    private val viewModel by navGraphViewModels<FindDeviceViewModel>(R.id.navigation_find_device)
    private val manualSearchViewModel by navGraphViewModels<ManuallySearchViewModel>(R.id.navigation_find_device)
    internal val deviceViewModel: CurrentNetworkDeviceViewModel by activityViewModels()
    lateinit var binding: FragmentFindDeviceBinding
    /**
     * One dialog instance is created with the fragment and reused for every show and dismiss.
     */
    private val manualSearchFragment = ManuallySearchFragment()

    companion object {
        private const val TAG = "FindDeviceFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.i(TAG, "onCreateView: ")
        binding = FragmentFindDeviceBinding.inflate(inflater)

        // Setup
        viewModel.isManualSearchOpened.observe(viewLifecycleOwner) {
            // The sheet is collapsed with a delay before the dialog appears. A false value only
            // dismisses when the dialog is actually added, so an initial false does nothing.
            if (it) {
                setFabExpanded(false, true)
                manualSearchFragment.show(requireActivity().supportFragmentManager, "manual_search")
            } else if (manualSearchFragment.isAdded) {
                manualSearchFragment.dismiss()
            }
        }
        viewModel.discoveryState.observe(viewLifecycleOwner) {
            when (it) {
                // Observing NOT_STARTED starts discovery, so opening the screen scans without any
                // user action.
                DiscoveryState.NOT_STARTED -> {
                    viewModel.discoverByUdp()
                }
                // These casts rely on the adapter assigned further down. LiveData only delivers
                // once the view lifecycle is started, which happens after onCreateView has set the
                // adapter. Any state other than DISCOVERING ends up as DONE.
                DiscoveryState.DISCOVERING -> {
                    (binding.devicesList.adapter as NetworkDeviceAdapter).setState(EmptyListAdapter.State.REFRESHING)
                }
                DiscoveryState.FINISHED -> {
                    (binding.devicesList.adapter as NetworkDeviceAdapter).setState(EmptyListAdapter.State.DONE)
                }
                else -> {
                    (binding.devicesList.adapter as NetworkDeviceAdapter).setState(EmptyListAdapter.State.DONE)
                }
            }
        }
        manualSearchViewModel.portStr.observe(viewLifecycleOwner) {
            // A null, blank or non-numeric port text, such as "80a", becomes port 0.
            viewModel.port = it?.toIntOrNull() ?: 0
        }
        binding.prepare(this).apply {
            viewModel = this@FindDeviceFragment.viewModel
            val devicesList = this.devicesList
            val emptyView = this.empty
            val loadingView = this.loading

            // A tap launches on the main thread in the view model's scope. saveDevice then starts
            // its own coroutine.
            val onClickListener = NetworkDeviceAdapter.OnClickListener { newDevice ->
                this@FindDeviceFragment.viewModel.viewModelScope.launch(Dispatchers.Main) {
                    saveDevice(newDevice)
                }
            }
            devicesList.adapter = NetworkDeviceAdapter(emptyView, loadingView, onClickListener)
            // The navigation-bar inset is added to the view's own bottom padding so the last rows
            // are not hidden. The FAB below does the same.
            devicesList.doOnApplyWindowInsets { view, insets, padding ->
                view.updatePadding(bottom = padding.bottom + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
                insets
            }
            // Every menu click is reported as handled, but only the refresh item does anything.
            toolbar.setOnMenuItemClickListener {
                if (it.itemId == R.id.refresh) {
                    this@FindDeviceFragment.viewModel.discoverByUdp()
                }
                true
            }
            fab.doOnApplyWindowInsets { view, insets, padding ->
                view.updatePadding(bottom = padding.bottom + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
                insets
            }
            fab.setOnClickListener {
                setFabExpanded(true, false)
            }
            scanQr.setOnClickListener {
                // Marks the FAB collapsed without the sheet animation, since the screen is being
                // left.
                binding.fab.isExpanded = false
                navigate(FindDeviceFragmentDirections.actionFindDeviceFragmentToScanQRCodeFragment())
            }
            findManually.setOnClickListener {
                this@FindDeviceFragment.viewModel.openManualSearch()
            }
            tvClose.setOnClickListener {
                setFabExpanded(false, false)
            }
            scrim.setOnClickListener {
                setFabExpanded(false, false)
            }
        }

        // Value setup
        manualSearchViewModel.portStr.value = Settings.getPort(requireContext()).toString()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any alert dialog still held open by UtilsCommon when the fragment is destroyed.
        UtilsCommon.Dialog.tryCloseOpenedAlertDialog()
    }

    private fun setFabExpanded(expanded: Boolean, withDelay: Boolean) {
        // Repeated calls with the current state, such as tapping both the scrim and close, do
        // nothing. isExpanded changes at once even when the visual change is delayed.
        if (binding.fab.isExpanded == expanded) return
        binding.fab.isExpanded = expanded
        fun implement() {
            // The scrim is made visible in both directions so the fade-out can be seen. The
            // listener hides it once a collapse finishes.
            binding.scrim.visibility = View.VISIBLE
            binding.scrim.animation?.cancel()
            val fadeAnimation = AlphaAnimation(
                if (expanded) 0f else 1f,
                if (expanded) 1f else 0f
            )
            fadeAnimation.apply {
                duration = 500
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        binding.scrim.visibility = if (expanded) View.VISIBLE else View.GONE
                    }
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
            fadeAnimation.start()
            binding.scrim.animation = fadeAnimation

            // Start and end views swap with direction: expanding morphs the FAB into the sheet,
            // and collapsing morphs the sheet back. The scrim is excluded because it fades
            // separately.
            val transform = MaterialContainerTransform()
            transform.setStartView(if (expanded) binding.fab else binding.sheet)
            transform.setEndView(if (expanded) binding.sheet else binding.fab)
            transform.addTarget(transform.endView!!)
            transform.scrimColor = Color.TRANSPARENT
            transform.duration = 500
            transform.excludeChildren(binding.scrim, true)
            // This must run before the visibility changes below so the transform records them as
            // its end state.
            TransitionManager.beginDelayedTransition(binding.toor as ViewGroup, transform)

            binding.fab.visibility = if (expanded) View.GONE else View.VISIBLE
            binding.sheet.visibility = if (expanded) View.VISIBLE else View.GONE
        }
        if (withDelay) {
            // The 350 ms delay is only requested when the manual-search dialog is about to open.
            CoroutineScope(Dispatchers.Main).launch {
                delay(350)
                implement()
            }
        } else {
            implement()
        }
    }

    /**
     * Network errors are ignored on this screen.
     */
    override fun onError(errorData: NetworkErrorData) {}

    override fun onDestroyView() {
        super.onDestroyView()
        Log.v(TAG, "onDestroyView")
    }

    override fun deviceWasFoundByIp(connDeviceInfo: ConnDeviceInfo) {
        // The device id reported by the connection info becomes the stored device's id.
        saveDevice(NetworkDevice(connDeviceInfo.devId, connDeviceInfo))
    }

    /**
     * After saveDeviceToDB calls back, this observes one onDeviceChanged event. It navigates to
     * the splash screen only when that event's devId matches this device, so an event for another
     * device is ignored.
     */
    internal fun saveDevice(device: NetworkDevice) {
        CoroutineScope(Dispatchers.Main).launch {
            saveDeviceToDB(requireContext(), device) {
                deviceViewModel.onDeviceChanged.observeOneTimeEvent(viewLifecycleOwner) {
                    if (device.devId == it?.devId) {
                        Log.v(TAG, "Successfully saved device to DB: ${LogHelper.Format(device)}")
                        navigate(R.id.action_global_fragmentSplash)
                    }
                }
            }
        }
    }
}
