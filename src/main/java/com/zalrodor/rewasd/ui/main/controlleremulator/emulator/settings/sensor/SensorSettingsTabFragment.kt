/*
 * Settings tab for the gyroscope, rotation vector and accelerometer: each row opens a
 * sampling-rate screen, and the rotation vector also gets a calibrate button. The view model lives
 * in the emulator-settings nav graph and wraps the sensor list of the profile's first
 * SensorSettings, after sensors this device lacks are switched off. refreshCalibratingButtons
 * combines that list's monitored flags with the emulator view model's live sensors to decide the
 * button's visibility and state. The List<BaseAndroidSensor> extensions at the end set, clear and
 * test needsCalibration on those live sensors.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor

import android.content.Context
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.navGraphViewModels
import com.zalrodor.multiplatform.network.udp.controlleremulator.DataType
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.SensorSettings
import com.zalrodor.rewasd.databinding.FragmentSensorSettingsBinding
import com.zalrodor.rewasd.tools.navigate
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.GamepadEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings.GamepadSettingsFragmentDirections
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.sensors.SensorsHelper
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment
import com.zalrodor.rewasd.views.ClickableSwitchItem
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.sensors.BaseAndroidSensor
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.sensors.BaseCalibratingSensor

class SensorSettingsTabFragment : BaseEmulatorSettingsFragment() {

    // Read from the settings screen that holds this tab, so the system can rebuild the tab with no
    // constructor arguments.
    override val emulatorViewModel: GamepadEmulatorViewModel
        get() = (requireParentFragment() as BaseEmulatorSettingsFragment).emulatorViewModel as GamepadEmulatorViewModel

    override val viewModel: SensorSettingsViewModel by navGraphViewModels(R.id.navigation_emulator_settings) {
        val sensorSettings = emulatorViewModel.profile.settings
            .filterIsInstance<SensorSettings>()
            .first()

        val sm = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorSettings.sensors.forEach {
            val isSensorAvailable = SensorsHelper.isSensorAvailable(sm, it.dataType)
            // This clears isMonitored in the profile's own SensorInfo objects before the view
            // model wraps them, so a sensor the device lacks never starts out monitored.
            if (!isSensorAvailable)
                it.isMonitored = false
        }

        SensorSettingsViewModelFactory(sensorSettings.sensors)
    }
    /**
     * Assigned in onCreateView, and refreshCalibratingButtons reads it, so nothing may call that
     * method earlier.
     */
    lateinit var binding: FragmentSensorSettingsBinding

    /**
     * Kept so a second tap can cancel the previous toast and onPause can hide it.
     */
    private var calibrationToast: Toast? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        FragmentSensorSettingsBinding.inflate(inflater, container, false).prepare(viewLifecycleOwner).apply {
            viewModel = this@SensorSettingsTabFragment.viewModel

            val sm = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager

            // Each prepare call wires the row's click and disables the whole row when the sensor
            // is missing.
            val isGyroscopeAvailable = gyroscope.prepare(sm, DataType.Gyroscope)
            val isRotationVectorAvailable = rotationVector.prepare(sm, DataType.RotationVector)
            // Clearing needsCalibration on uncheck matters because isPendingCalibration also
            // checks isMonitored; without it the flag would stay set and the button would come
            // back as pending once the sensor is re-enabled.
            rotationVector.onCheckChanged = {
                if (it == false)
                    emulatorViewModel.sensors!!.removeFromCalibration(DataType.RotationVector)
                refreshCalibratingButtons()
            }
            val isAccelerometerAvailable = accelerometer.prepare(sm, DataType.Accelerometer)

            // One missing sensor is enough to show the notice, e.g. a device with no gyroscope.
            val areAllSensorsAvailable = isAccelerometerAvailable && isGyroscopeAvailable && isRotationVectorAvailable
            sensorsNotSupportedText.isVisible = !areAllSensorsAvailable

            // Set before refreshCalibratingButtons, which reads the lateinit field.
            binding = this

            refreshCalibratingButtons()
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()

        // Stops the calibration hint from staying on screen after the tab is left.
        calibrationToast?.cancel()
    }

    private fun refreshCalibratingButtons() {
        // A missing rotation vector entry counts as not monitored, which hides the button.
        binding.calibrateRotationVector.isVisible =
            viewModel.sensors.find { it.dataType == DataType.RotationVector }?.isMonitored ?: false

        // emulatorViewModel.sensors!! throws if the emulator has no sensor list.
        if (emulatorViewModel.sensors!!.isPendingCalibration(DataType.RotationVector))
            binding.calibrateRotationVector.setPendingCalibrationState(true)
        else {
            binding.calibrateRotationVector.setPendingCalibrationState(false)
            // The listener is only attached while no calibration is pending, and each refresh
            // replaces it; a pending button is disabled anyway.
            binding.calibrateRotationVector.setOnClickListener {
                emulatorViewModel.sensors!!.addForCalibration(DataType.RotationVector)
                binding.calibrateRotationVector.setPendingCalibrationState(true)

                calibrationToast?.cancel()
                calibrationToast = Toast.makeText(requireContext(), requireContext().getString(R.string.return_back_to_start_calibration), Toast.LENGTH_SHORT).also { it.show() }
            }
        }
    }

    private fun Button.setPendingCalibrationState(isPending: Boolean) {
        this.setText(if (isPending) R.string.await_calibration else R.string.calibrate)
        isEnabled = !isPending
    }

    private fun ClickableSwitchItem.prepare(sm: SensorManager, dataType: DataType): Boolean {
        setOnClickListener {
            // The row's DataType is passed as the navigation argument, so one sampling-rate screen
            // serves all three sensors.
            this@SensorSettingsTabFragment.navigate(GamepadSettingsFragmentDirections.actionSettingsFragmentToSamplingRateSettingsFragment(dataType))
        }

        val isSensorAvailable = SensorsHelper.isSensorAvailable(sm, dataType)
        this.setEnabledDeep(isSensorAvailable)

        return isSensorAvailable
    }

    override fun validateSettings(): Boolean {
        // Los datos están guardados en el viewModel del navGraph y ese ViewModel persiste entre screens
        // dentro del mismo navGraph por lo que no es necesario ningún tipo de persistencia por separado
        return true
    }
}

/**
 * Only the first sensor of that type is changed, and only if it is a BaseCalibratingSensor;
 * otherwise nothing happens.
 */
fun List<BaseAndroidSensor>.addForCalibration(dataType: DataType) {
    ((firstOrNull { it.dataType == dataType }) as? BaseCalibratingSensor)?.needsCalibration =
        true
}

fun List<BaseAndroidSensor>.removeFromCalibration(dataType: DataType) {
    ((firstOrNull { it.dataType == dataType }) as? BaseCalibratingSensor)?.needsCalibration =
        false
}

/**
 * All four checks must hold, so a rotation vector with needsCalibration set but isMonitored false
 * is not pending.
 */
fun List<BaseAndroidSensor>.isPendingCalibration(dataType: DataType) = any {
    it.dataType == dataType && it.sensorInfo.isMonitored && it is BaseCalibratingSensor && it.needsCalibration
}
