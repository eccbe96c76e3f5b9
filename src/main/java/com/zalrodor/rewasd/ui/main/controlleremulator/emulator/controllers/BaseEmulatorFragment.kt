/*
 * Runs the controller emulator screen as a state machine driven by the view model's emulatorState
 * LiveData, where each state change calls one handler: load the profile, apply the profile's
 * screen orientation, build the UI in immersive mode and prepare the poller, start or stop
 * polling, save, or shut down. The inflated binding is kept in a field and reused when the view is
 * created again. onPause and onResume stop and restart polling, and they hand the emulator input
 * handler to MainActivity and take it back. Subclasses supply the view model, profile id, engine
 * controller type and navigation targets. The controller view calls back into the
 * IControlViewEventHandler methods to show, hide and reorder controls.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zalrodor.common.tools.kotlin.getDisplaySize
import com.zalrodor.common.tools.kotlin.observeOneTimeEvent
import com.zalrodor.multiplatform.data.License
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorOrientation
import com.zalrodor.rewasd.databinding.FragmentEmulatorBinding
import com.zalrodor.rewasd.tools.popBackStack
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.MainActivity
import com.zalrodor.rewasd.ui.main.controlleremulator.getEmulatorDisplaySize
import com.zalrodor.rewasd.ui.main.controlleremulator.getNoFeatureSnackbar
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.AlignMode
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.AvailableButtonsAdapter
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.BatteryInfo
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.DebugEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorState
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.IControlViewEventHandler
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.BaseControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.EmulatorPageScroller
import com.zalrodor.rewasd.ui.main.networkdevice.DeviceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max

abstract class BaseEmulatorFragment : Fragment(), IControlViewEventHandler {

    /**
     * Nothing here sets this back to null, so when the fragment's view is created again,
     * onCreateView reuses the views already inflated instead of inflating new ones.
     */
    var binding: FragmentEmulatorBinding? = null

    /**
     * This view model is scoped to the activity, so it is shared beyond this fragment. It supplies
     * the device connection state and the reconnect events observed at the end of onCreateView.
     */
    val deviceViewModel: CurrentNetworkDeviceViewModel by activityViewModels()

    abstract val viewModel: BaseEmulatorViewModel
    protected abstract val profileId: Int
    protected abstract val engineControllerType: EngineControllerType

    /**
     * Holds the last align-mode toast so the next one can cancel it rather than queue behind it.
     */
    private var toast: Toast? = null

    protected abstract fun onNavigateToSettings()
    protected abstract fun onNavigateToControlSettings(control: BaseControl)

    /**
     * This is an empty hook that overloads the framework's onCreateView. It runs after all the
     * base listeners and observers are registered, so subclasses can add their own setup there.
     */
    open fun onCreateView() {
    }

    /**
     * Created again on every buildUi call. Its callback stores each new scroll offset in
     * viewModel.xScroll.
     */
    private var emulatorPageScroller: EmulatorPageScroller? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.i(
            "EmulatorFragment",
            "onCreateView. emulator state: ${viewModel.emulatorState.value}"
        )

        // The fragment may have been recreated while entering immersive mode;
        // in that case immersive mode is reapplied and the UI rebuilt
        val hackRequired =
            (binding == null && viewModel.emulatorState.value == EmulatorState.EDITING_SETTINGS)
                    || viewModel.emulatorState.value == EmulatorState.EMULATING

        // hackRequired must be computed before this line, because for EDITING_SETTINGS it depends
        // on binding still being null, which means the view had not been inflated before.
        binding = binding ?: FragmentEmulatorBinding.inflate(inflater, container, false)

        if (hackRequired) {
            // buildUi needs a non-null binding, so this call comes after inflation.
            hackWhenFragmentIsRecreatedOnImmersiveMode()
        }

        binding!!.prepare(this).apply {
            root.keepScreenOn = true

            // Sets the data-binding variable so that expressions in the layout read the fragment's
            // view model.
            viewModel = this@BaseEmulatorFragment.viewModel

            // The toolbar back button takes the same path as the system back button in
            // interceptBackButton and passes the current battery info.
            back.setOnClickListener {
                viewModel.handleOnBackPressed(getBatteryInfo())
            }

            // The adapter gets the empty view and a listener that routes a tapped entry to
            // onShowControl, the same method the controller view calls.
            availableButtonsList.adapter =
                AvailableButtonsAdapter(
                    this@BaseEmulatorFragment,
                    viewModel,
                    empty,
                    AvailableButtonsAdapter.OnClickListener { onShowControl(it) }
                )

            // Toggles the debug panel between VISIBLE and GONE on each tap.
            debugBtn.setOnClickListener {
                debugLayout.visibility = if (debugLayout.visibility == View.VISIBLE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                debugLayout.invalidate()
            }

            // The debug battery level moves in steps of 5 and is clamped to the range 0..100, so 3
            // becomes 0 and 98 becomes 100 when stepped up. The reported info keeps the real
            // charging flag and replaces only the level.
            dbgBatteryDown.setOnClickListener {
                viewModel.debugBatteryPercent = (viewModel.debugBatteryPercent - 5).coerceAtLeast(0)
                viewModel.reportBatteryState(getBatteryInfo().copy(viewModel.debugBatteryPercent.toByte()))
            }

            dbgBatteryUp.setOnClickListener {
                viewModel.debugBatteryPercent = (viewModel.debugBatteryPercent + 5).coerceAtMost(100)
                viewModel.reportBatteryState(getBatteryInfo().copy(viewModel.debugBatteryPercent.toByte()))
            }

            dbgViewsVisible.setOnClickListener {
                // This is a global flag on DebugEmulatorViewModel, so it is flipped first, then
                // the icon is updated to match. The control views are redrawn last so the helpers
                // appear or disappear. That redraw needs inputHandler to be set, meaning a profile
                // must already be loaded.
                DebugEmulatorViewModel.isDrawVisualHelpers = !DebugEmulatorViewModel.isDrawVisualHelpers

                dbgViewsVisible.res = (
                    if (DebugEmulatorViewModel.isDrawVisualHelpers) {
                        R.drawable.ic_debug_views_visible
                    } else {
                        R.drawable.ic_debug_views_invisible
                    }
                )

                controllerView.updateControlViews(viewModel.profile, viewModel.inputHandler!!)
            }
        }

        // Registered with viewLifecycleOwner, so the callback is removed when this view is
        // destroyed and none builds up across recreations.
        interceptBackButton()

        viewModel.apply {
            isEditLayoutMode.observe(viewLifecycleOwner) { isEditMode ->
                if (!isEditMode) {
                    // Leaving edit mode hides the add-control sheet at once, with no reveal
                    // animation. alignMode must already hold a value here.
                    binding!!.sheet.visibility = View.GONE
                }
                binding!!.controllerView.setEditMode(isEditMode, alignMode.value!!)
            }

            emulatorState.observe(viewLifecycleOwner) { state ->
                Log.i("EmulatorFragment", "emulatorState changed: $state")
                Log.i("!!!!!!", "BaseEmulatorFragment state: $state")
                // The FORCING_ORIENTATION and SAVING_SETTINGS states fall into the empty else
                // branch. FORCING_ORIENTATION is finished later in onResume.
                when (state) {
                    EmulatorState.IDLE -> loadProfile(getBatteryInfo())
                    EmulatorState.LOADED -> onProfileLoaded()
                    EmulatorState.FORCE_ORIENTATION -> onForceOrientation()
                    EmulatorState.PREPARE_FOR_EMULATION -> onPrepareForEmulation()
                    EmulatorState.EMULATING -> onEmulating()
                    EmulatorState.EDITING_SETTINGS -> onEditingSettings()
                    EmulatorState.SETTINGS_SAVED -> onProfileSavingFinished()
                    EmulatorState.SHUTDOWN -> onShutdown()
                    else -> {
                    }
                }
            }

            // Observed as a one-time event, so recreating the view does not trigger navigation
            // again.
            onNavigateToSettings.observeOneTimeEvent(viewLifecycleOwner) {
                onNavigateToSettings()
            }

            // Align mode changes reach the controller view, and show a toast, only while edit
            // layout mode is on.
            alignMode.observe(viewLifecycleOwner) { mode ->
                if (isEditLayoutMode.value == true) {
                    binding!!.controllerView.setAlignMode(mode)
                    showAlignModeToast(mode)
                }
            }

            // Hiding slides the toolbar up by its own height over 500 ms. Meanwhile the show
            // button fades in over 300 ms after a 200 ms delay, so both animations end at 500 ms.
            // Showing moves the toolbar back to translation 0 and removes the show button at once.
            onToolbarVisibilityChanged.observeOneTimeEvent(viewLifecycleOwner) { visible ->
                if (visible) {
                    binding!!.apply {
                        showToolbar.visibility = View.GONE
                        toolbar.animate()
                            .translationY(0f)
                            .setDuration(500)
                            .setInterpolator(DecelerateInterpolator())
                    }
                } else {
                    binding!!.apply {
                        showToolbar.visibility = View.VISIBLE
                        showToolbar.alpha = 0f
                        toolbar.animate()
                            .translationYBy(-toolbar.height.toFloat())
                            .setDuration(500)
                            .setInterpolator(DecelerateInterpolator())
                        showToolbar.animate().setDuration(300).setStartDelay(200).alpha(1f)
                    }
                }
            }

            // Answers each battery check request from the view model with the device's current
            // battery info.
            onCheckBatteryState.observeOneTimeEvent(viewLifecycleOwner) {
                viewModel.reportBatteryState(getBatteryInfo())
            }
        }

        // Runs the subclass hook after the base observers, so subclass observers are added after
        // them.
        onCreateView()

        deviceViewModel.deviceState.observe(viewLifecycleOwner) { state ->
            updateEmulationIndicator(state)
        }

        // A null event is ignored. After a reconnect, the engine controller is added again and
        // server events are listened to again, but only while emulating.
        deviceViewModel.onReconnectSuccess.observe(viewLifecycleOwner) { event ->
            event ?: return@observe
            if (viewModel.emulatorState.value == EmulatorState.EMULATING) {
                viewModel.addEngineControllerAsync(getBatteryInfo())
                viewModel.listenSSEEvents()
            }
        }

        return binding!!.root
    }

    /**
     * Reads the level as the BatteryManager capacity percentage. Charging comes from the status
     * property on Android O and later, and from isCharging below that.
     */
    internal fun getBatteryInfo(): BatteryInfo {
        val bm = requireContext().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val level = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        val isCharging =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS) == BatteryManager.BATTERY_STATUS_CHARGING else {
                bm.isCharging
            }
        return BatteryInfo(level.toByte(), isCharging)
    }

    internal fun showAlignModeToast(alignMode: AlignMode) {
        val modeString = when (alignMode) {
            AlignMode.None -> R.string.align_mode_none
            AlignMode.Magnet -> R.string.align_mode_magnet
            AlignMode.Grid -> R.string.align_mode_grid
        }
        // Cancels the previous toast so that quick align mode toggles show only the latest mode.
        toast?.cancel()
        val newToast = Toast.makeText(
            requireContext(),
            getString(R.string.align_mode_param, getString(modeString)),
            Toast.LENGTH_SHORT
        )
        newToast.show()
        toast = newToast
    }

    /**
     * Sets the connection dot and the caption for each device state. The Offline caption shows the
     * device name and error message, and the Online caption is empty.
     */
    private fun updateEmulationIndicator(state: DeviceState) {
        binding!!.apply {
            Log.i("EmulatorFragment", "device state: $state")

            // Each steady state clears any blinking animation before tinting. mutate() gives this
            // view its own drawable state, so the tint does not reach other users of the same
            // drawable.
            fun resetAnimationAndTint(colorRes: Int) {
                emulationIndicator.animation = null
                emulationIndicator.drawable?.mutate()
                    ?.setTint(
                        ContextCompat.getColor(
                            requireContext(),
                            colorRes
                        )
                    )
            }

            when (state) {
                DeviceState.NoDevice -> {
                    resetAnimationAndTint(R.color.emulatorNoDevice)
                    connectionInfo.text = getString(R.string.no_device_yet)
                }
                is DeviceState.Offline -> {
                    resetAnimationAndTint(R.color.emulatorOffline)
                    connectionInfo.text = getString(
                        R.string.emulator_connection_state_offline,
                        state.name,
                        state.errMsg
                    )
                }
                DeviceState.Online -> {
                    resetAnimationAndTint(R.color.emulatorOnline)
                    connectionInfo.text = ""
                }
                is DeviceState.Reconnecting -> {
                    // While reconnecting, the dot fades between alpha 1.0 and 0.1 over 700 ms each
                    // way, reversing endlessly, which makes a 1.4 s cycle. It stops only when a
                    // later state calls resetAnimationAndTint.
                    emulationIndicator.apply {
                        startAnimation(AlphaAnimation(1.0f, 0.1f).apply {
                            duration = 700
                            interpolator = LinearInterpolator()
                            repeatCount = Animation.INFINITE
                            repeatMode = Animation.REVERSE
                        })
                        drawable?.mutate()
                            ?.setTint(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.emulatorReconnecting
                                )
                            )
                    }
                    connectionInfo.text = getString(
                        R.string.emulator_connection_state_reconnecting,
                        state.name
                    )
                }
            }
        }
    }

    /**
     * Takes the input handler back from the activity and lets the activity show server events
     * again. Polling and battery checks are stopped only if emulation was running, and onResume
     * restarts them.
     */
    override fun onPause() {
        super.onPause()
        (requireActivity() as MainActivity).apply {
            emulatorInputHandler = null
            displayServerEvents = true
        }
        if (viewModel.emulatorState.value == EmulatorState.EMULATING) {
            stopPolling()
            viewModel.stopCheckingBattery()
        }
    }

    /**
     * Mirrors onPause. While this screen is resumed, the activity stops showing server events.
     */
    override fun onResume() {
        super.onResume()

        (requireActivity() as MainActivity).apply {
            // Only emulators with a gamepad handler take input from a physical controller.
            emulatorInputHandler = viewModel.inputHandler?.takeIf { it.getInputHandlers().any { input -> input is IGamepadHandler } }
            displayServerEvents = false
        }

        // FORCING_ORIENTATION means an orientation request caused a configuration change, and
        // resuming here completes it. EMULATING re-adds the engine controller and restarts the
        // polling that onPause stopped. EDITING_SETTINGS refreshes the control views and the list
        // of available buttons.
        when (viewModel.emulatorState.value) {
            EmulatorState.FORCING_ORIENTATION -> onOrientationForced()
            EmulatorState.EMULATING -> {
                viewModel.addEngineControllerAsync(getBatteryInfo())
                startPolling()
            }
            EmulatorState.EDITING_SETTINGS -> updateControlViews()
            else -> {
            }
        }

        // On versions below Android R, immersive mode is applied again on every resume in these
        // three states. On R and later this method does not reapply it.
        if (viewModel.emulatorState.value in listOf(
                EmulatorState.EMULATING,
                EmulatorState.EDITING_SETTINGS,
                EmulatorState.SAVING_SETTINGS
            )
            && Build.VERSION.SDK_INT < Build.VERSION_CODES.R
        ) {
            setImmersiveMode(true)
        }
    }


    /**
     * Open so that subclasses can replace or extend how polling starts. onEmulating and onResume
     * both go through it.
     */
    open fun startPolling() {
        viewModel.startPolling()
    }

    /**
     * Runs on the EMULATING state. It starts polling and hands the gamepad-capable input handler
     * to the activity, as onResume does.
     */
    open fun onEmulating() {
        startPolling()
        // The first onResume comes before the profile (and its input handler) is loaded.
        (requireActivity() as MainActivity).emulatorInputHandler = viewModel.inputHandler?.takeIf { it.getInputHandlers().any { input -> input is IGamepadHandler } }
    }


    /**
     * Entering settings editing stops polling, and onProfileSavingFinished later prepares the
     * poller again.
     */
    internal fun onEditingSettings() {
        stopPolling()
    }

    open fun stopPolling() {
        viewModel.stopPolling()
    }

    /**
     * The callback is created enabled, so while this view exists every back press goes to the view
     * model with the current battery info.
     */
    private fun interceptBackButton() {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.handleOnBackPressed(getBatteryInfo())
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    /**
     * Acknowledges the LOADED state to the view model and does nothing else.
     */
    internal fun onProfileLoaded() {
        viewModel.profileLoadedHandled()
    }

    /**
     * Maps the profile orientation to both a configuration orientation and a requested screen
     * orientation. For example, if the screen is in portrait and the profile asks for Landscape,
     * the request changes and the configuration differs, so the state becomes FORCING_ORIENTATION
     * and onResume finishes the work. Going from Landscape to LandscapeInverse keeps
     * ORIENTATION_LANDSCAPE, so it is finished at once.
     */
    open fun onForceOrientation() {
        val activity = requireActivity()
        val origRequestedOrientation = activity.requestedOrientation
        val (orientationModeToSet, orientation) = when (viewModel.profile.orientation) {
            EmulatorOrientation.Portrait -> Pair(
                Configuration.ORIENTATION_PORTRAIT,
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            )
            EmulatorOrientation.PortraitInverse -> Pair(
                Configuration.ORIENTATION_PORTRAIT,
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            )
            EmulatorOrientation.Landscape -> Pair(
                Configuration.ORIENTATION_LANDSCAPE,
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            )
            EmulatorOrientation.LandscapeInverse -> Pair(
                Configuration.ORIENTATION_LANDSCAPE,
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            )
        }
        activity.requestedOrientation = orientation

        if (origRequestedOrientation != orientation) {
            // if the screen orientation changes, we will receive onResume
            // if orientation has not been changed, the onResume will be missed
            // in this case we just call onOrientationForced()
            if (activity.resources.configuration.orientation == orientationModeToSet) {
                onOrientationForced()
            } else {
                viewModel.forcingOrientation()
            }
        } else {
            onOrientationForced()
        }
    }

    /**
     * Requests immersive mode before buildUi, which reads the display sizes, then has the view
     * model prepare the poller and begin emulating.
     */
    internal fun onPrepareForEmulation() {
        setImmersiveMode(true)
        buildUi()
        preparePoller()
    }

    /**
     * Open so that subclasses can change how the poller is prepared. onPrepareForEmulation and
     * onProfileSavingFinished both call it.
     */
    open fun preparePoller() {
        viewModel.preparePollerAndEmulate()
    }

    internal fun onProfileSavingFinished() {
        // Builds the UI as onPrepareForEmulation does, then re-adds the engine controller with the
        // current battery info before preparing the poller once.
        setImmersiveMode(true)
        buildUi()
        viewModel.addEngineControllerAsync(getBatteryInfo())
        preparePoller()
    }

    /**
     * Tells the view model that the orientation step is done, then hides the system bars.
     */
    private fun onOrientationForced() {
        viewModel.forceLandscapeHandled()
        setImmersiveMode(true)
    }

    /**
     * Unlocks orientation and shows the system bars before leaving, so the previous screen does
     * not keep the emulator's orientation or immersive mode.
     */
    internal fun onShutdown() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        setImmersiveMode(false)
        popBackStack()
    }

    /**
     * Returns silently if there is no binding. The listeners are assigned, not added, so calling
     * this again replaces them.
     */
    private fun buildUi() {
        val binding = binding ?: return
        binding.apply {
            generalSettings.setOnClickListener { viewModel.navigateToGeneralSettings() }
            editLayout.setOnClickListener { viewModel.activateEditLayoutMode() }
            hideToolbar.setOnClickListener { viewModel.setToolbarVisibility(false) }
            showToolbar.setOnClickListener { viewModel.setToolbarVisibility(true) }
            toggleOrientation.setOnClickListener { viewModel.toggleOrientation() }
            addButton.setOnClickListener { setSheetVisibility(View.VISIBLE) }
            alignMode.setOnClickListener { viewModel.toggleAlignMode() }
            closeSheet.setOnClickListener { setSheetVisibility(View.GONE) }
            save.setOnClickListener {
                setSheetVisibility(View.GONE)
                save()
            }
        }
        val emulatorDisplaySize = getEmulatorDisplaySize(requireActivity())
        val displaySize = getDisplaySize(requireActivity())
        Log.i(
            "EmulatorFragment",
            "emulator display size: $emulatorDisplaySize. overall display size: $displaySize"
        )
        binding.controllerView.apply {
            val profile = viewModel.profile

            // A failure while building the controls is only printed, so the scroller and the
            // scroll restore below still run.
            try {
                initWithProfile(
                    profile,
                    viewModel.inputHandler!!,
                    this@BaseEmulatorFragment,
                    emulatorDisplaySize,
                    viewModel.alignMode.value!!
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Connects the toolbar page scroller to the emulator's scroll view and saves each new
        // scroll offset in the view model.
        emulatorPageScroller = EmulatorPageScroller(
            binding.toolbarPageScroller,
            binding.controllerView.emulatorScrollView
        ) { newScrollX ->
            viewModel.xScroll = newScrollX
        }
        // Posted so that the saved offset is applied after layout, when the scroll view can scroll
        // that far.
        binding.controllerView.emulatorScrollView.post {
            binding.controllerView.emulatorScrollView.scrollX = viewModel.xScroll
        }
    }

    /**
     * Waits 4 s on the main thread before checking the license. If the delay throws, nothing is
     * shown. Any exception while showing, such as a null binding, is swallowed.
     */
    protected fun tryShowNoLicenseSnackbarDelayed() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                delay(4000)
            } catch (e: Exception) {
                return@launch
            }
            try {
                tryShowNoLicenseSnackbar()
            } catch (ignored: Exception) {
            }
        }
    }

    private fun tryShowNoLicenseSnackbar() {
        // Does nothing when no license info is available. The snackbar appears only when info
        // exists and the mobile controller feature is locked.
        val licenseInfo = License.info ?: return
        if (!licenseInfo.isMobileControllerFeatureUnlocked) {
            getNoFeatureSnackbar(binding!!.root).show()
        }
    }

    /**
     * Plays a circular reveal that starts from the add button. cx is the button's horizontal
     * offset inside the sheet, clamped to at least 0, plus half the button's width. cy is half the
     * button's height. For example, with the button at screen x 900, the sheet at x 0 and a 120 px
     * wide button, cx is 960. The radius is the sheet's diagonal, so a 1080×600 sheet gives about
     * 1235, which covers the whole sheet.
     */
    private fun setSheetVisibility(visibility: Int) {
        val binding = binding!!
        val addButtonLocation = IntArray(2)
        binding.addButton.getLocationOnScreen(addButtonLocation)
        val sheetLocation = IntArray(2)
        binding.sheet.getLocationOnScreen(sheetLocation)
        val cx: Int = max(0, addButtonLocation[0] - sheetLocation[0]) + binding.addButton.width / 2
        val cy: Int = binding.addButton.height / 2
        val finalRadius: Float =
            Math.hypot(binding.sheet.width.toDouble(), binding.sheet.height.toDouble()).toFloat()

        val anim = ViewAnimationUtils.createCircularReveal(
            binding.sheet,
            cx,
            cy,
            if (visibility == View.VISIBLE) 0f else finalRadius,
            if (visibility == View.VISIBLE) finalRadius else 0f
        )
        // When hiding, the sheet becomes GONE only once the shrink ends, so it stays visible while
        // animating. When showing, it must be visible before the reveal starts.
        if (visibility == View.GONE) {
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    binding.sheet.visibility = visibility
                }
            })
        } else {
            binding.sheet.visibility = visibility
        }
        anim.start()
    }

    /**
     * Needs a loaded profile and input handler. Called from onResume in EDITING_SETTINGS to pick
     * up changes made elsewhere.
     */
    private fun updateControlViews() {
        binding!!.controllerView.updateControlViews(
            viewModel.profile,
            viewModel.inputHandler!!
        )
        viewModel.updateAvailableButtons()
    }

    private fun save() {
        viewModel.save()
    }

    /**
     * Stores each control's child index minus one as its z, so the saved order follows the view
     * order. A control at child index 2 gets z 1.
     */
    private fun recalculateZPositions() {
        binding!!.controllerView.children.forEachIndexed { index, view ->
            if (view is BaseControlView) {
                view.control.z = index - 1
            }
        }
    }

    /**
     * When enabled, the system bars are hidden, and a swipe brings them back only for a moment.
     * When disabled, the bars are shown again.
     */
    private fun setImmersiveMode(enable: Boolean) {
        val insetsController = WindowCompat.getInsetsController(
            requireActivity().window,
            requireActivity().window.decorView
        )

        if (enable) {
            insetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            insetsController.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            insetsController.show(WindowInsetsCompat.Type.systemBars())
        }
    }

    /**
     * Redoes the immersive mode and UI build that would otherwise be lost when the fragment is
     * recreated during those states.
     */
    private fun hackWhenFragmentIsRecreatedOnImmersiveMode() {
        Log.i(
            "EmulatorFragment",
            "Fragment has been recreated when enabling immersive mode. Reapplying immersive mode and rebuilding ui..."
        )

        setImmersiveMode(true)
        buildUi()
    }

    /**
     * Moves the control's view to the front, then rewrites every control's z so the saved order
     * matches.
     */
    override fun onBringControlToFront(control: BaseControl) {
        binding!!.controllerView.bringControlToFront(control)
        recalculateZPositions()
    }

    /**
     * Marks the control present first, shows it in edit mode if edit layout mode is on, and raises
     * it above the others. The view model is notified last.
     */
    override fun onShowControl(control: BaseControl) {
        control.isPresent = true

        binding!!.controllerView.apply {
            showControl(control, viewModel.isEditLayoutMode.value ?: false)
            bringControlToFront(control)
        }

        viewModel.onControlShown(control)
    }

    /**
     * Marks the control absent, removes its view, then notifies the view model so it can update
     * its state.
     */
    override fun onHideControl(control: BaseControl) {
        control.isPresent = false
        binding!!.controllerView.hideControl(control)
        viewModel.onControlHidden(control)
    }

    /**
     * Hands off to the subclass's navigation to the settings for this control.
     */
    override fun onControlSettingsClicked(control: BaseControl) {
        onNavigateToControlSettings(control)
    }
}
