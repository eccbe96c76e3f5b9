/*
 * Hosts the on-screen controller emulator: it reads a profile id and controller type from its
 * arguments, builds an emulator view model scoped to the emulator navigation graph, and binds a
 * layout whose controls send input through that model. Most behaviour is driven by the view
 * model's emulatorState, whose observer moves through orientation forcing, UI building, poller
 * preparation, emulation, editing and shutdown. onPause and onResume stop and restart polling,
 * battery checks and sensor calibration and attach the input handler to MainActivity. A second
 * view model shared with the activity supplies connection state for the status indicator and
 * triggers re-registration after a reconnect.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.hardware.SensorManager
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.navGraphViewModels
import com.zalrodor.common.tools.kotlin.getDisplaySize
import com.zalrodor.common.tools.kotlin.observeOneTimeEvent
import com.zalrodor.multiplatform.data.License
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.multiplatform.network.http.ConnDeviceInfo
import com.zalrodor.multiplatform.network.http.NetDeviceType
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorOrientation
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.keyboard.KeyboardControl
import com.zalrodor.rewasd.database.controlleremulator.models.slider.SliderControl
import com.zalrodor.rewasd.database.controlleremulator.models.thumbstick.ThumbstickControl
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.GamepadTouchpadControl
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadControl
import com.zalrodor.rewasd.database.controlleremulator.models.trigger.TriggerControl
import com.zalrodor.rewasd.database.controlleremulator.models.wheel.MouseWheelControl
import com.zalrodor.rewasd.databinding.FragmentEmulatorBinding
import com.zalrodor.rewasd.tools.navigate
import com.zalrodor.rewasd.tools.popBackStack
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.MainActivity
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.BaseControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.EmulatorPageScroller
import com.zalrodor.rewasd.ui.main.controlleremulator.getEmulatorDisplaySize
import com.zalrodor.rewasd.ui.main.controlleremulator.getNoFeatureSnackbar
import com.zalrodor.rewasd.ui.main.networkdevice.DeviceState
import com.google.android.material.snackbar.Snackbar
import kotlin.math.hypot
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val TAG = "EmulatorFragment"

/**
 * Control views report show, hide, bring-to-front and settings clicks back through the
 * IControlViewEventHandler methods at the end of the class, which update both the controller view
 * and the view model.
 */
class EmulatorFragment : Fragment(), IControlViewEventHandler {
    /**
     * Shared with the activity, so the connection state and current device outlive this fragment.
     */
    internal val deviceViewModel: CurrentNetworkDeviceViewModel by activityViewModels()

    /**
     * Stays 0 until onCreateView reads the navigation arguments.
     */
    private var profileId: Int = 0

    /**
     * The factory lambda runs only when the view model is first created, so profileId and
     * engineControllerType must already hold the argument values by then. If no device is current,
     * it falls back to a fixed placeholder ConnDeviceInfo of unknown device type.
     */
    private val viewModel: EmulatorViewModel by navGraphViewModels(
        R.id.navigation_emulator
    ) {
        EmulatorViewModelFactory(
            engineControllerType,
            deviceViewModel.currentDevice.value?.connDeviceInfo
                ?: ConnDeviceInfo(
                    "",
                    "unknown",
                    "255.255.255.255",
                    35474,
                    36474,
                    NetDeviceType.eUnknownDevType
                ),
            profileId
        )
    }

    /**
     * Default used only until onCreateView copies the argument value in.
     */
    private var engineControllerType: EngineControllerType = EngineControllerType.Gamepad

    /**
     * Created on first vibrate or stop call and tied to the view model's coroutine scope, not the
     * fragment's lifecycle.
     */
    private val vibrationManager by lazy {
        VibrationManager(requireContext(), viewModel.viewModelScope)
    }

    /**
     * Kept in a field so a later onCreateView can reuse the same inflated layout instead of
     * inflating again.
     */
    var binding: FragmentEmulatorBinding? = null
    /**
     * Assigned first thing in onCreateView because both back handlers pass it to the view model.
     */
    internal lateinit var sensorManager: SensorManager

    /**
     * Set by buildUi. It syncs the toolbar page scroller with the controller's scroll view and
     * stores each new scroll offset in viewModel.xScroll.
     */
    private var emulatorPageScroller: EmulatorPageScroller? = null
    /**
     * Holds the calibration countdown snackbar so intermediate countdown values can update its
     * text, and so cancelSensorsCalibration can dismiss it.
     */
    private var calibrationSnackbar: Snackbar? = null
    /**
     * The last align-mode toast, cancelled before a new one is shown so rapid toggles replace the
     * message instead of queueing.
     */
    private var toast: Toast? = null

    /**
     * Capacity is a percentage from 0 to 100, so it fits in a Byte without wrapping. The value is
     * read fresh on each call, and each call site passes it straight to the view model.
     */
    internal fun getBatteryInfo(): BatteryInfo {
        val bm = requireContext().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val percent = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toByte()
        val charging = bm.isCharging
        return BatteryInfo(percent, charging)
    }

    /**
     * Maps the align mode to its label and inserts that label into the align_mode_param format
     * string.
     */
    internal fun showAlignModeToast(alignMode: AlignMode) {
        val alignModeText = when (alignMode) {
            AlignMode.None -> R.string.align_mode_none
            AlignMode.Magnet -> R.string.align_mode_magnet
            AlignMode.Grid -> R.string.align_mode_grid
        }
        toast?.cancel()
        val newToast = Toast.makeText(
            requireContext(),
            getString(R.string.align_mode_param, getString(alignModeText)),
            Toast.LENGTH_SHORT
        )
        newToast.show()
        toast = newToast
    }

    /**
     * Order matters: the arguments must be read before the first access to viewModel at the log
     * line, because that access creates the view model from profileId and engineControllerType.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager

        profileId = EmulatorFragmentArgs.fromBundle(requireArguments()).id
        engineControllerType = EmulatorFragmentArgs.fromBundle(requireArguments()).engineControllerType

        Log.i(TAG, "onCreateView. emulator state: ${viewModel.emulatorState.value}")

        // True when the state is EMULATING, whatever the binding, or when the state is
        // EDITING_SETTINGS and no binding was kept. In these states the state observer alone would
        // not rebuild the controller UI, because it runs onEmulating or onEditingSettings, not
        // onPrepareForEmulation.
        val isFragmentRecreatedInImmersiveMode =
            (binding == null && viewModel.emulatorState.value == EmulatorState.EDITING_SETTINGS)
                    || viewModel.emulatorState.value == EmulatorState.EMULATING

        // The apply block stores the new binding in the field before the hack call below, so
        // buildUi's null check on the field does not return early.
        val binding = binding ?: FragmentEmulatorBinding.inflate(inflater, container, false).apply {
            this@EmulatorFragment.binding = this
        }

        if (isFragmentRecreatedInImmersiveMode) {
            hackWhenFragmentIsRecreatedOnImmersiveMode()
        }

        binding.prepare(this)

        binding.root.keepScreenOn = true

        binding.viewModel = viewModel

        binding.back.setOnClickListener {
            viewModel.handleOnBackPressed(sensorManager, getBatteryInfo())
        }

        binding.availableButtonsList.adapter = AvailableButtonsAdapter(
            this,
            viewModel,
            binding.empty,
            AvailableButtonsAdapter.OnClickListener(this::onShowControl)
        )

        // DEBUG
        binding.debugBtn.setOnClickListener {
            // Debug panel toggle: flips between VISIBLE and GONE on each tap.
            binding.debugLayout.visibility =
                if (binding.debugLayout.isVisible) View.GONE else View.VISIBLE
            binding.debugLayout.invalidate()
        }

        binding.dbgBatteryDown.setOnClickListener {
            // Steps of 5, clamped to 0..100. For example, 3 goes to -2, which is clamped to 0. The
            // value is always reported as not charging.
            viewModel.debugBatteryPercent = (viewModel.debugBatteryPercent - 5).coerceAtLeast(0)
            viewModel.reportBatteryState(
                BatteryInfo(
                    viewModel.debugBatteryPercent.toByte(),
                    charging = false
                )
            )
        }
        binding.dbgBatteryUp.setOnClickListener {
            viewModel.debugBatteryPercent = (viewModel.debugBatteryPercent + 5).coerceAtMost(100)
            viewModel.reportBatteryState(
                BatteryInfo(
                    viewModel.debugBatteryPercent.toByte(),
                    charging = false
                )
            )
        }

        binding.dbgViewsVisible.setOnClickListener {
            // Flips the global helper-drawing flag, swaps the icon and rebuilds the control views
            // so they redraw with or without helpers. It assumes the profile and input handler are
            // already loaded.
            DebugEmulatorViewModel.isDrawVisualHelpers = !DebugEmulatorViewModel.isDrawVisualHelpers
            binding.dbgViewsVisible.setRes(if (DebugEmulatorViewModel.isDrawVisualHelpers) R.drawable.ic_debug_views_visible else R.drawable.ic_debug_views_invisible)
            binding.controllerView.updateControlViews(
                viewModel.profile.value!! as EmulatorProfile, viewModel.inputHandler!!
            )
        }

        // Registered against viewLifecycleOwner, so the callback is removed together with this
        // view.
        interceptBackButton()

        // Leaving edit mode closes the add-control sheet. Entering it dismisses and cancels any
        // sensor calibration countdown. Either way, the controller view gets the new mode with the
        // current align mode.
        viewModel.isEditLayoutMode.observe(viewLifecycleOwner) { isEditLayoutMode ->
            if (!isEditLayoutMode) {
                binding.sheet.isVisible = false
            } else {
                cancelSensorsCalibration()
            }
            binding.controllerView.setEditMode(isEditLayoutMode, viewModel.alignMode.value!!)
        }
        // Any state not listed, such as FORCING_ORIENTATION or SAVING_SETTINGS, is ignored here.
        // onResume acts on some of those states instead.
        viewModel.emulatorState.observe(viewLifecycleOwner) { state ->
            when (state) {
                EmulatorState.PROFILE_LOADED -> onProfileLoaded()
                EmulatorState.FORCE_ORIENTATION -> onForceOrientation()
                EmulatorState.PREPARE_FOR_EMULATION -> onPrepareForEmulation()
                EmulatorState.EMULATING -> onEmulating()
                EmulatorState.EDITING_SETTINGS -> onEditingSettings()
                EmulatorState.SETTINGS_SAVED -> onProfileSavingFinished()
                EmulatorState.SHUTDOWN -> onShutdown()
                else -> Unit
            }
        }
        viewModel.onNavigateToSettings.observeOneTimeEvent(viewLifecycleOwner) {
            navigate(EmulatorFragmentDirections.actionFragmentEmulatorToNavigationSettings())
        }
        viewModel.alignMode.observe(viewLifecycleOwner) { alignMode ->
            val isEditLayoutMode = viewModel.isEditLayoutMode.value ?: false
            // Runs on every align-mode change, but the toast appears only while editing the
            // layout.
            binding.controllerView.setEditMode(isEditLayoutMode, alignMode)
            if (isEditLayoutMode) {
                showAlignModeToast(alignMode)
            }
        }
        // Show: hides the small show button and slides the toolbar back to translation 0 over 500
        // ms. Hide: makes the show button visible at alpha 0, slides the toolbar up by its own
        // height, then fades the button in over 300 ms after a 200 ms delay.
        viewModel.onToolbarVisibilityChanged.observeOneTimeEvent(viewLifecycleOwner) { visible ->
            if (visible) {
                binding.showToolbar.isVisible = false
                binding.toolbar.animate().translationY(0f)
                    .setDuration(500)
                    .setInterpolator(DecelerateInterpolator())
            } else {
                binding.showToolbar.isVisible = true
                binding.showToolbar.alpha = 0f
                binding.toolbar.animate().translationYBy(-binding.toolbar.height.toFloat())
                    .setDuration(500)
                    .setInterpolator(DecelerateInterpolator())
                binding.showToolbar.animate().setDuration(300).setStartDelay(200).alpha(1f)
            }
        }
        viewModel.vibrateEvent.observe(viewLifecycleOwner) { duration ->
            vibrationManager.vibrate(duration)
        }
        viewModel.ledState.observe(viewLifecycleOwner) { color ->
            binding.controllerView.setLedColor(color)
        }
        // The gamepad type value itself is not used. Any change rebuilds the control views, but
        // only when an EmulatorProfile and an input handler both exist.
        viewModel.virtualGamepadType.observe(viewLifecycleOwner) {
            val profile = (viewModel.profile.value as? EmulatorProfile) ?: return@observe
            val inputHandler = viewModel.inputHandler ?: return@observe
            binding.controllerView.updateControlViews(profile, inputHandler)
        }
        viewModel.lockedKeys.observe(viewLifecycleOwner) { lockedKeys ->
            binding.controllerView.trySetKeyboardLockedKeys(lockedKeys)
        }
        viewModel.localeId.observe(viewLifecycleOwner) { localeId ->
            binding.controllerView.trySetLocaleId(localeId)
        }
        // One-time request from the view model. It answers with the current device battery
        // reading, not the debug value.
        viewModel.onCheckBatteryState.observeOneTimeEvent(viewLifecycleOwner) {
            viewModel.reportBatteryState(getBatteryInfo())
        }

        deviceViewModel.deviceState.observe(viewLifecycleOwner, this::updateEmulationIndicator)
        // Null events are ignored. After a successful reconnect, the controller is registered
        // again and the event stream is resubscribed, but only if a profile has been loaded.
        deviceViewModel.onReconnectSuccess.observe(viewLifecycleOwner) { event ->
            if (event == null) return@observe

            if (viewModel.profile.value != null) {
                viewModel.addEngineControllerAsync(getBatteryInfo())
                viewModel.listenSSEEvents()
            }

        }

        return binding.root
    }

    /**
     * Each handled state tints the indicator with its own colour and writes a status line. Only
     * Reconnecting starts a pulse animation; the other handled branches set animation to null.
     */
    private fun updateEmulationIndicator(deviceState: DeviceState) {
        val binding = binding!!

        Log.i(TAG, "device state: $deviceState")
        when (deviceState) {
            DeviceState.NoDevice -> {
                with(binding.emulationIndicator) {
                    animation = null
                    // mutate() gives this view its own drawable state, so the tint does not spread
                    // to other users of the same drawable resource.
                    drawable?.mutate()?.setTint(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.emulatorNoDevice
                        )
                    )
                }
                binding.connectionInfo.text = getString(R.string.no_device_yet)
            }

            DeviceState.Online -> {
                with(binding.emulationIndicator) {
                    animation = null
                    drawable?.mutate()?.setTint(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.emulatorOnline
                        )
                    )
                }
                binding.connectionInfo.text = ""
            }

            is DeviceState.Reconnecting -> {
                with(binding.emulationIndicator) {
                    // Pulses alpha from 1 down to 0.1 over 700 ms and back, repeating with no end.
                    val fadeOut = AlphaAnimation(1f, 0.1f).apply {
                        duration = 700
                        interpolator = LinearInterpolator()
                        repeatCount = Animation.INFINITE
                        repeatMode = Animation.REVERSE
                    }
                    startAnimation(fadeOut)
                    drawable?.mutate()?.setTint(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.emulatorReconnecting
                        )
                    )
                }
                binding.connectionInfo.text =
                    getString(R.string.emulator_connection_state_reconnecting, deviceState.name)
            }

            is DeviceState.Offline -> {
                with(binding.emulationIndicator) {
                    animation = null
                    drawable?.mutate()?.setTint(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.emulatorOffline,
                        )
                    )
                }
                binding.connectionInfo.text = getString(
                    R.string.emulator_connection_state_offline,
                    deviceState.name,
                    deviceState.errMsg
                )
            }

            else -> Unit
        }
    }

    /**
     * Mirrors onResume. It stops vibration, detaches the input handler from the activity and lets
     * it show server events again. Polling and battery checks are stopped only while emulating.
     * Any running calibration countdown is cancelled, and onResume restarts it if the sensors are
     * still uncalibrated.
     */
    override fun onPause() {
        super.onPause()
        vibrationManager.stop()

        (getLifecycleActivity() as MainActivity).apply {
            setEmulatorInputHandler(null)
            setDisplayServerEvents(true)
        }

        if (viewModel.emulatorState.value == EmulatorState.EMULATING) {
            stopPolling()
            viewModel.stopCheckingBattery()
        }

        cancelSensorsCalibration()
    }

    override fun onResume() {
        super.onResume()

        (getLifecycleActivity() as MainActivity).also {
            it.setEmulatorInputHandler(viewModel.inputHandler)
            it.setDisplayServerEvents(false)
        }

        when (viewModel.emulatorState.value) {
            // Completes an orientation change that onForceOrientation could not finish at once.
            EmulatorState.FORCING_ORIENTATION -> onOrientationForced()
            // Resuming during emulation restarts the calibration countdown cancelled in onPause,
            // registers the controller again with fresh battery data, and restarts polling.
            EmulatorState.EMULATING -> {
                val sensorsHelper = viewModel.sensorsHelper
                if (sensorsHelper != null && !sensorsHelper.areSensorsCalibrated) {
                    sensorsHelper.startCalibrationCountdown { handleCalibrationCountdown(it) }
                }
                viewModel.addEngineControllerAsync(getBatteryInfo())
                viewModel.startPolling()
            }

            EmulatorState.EDITING_SETTINGS -> {
                // Refreshes the control views and the list of available buttons after returning
                // from a settings screen.
                updateControlViews()
            }

            else -> Unit
        }

        if ((viewModel.emulatorState.value == EmulatorState.EMULATING) || (viewModel.emulatorState.value == EmulatorState.EDITING_SETTINGS) || (viewModel.emulatorState.value == EmulatorState.SAVING_SETTINGS)) {
            // Immersive mode is reapplied on resume only below API 30 (Build.VERSION_CODES.R), and
            // only in the emulating, editing and saving states.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                setImmersiveMode(true)
            }
        }

    }

    /**
     * The comparison with false lets a null sensorsHelper through. The license snackbar is
     * postponed only while a helper exists and is still uncalibrated; handleCalibrationCountdown
     * schedules it in that case.
     */
    internal fun onEmulating() {
        viewModel.startPolling()
        if (viewModel.sensorsHelper?.areSensorsCalibrated == false) return
        tryShowNoLicenseSnackbarDelayed()
    }

    internal fun onEditingSettings() {
        stopPolling()
    }

    private fun stopPolling() {
        viewModel.stopPolling()
    }

    private fun interceptBackButton() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true /* enabled by default */) {
                // Same path as the toolbar back button: the view model decides what back means in
                // the current state.
                override fun handleOnBackPressed() {
                    viewModel.handleOnBackPressed(sensorManager, getBatteryInfo())
                }
            }
        )
    }

    /**
     * Only acknowledges the state, so the view model can move on to the next step.
     */
    internal fun onProfileLoaded() {
        viewModel.profileLoadedHandled()
    }

    internal fun onForceOrientation() {
        // Read before the new orientation is set below, so the comparison sees the old request.
        val requestedOrientation = requireActivity().requestedOrientation
        // Each profile orientation maps to a pair: the Configuration orientation the screen must
        // end up in, and the ActivityInfo constant to request. Both reverse variants share the
        // configuration value of their normal form.
        val (orientation, configOrientation) = when ((viewModel.profile.value!! as EmulatorProfile).orientation) {
            EmulatorOrientation.Landscape -> Configuration.ORIENTATION_LANDSCAPE to ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            EmulatorOrientation.LandscapeInverse -> Configuration.ORIENTATION_LANDSCAPE to ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            EmulatorOrientation.Portrait -> Configuration.ORIENTATION_PORTRAIT to ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            EmulatorOrientation.PortraitInverse -> Configuration.ORIENTATION_PORTRAIT to ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
        }
        requireActivity().requestedOrientation = configOrientation

        // If the request changed but the screen already has the target configuration orientation,
        // no configuration change follows, so the step finishes at once. For example, Landscape to
        // LandscapeInverse both use ORIENTATION_LANDSCAPE. Switching from portrait to Landscape
        // instead marks the view model as forcing orientation, and onResume finishes the step
        // later.
        if (requestedOrientation != configOrientation) {
            if (requireActivity().resources.configuration.orientation == orientation) {
                onOrientationForced()
            } else {
                viewModel.forcingOrientation()
            }
        } else {
            onOrientationForced()
        }
    }

    /**
     * Order matters: buildUi needs the loaded profile and input handler, and the poller is
     * prepared after the views exist.
     */
    internal fun onPrepareForEmulation() {
        setImmersiveMode(true)
        buildUi()
        preparePoller()
    }

    /**
     * The calibration countdown starts only when the profile has sensor settings and the helper
     * reports the sensors as uncalibrated. The !! assumes a sensorsHelper exists whenever
     * hasSensorSettings is true.
     */
    private fun preparePoller() {
        viewModel.preparePollerAndEmulate(requireContext())

        if (!viewModel.hasSensorSettings) return
        if (!viewModel.sensorsHelper!!.areSensorsCalibrated) {
            viewModel.sensorsHelper!!.startCalibrationCountdown { handleCalibrationCountdown(it) }
        }
    }

    /**
     * Value 5 creates the snackbar with a "calibrate now" action. Other non-zero values only
     * update that snackbar's text, so any sequence must begin at 5, for example 5, 4, 3, 2, 1, 0.
     * Value 0 replaces it with the finished message and schedules the license snackbar.
     */
    internal fun handleCalibrationCountdown(countdown: Int) {
        when (countdown) {
            0 -> {
                calibrationSnackbar = Snackbar.make(
                    binding!!.root,
                    requireContext().getString(R.string.emulator_calibrating_sensors_finished),
                    Snackbar.LENGTH_SHORT
                )
                tryShowNoLicenseSnackbarDelayed()
            }

            5 -> {
                calibrationSnackbar = Snackbar.make(
                    binding!!.root,
                    requireContext().getString(
                        R.string.emulator_calibrating_sensors_in_param,
                        countdown
                    ),
                    Snackbar.LENGTH_SHORT
                )
                    .setAction(
                        requireContext().getString(R.string.calibrate_now)
                    ) {
                        // Calibrating early also schedules the license snackbar, just as the
                        // countdown reaching 0 does.
                        viewModel.sensorsHelper!!.calibrateSensors()
                        tryShowNoLicenseSnackbarDelayed()
                    }
                    .setActionTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorOnPrimary
                        )
                    )
            }

            else -> calibrationSnackbar!!.setText(
                requireContext().getString(
                    R.string.emulator_calibrating_sensors_in_param,
                    countdown
                )
            )
        }
        // Shown again on every tick. The branches above only replace or retitle the snackbar.
        calibrationSnackbar!!.show()
    }

    /**
     * The calibration job is cancelled only when a helper exists and is still uncalibrated. The
     * snackbar is dismissed in every case.
     */
    private fun cancelSensorsCalibration() {
        calibrationSnackbar?.dismiss()
        if (viewModel.sensorsHelper?.areSensorsCalibrated == false) {
            viewModel.sensorsHelper!!.cancelSensorsCalibrationJob()
        }
    }

    /**
     * Same steps as onPrepareForEmulation, plus registering the controller again with current
     * battery data before the poller restarts.
     */
    internal fun onProfileSavingFinished() {
        setImmersiveMode(true)
        buildUi()
        viewModel.addEngineControllerAsync(getBatteryInfo())
        preparePoller()
    }

    private fun onOrientationForced() {
        viewModel.forceLandscapeHandled()
        setImmersiveMode(true)
    }

    /**
     * Releases the orientation lock and brings the system bars back before leaving the screen.
     */
    internal fun onShutdown() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        setImmersiveMode(false)
        popBackStack()
    }

    /**
     * Wires the toolbar buttons, then builds the control views from the loaded profile. Does
     * nothing if no binding exists yet.
     */
    private fun buildUi() {
        val binding = binding ?: return
        binding.generalSettings.setOnClickListener { viewModel.navigateToGeneralSettings() }
        binding.editLayout.setOnClickListener { viewModel.activateEditLayoutMode() }
        binding.hideToolbar.setOnClickListener { viewModel.toolbarVisibility = false }
        binding.showToolbar.setOnClickListener { viewModel.toolbarVisibility = true }
        binding.toggleOrientation.setOnClickListener { viewModel.toggleOrientation() }
        binding.addButton.setOnClickListener { setSheetVisibility(View.VISIBLE) }
        binding.alignMode.setOnClickListener { viewModel.toggleAlignMode() }
        binding.closeSheet.setOnClickListener { setSheetVisibility(View.GONE) }
        // The sheet is closed first, then the profile is saved.
        binding.save.setOnClickListener { setSheetVisibility(View.GONE); save() }

        val emulatorDisplaySize = requireActivity().getEmulatorDisplaySize()
        Log.i(
            TAG,
            "emulator display size: $emulatorDisplaySize. overall display size: ${requireActivity().getDisplaySize()}"
        )

        val profile = viewModel.profile.value!! as EmulatorProfile
        binding.controllerView.apply {
            try {
                // Errors while building views from the profile are only printed, so the rest of
                // buildUi, including the scroller setup, still runs.
                initWithProfile(
                    profile,
                    viewModel.inputHandler!!,
                    this@EmulatorFragment,
                    emulatorDisplaySize,
                    viewModel.alignMode.value!!
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        emulatorPageScroller = EmulatorPageScroller(
            binding.toolbarPageScroller,
            binding.controllerView.emulatorScrollView
        ) { viewModel.xScroll = it }
        // Restoring the saved offset is deferred with post, so it runs after the views added above
        // have been laid out.
        binding.controllerView.emulatorScrollView.post {
            binding.controllerView.emulatorScrollView.scrollX = viewModel.xScroll
        }
    }

    /**
     * Launches on a new main-thread coroutine scope, waits 4000 ms, then checks the license.
     */
    private fun tryShowNoLicenseSnackbarDelayed() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                delay(4000)
                tryShowNoLicenseSnackbar()
            } catch (ex: Exception) {}
        }
    }

    /**
     * Shows nothing if no license information is loaded or the mobile controller feature is
     * already unlocked.
     */
    private fun tryShowNoLicenseSnackbar() {
        val info = License.info ?: return
        if (info.isMobileControllerFeatureUnlocked) return

        getNoFeatureSnackbar(binding!!.root).show()
    }

    /**
     * Circular reveal centred on the add button's horizontal centre, measured from the sheet's
     * left edge and floored at 0, and on the button's vertical centre. The end radius is the
     * sheet's diagonal. For example, a 300×400 sheet gives a radius of 500. A button at screen x
     * 50 with width 40 on a sheet at x 20 gives a centre x of 30 + 20 = 50.
     */
    private fun setSheetVisibility(visibility: Int) {
        val binding = binding!!
        val autoButtonLocation = IntArray(2).apply { binding.addButton.getLocationOnScreen(this) }
        val sheetLocation = IntArray(2).apply { binding.sheet.getLocationOnScreen(this) }
        val targetRadius =
            hypot(binding.sheet.width.toDouble(), binding.sheet.height.toDouble()).toFloat()
        val animator = ViewAnimationUtils.createCircularReveal(
            binding.sheet,
            max(0, autoButtonLocation[0] - sheetLocation[0]) + binding.addButton.width / 2,
            binding.addButton.height / 2,
            if (visibility == View.VISIBLE) 0f else targetRadius,
            if (visibility == View.VISIBLE) targetRadius else 0f
        )
        if (visibility == View.GONE) {
            // hide the sheet only after the reveal animation has collapsed it
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.sheet.visibility = visibility
                }
            })
        } else {
            // When showing, the sheet must be visible before the animation starts so the growing
            // circle can be drawn.
            binding.sheet.visibility = visibility
        }
        animator.start()
    }

    /**
     * Both calls assume the profile and input handler are loaded.
     */
    private fun updateControlViews() {
        val binding = binding!!
        val profile = viewModel.profile.value!! as EmulatorProfile
        val inputHandler = viewModel.inputHandler!!

        binding.controllerView.updateControlViews(profile, inputHandler)
        viewModel.updateAvailableButtons()
    }

    private fun save() {
        viewModel.save()
    }

    /**
     * Each control's z follows its child index minus one. For example, the child at index 3 gets z
     * 2. Children that are not BaseControlView are skipped but still count toward the index.
     */
    private fun recalculateZPositions() {
        binding!!.controllerView.children.forEachIndexed { index, view ->
            if (view is BaseControlView)
                view.control.setZ(index - 1)
        }
    }

    /**
     * While enabled, the system bars stay hidden and can be shown temporarily with a swipe.
     */
    private fun setImmersiveMode(enable: Boolean) {
        val windowInsetsController =
            WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView)
        if (enable) {
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            windowInsetsController.hide(
                WindowInsetsCompat.Type.systemBars()
            )
        } else {
            windowInsetsController.show(
                WindowInsetsCompat.Type.systemBars()
            )
        }
    }

    /**
     * Needed because the state observer will not run onPrepareForEmulation again for this view, so
     * immersive mode and the controller UI are restored here.
     */
    private fun hackWhenFragmentIsRecreatedOnImmersiveMode() {
        Log.i(
            TAG,
            "Fragment has been recreated when enabling immersive mode. Reapplying immersive mode and rebuilding ui..."
        )
        setImmersiveMode(true)
        buildUi()
    }

    /**
     * After the controller view reorders its children, the stored z values are renumbered to match
     * the new order.
     */
    override fun onBringControlToFront(control: BaseControl) {
        binding!!.controllerView.bringControlToFront(control)
        recalculateZPositions()
    }

    /**
     * Marks the control present, adds it in the current edit mode and puts it on top before
     * telling the view model.
     */
    override fun onShowControl(control: BaseControl) {
        control.setPresent(true)
        binding!!.controllerView.showControl(
            control,
            viewModel.isEditLayoutMode.value ?: false
        )
        binding!!.controllerView.bringControlToFront(control) // TODO same thing like in onBringControlToFront?
        viewModel.onControlShown(control)
    }

    /**
     * Reverse of onShowControl. The view model is told only after the view is removed.
     */
    override fun onHideControl(control: BaseControl) {
        control.setPresent(false)
        binding!!.controllerView.hideControl(control)
        viewModel.onControlHidden(control)
    }

    /**
     * Opens the settings screen for the control's type. Stick, slider, trigger and button controls
     * pass their specific type as an argument. Any control type not listed does nothing.
     */
    override fun onControlSettingsClicked(control: BaseControl) {
        when (control) {
            is ThumbstickControl ->
                navigate(
                    EmulatorFragmentDirections.actionFragmentEmulatorToThumbstickSettingsFragment(
                        control.stickType
                    )
                )

            is SliderControl ->
                navigate(
                    EmulatorFragmentDirections.actionFragmentEmulatorToSliderSettingsFragment(
                        control.sliderType
                    )
                )

            is TriggerControl ->
                navigate(
                    EmulatorFragmentDirections.actionFragmentEmulatorToTriggerSettingsFragment(
                        control.triggerType
                    )
                )

            is KeyboardControl ->
                navigate(EmulatorFragmentDirections.actionFragmentEmulatorToKeyboardSettingsFragment())

            is MouseTouchpadControl ->
                navigate(EmulatorFragmentDirections.actionFragmentEmulatorToMouseTouchpadSettingsFragment())

            is MouseWheelControl ->
                navigate(EmulatorFragmentDirections.actionFragmentEmulatorToMouseWheelSettingsFragment())

            is GamepadTouchpadControl ->
                navigate(EmulatorFragmentDirections.actionFragmentEmulatorToGamepadTouchpadSettingsFragment())

            is ControlPadButtonControl ->
                navigate(
                    EmulatorFragmentDirections.actionFragmentEmulatorToControlPadButtonSettingsFragment(
                        control.button
                    )
                )
        }
    }
}
