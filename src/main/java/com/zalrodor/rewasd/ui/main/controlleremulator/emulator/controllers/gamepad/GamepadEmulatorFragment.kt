/*
 * Runs the gamepad emulator screen, taking the profile id and controller type from navigation
 * arguments. It builds a view model shared across the gamepad navigation graph and watches its
 * LiveData to drive vibration, the LED color, the virtual gamepad type and the cancelling of
 * calibration. Motion sensors go through a lazily built helper that reads sensorManager, so that
 * helper must not be used before onCreateView assigns it. preparePoller sets up the sensors, gives
 * the monitored ones to the view model, starts emulation and may start a calibration countdown
 * whose ticks come back to handleCalibrationCountdown as snackbars.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad

import android.content.Context
import android.hardware.SensorManager
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.navGraphViewModels
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.database.controlleremulator.models.GamepadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.SensorSettings
import com.zalrodor.rewasd.database.controlleremulator.models.thumbstick.ThumbstickControl
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.GamepadTouchpadControl
import com.zalrodor.rewasd.database.controlleremulator.models.trigger.TriggerControl
import com.zalrodor.rewasd.tools.navigate
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.AvailableButtonsAdapter
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorState
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorViewModelFactory
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.SensorsHelper
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.VibrationManager
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseEmulatorFragment
import com.zalrodor.rewasd.ui.main.networkdevice.DeviceState
import com.google.android.material.snackbar.Snackbar

open class GamepadEmulatorFragment : BaseEmulatorFragment() {

    override val profileId: Int by lazy { GamepadEmulatorFragmentArgs.fromBundle(requireArguments()).id }
    override val engineControllerType: EngineControllerType by lazy { GamepadEmulatorFragmentArgs.fromBundle(requireArguments()).engineControllerType }

    /**
     * The factory reads currentDevice.value with !!, so a current device must be set when the view
     * model is first created.
     */
    override val viewModel: GamepadEmulatorViewModel by navGraphViewModels(R.id.navigation_emulator_gamepad) {
        EmulatorViewModelFactory(
            engineControllerType,
            deviceViewModel.currentDevice.value!!.connDeviceInfo,
            profileId
        )
    }

    private lateinit var sensorManager: SensorManager
    private var calibrationSnackbar: Snackbar? = null

    /**
     * Uses the view model's scope, so the coroutines it starts last as long as the view model.
     */
    internal val vibrationManager: VibrationManager by lazy { VibrationManager(requireContext(), viewModel.viewModelScope) }
    /**
     * Lazy, and it reads sensorManager, so the first access must come after onCreateView has set
     * that field.
     */
    private val sensorsHelper: SensorsHelper by lazy {
        // A profile with no SensorSettings gets a helper with no sensors, whose calls do nothing.
        val sensorSettings = viewModel.profile.settings.filterIsInstance<SensorSettings>().firstOrNull()
        SensorsHelper(viewModel.viewModelScope, sensorManager, sensorSettings?.sensors ?: mutableListOf())
    }

    /**
     * Scans the profile settings again on each call instead of keeping a cached flag.
     */
    private fun hasSensorSettings() = viewModel.profile.settings.filterIsInstance<SensorSettings>().firstOrNull() != null

    override fun onCreateView() {
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager

        // Turning on edit layout mode dismisses the calibration snackbar and cancels a calibration
        // that has not finished. A null value throws because of the !!.
        viewModel.isEditLayoutMode.observe(viewLifecycleOwner, { isEditLayoutMode ->
            if (isEditLayoutMode!!) {
                cancelSensorsCalibration()
            }
        })

        // Every state change stops vibration, so vibration never continues into a new state.
        viewModel.emulatorState.observe(viewLifecycleOwner, {
            Log.i("!!!!!!", "GamepadEmulatorFragment state: $it")
            vibrationManager.stop()
        })

        // The event value only chooses between stopping and starting. Any non-zero event vibrates
        // at the profile's GamepadSettings intensity, or at 200 if there are none. For example,
        // event 128 with an intensity of 150 vibrates at 150.
        viewModel.vibrateEvent.observe(viewLifecycleOwner, { event ->
            if (viewModel.emulatorState.value != EmulatorState.EMULATING) { return@observe }

            if (event == 0) {
                vibrationManager.stop()
            } else {
                val settings = viewModel.profile.settings.filterIsInstance<GamepadSettings>().firstOrNull()
                val intensity = settings?.vibrationIntensity ?: 200
                vibrationManager.vibrate(intensity)
            }
        })

        viewModel.ledState.observe(viewLifecycleOwner, { color ->
            binding!!.controllerView.setLedColor(color!!)
        })

        // Skipped when edit mode is on and the type is null, or when the device is not Online.
        // binding?.run skips the update when there is no view. The adapter is refreshed so the
        // list of available buttons matches the new type.
        viewModel.virtualGamepadType.observe(viewLifecycleOwner, {
            if (viewModel.isEditLayoutMode.value == true && it == null) { return@observe }
            if (deviceViewModel.deviceState.value != DeviceState.Online) { return@observe }

            binding?.run {
                controllerView.setVirtualGamepadType(it)
                (availableButtonsList.adapter as AvailableButtonsAdapter).notifyDataSetChanged()
            }
        })
    }

    override fun onNavigateToSettings() {
        navigate(GamepadEmulatorFragmentDirections.actionFragmentEmulatorToNavigationSettings())
    }

    /**
     * Controls of any other type do not navigate anywhere.
     */
    override fun onNavigateToControlSettings(control: BaseControl) {
        when (control) {
            is ThumbstickControl -> {
                navigate(GamepadEmulatorFragmentDirections.actionFragmentEmulatorToThumbstickSettingsFragment(control.stickType))
            }
            is TriggerControl -> {
                navigate(GamepadEmulatorFragmentDirections.actionFragmentEmulatorToTriggerSettingsFragment(control.triggerType))
            }
            is GamepadTouchpadControl -> {
                navigate(GamepadEmulatorFragmentDirections.actionFragmentEmulatorToGamepadTouchpadSettingsFragment())
            }
        }
    }

    /**
     * Sensors start before base polling starts. stopPolling reverses this by stopping sensors
     * before the base stops.
     */
    override fun startPolling() {
        if (hasSensorSettings()) {
            sensorsHelper.startAll()
        }
        super.startPolling()
    }

    override fun stopPolling() {
        if (hasSensorSettings()) {
            sensorsHelper.stopAll()
        }
        super.stopPolling()
    }

    /**
     * When the sensors are already calibrated no countdown runs, so the license snackbar is tried
     * here. Otherwise it is tried when the countdown reaches 0 or when the user taps calibrate
     * now.
     */
    override fun onEmulating() {
        super.onEmulating()

        if (sensorsHelper.areSensorsCalibrated) {
            tryShowNoLicenseSnackbarDelayed()
        }
    }

    /**
     * Applies the profile orientation to the sensors and drops their calibration before the base
     * class handles the forced orientation.
     */
    override fun onForceOrientation() {
        sensorsHelper.changeSensorsOrientation(viewModel.profile.orientation)
        sensorsHelper.decalibrateAllSensors()

        super.onForceOrientation()
    }

    /**
     * The steps run in order: sensors are prepared before they are read, only monitored sensors go
     * to the view model, and orientation is set before emulation starts. The countdown starts only
     * for profiles with sensor settings that are not yet calibrated.
     */
    override fun preparePoller() {
        sensorsHelper.prepareAll(requireContext())
        viewModel.sensors = sensorsHelper.getSensors().filter { it.sensorInfo.isMonitored }
        sensorsHelper.changeSensorsOrientation(viewModel.profile.orientation)

        viewModel.preparePollerAndEmulate()

        if (hasSensorSettings() && !sensorsHelper.areSensorsCalibrated) {
            sensorsHelper.startCalibrationCountdown(this::handleCalibrationCountdown)
        }
    }

    /**
     * A countdown cancelled here restarts in onResume if emulation is still running and the
     * sensors are not yet calibrated.
     */
    override fun onPause() {
        super.onPause()

        vibrationManager.stop()
        cancelSensorsCalibration()
    }

    override fun onResume() {
        super.onResume()

        if (viewModel.emulatorState.value == EmulatorState.EMULATING && !sensorsHelper.areSensorsCalibrated) {
            sensorsHelper.startCalibrationCountdown(this::handleCalibrationCountdown)
        }
    }

    /**
     * A value of 5 creates the snackbar with a calibrate now action. Values between 5 and 0
     * rewrite that snackbar's text, so the count must pass through 5 first or the !! throws. A
     * value of 0 replaces it with the finished message. For the sequence 5,4,3,2,1,0 this creates
     * the snackbar once, updates it four times and then swaps it. Each call shows the snackbar
     * again.
     */
    internal fun handleCalibrationCountdown(secondsLeft: Int) {
        when (secondsLeft) {
            0 -> {
                calibrationSnackbar =
                    Snackbar.make(
                        binding!!.root,
                        requireContext().getString(R.string.emulator_calibrating_sensors_finished),
                        Snackbar.LENGTH_SHORT
                    )

                tryShowNoLicenseSnackbarDelayed()
            }
            5 -> {
                calibrationSnackbar =
                    Snackbar.make(
                        binding!!.root,
                        requireContext().getString(R.string.emulator_calibrating_sensors_in_param, secondsLeft),
                        Snackbar.LENGTH_SHORT
                    ).setAction(requireContext().getString(R.string.calibrate_now)) {
                        // Calibrates at once instead of waiting for the countdown, and then tries
                        // the license snackbar just as the 0 tick does.
                        sensorsHelper.calibrateSensors()
                        tryShowNoLicenseSnackbarDelayed()
                    }.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.colorOnPrimary))
            }
            else -> calibrationSnackbar!!.setText(requireContext().getString(R.string.emulator_calibrating_sensors_in_param, secondsLeft))
        }

        calibrationSnackbar!!.show()
    }

    /**
     * The snackbar is always dismissed. The calibration job is cancelled only while the sensors
     * are not yet calibrated.
     */
    private fun cancelSensorsCalibration() {
        calibrationSnackbar?.dismiss()
        if (!sensorsHelper.areSensorsCalibrated) {
            sensorsHelper.cancelSensorsCalibrationJob()
        }
    }
}
