/*
 * Shows the sensor settings screen, where the user turns sensor monitoring on or off and
 * calibrates the rotation vector. The view model is built from the first SensorSettings of the
 * current profile, and sensors this device lacks are switched off first. onCreateView binds each
 * sensor row and greys out unsupported ones. It shows a warning unless the accelerometer, rotation
 * vector and gyroscope are all present. The calibrate button is refreshed after the view is
 * created and whenever the rotation vector switch changes, and calibration requests go through the
 * emulator view model's sensorsHelper.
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
import androidx.navigation.navGraphViewModels
import com.zalrodor.multiplatform.network.udp.controlleremulator.DataType
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.SensorSettings
import com.zalrodor.rewasd.databinding.FragmentSensorSettingsBinding
import com.zalrodor.rewasd.tools.navigate
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.sensors.SensorsHelper
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.SettingsFragmentDirections
import com.zalrodor.rewasd.views.ClickableSwitchItem

class SensorSettingsFragment : BaseEmulatorSettingsFragment() {
    lateinit var binding: FragmentSensorSettingsBinding
    override fun validateSettings(): Boolean = true
    override val emulatorViewModel: EmulatorViewModel by navGraphViewModels(R.id.navigation_emulator)
    /**
     * This view model is scoped to the settings navigation graph, so the factory lambda runs only
     * when that graph's instance is first created. It throws if the profile value is null or holds
     * no SensorSettings.
     */
    override val viewModel: SensorSettingsViewModel by navGraphViewModels(R.id.navigation_emulator_settings) {
        SensorSettingsViewModelFactory(
            emulatorViewModel.profile.value!!.settings.filterIsInstance<SensorSettings>().first().sensors.also { sensors ->
                // Sensors missing on this device are excluded from monitoring
                (requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager)
                    .run {
                        sensors.forEach {
                            if (!SensorsHelper.isSensorAvailable(this, it.dataType))
                                // This changes the profile's own sensor objects in place, before
                                // the view model receives them.
                                it.isMonitored = false
                        }
                    }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSensorSettingsBinding.inflate(inflater, container, false)
            .prepare(viewLifecycleOwner).apply {
                viewModel = this@SensorSettingsFragment.viewModel

                (requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager).run {
                    val gyroscopeAvailable = gyroscope.prepare(this, DataType.Gyroscope)
                    // The rotation vector counts only when the gyroscope is also present. For
                    // example, a device with a rotation vector sensor but no gyroscope gets false
                    // here, so the warning below is shown.
                    val stableRotationVectorAvailable =
                        rotationVector.prepare(this, DataType.RotationVector) && gyroscopeAvailable
                    rotationVector.setOnCheckChanged {
                        // Turning the switch off drops any pending rotation vector calibration, so
                        // the refresh that follows does not leave the button in its awaiting
                        // state.
                        if (it == false)
                            emulatorViewModel.sensorsHelper!!.removeFromCalibration(DataType.RotationVector)

                        refreshCalibratingButtons()
                    }
                    val sensorsAvailable =
                        accelerometer.prepare(this, DataType.Accelerometer) && stableRotationVectorAvailable
                    sensorsNotSupportedText.visibility =
                        if (sensorsAvailable) View.GONE else View.VISIBLE
                }
            }

        // This must run after binding is assigned, because refreshCalibratingButtons reads it.
        refreshCalibratingButtons()

        return binding.root
    }

    private var calibrationToast: Toast? = null

    override fun onPause() {
        super.onPause()

        // Hides a pending calibration toast when the user leaves the screen.
        calibrationToast?.cancel()
    }

    /**
     * The button is visible only while the rotation vector is monitored. The click listener is set
     * only when no calibration is pending; while one is pending, the button is disabled instead.
     */
    private fun refreshCalibratingButtons() {
        binding.calibrateRotationVector.visibility =
            if (viewModel.sensors.firstOrNull { it.dataType == DataType.RotationVector }?.isMonitored == true)
                View.VISIBLE
            else
                View.GONE

        if (emulatorViewModel.sensorsHelper!!.isPendingCalibration(DataType.RotationVector))
            setButtonPendingCalibrationState(binding.calibrateRotationVector, true)
        else {
            setButtonPendingCalibrationState(binding.calibrateRotationVector, false)
            binding.calibrateRotationVector.setOnClickListener {
                emulatorViewModel.sensorsHelper!!.addForCalibration(DataType.RotationVector)
                setButtonPendingCalibrationState(binding.calibrateRotationVector, true)

                // Cancels the previous toast so repeated taps replace it rather than queue up
                // behind it.
                calibrationToast?.cancel()
                Toast.makeText(
                    requireContext(),
                    requireContext().getString(R.string.return_back_to_start_calibration),
                    Toast.LENGTH_SHORT
                ).also {
                    it.show()
                    calibrationToast = it
                }
            }
        }
    }

    private fun setButtonPendingCalibrationState(
        button: Button,
        isPendingCalibration: Boolean
    ) {
        button.setText(
            if (isPendingCalibration) R.string.await_calibration
            else R.string.calibrate
        )
        button.isEnabled = !isPendingCalibration
    }

    /**
     * Clicking a row opens the sampling-rate settings for its data type. The row is enabled only
     * when the sensor exists, and that availability is returned so the caller can combine it with
     * the others.
     */
    private fun ClickableSwitchItem.prepare(sm: SensorManager, dataType: DataType): Boolean {
        setOnClickListener {
            navigate(
                SettingsFragmentDirections.actionSettingsFragmentToSamplingRateSettingsFragment(
                    dataType
                )
            )
        }

        val isSupported = SensorsHelper.isSensorAvailable(sm, dataType)
        setEnabledDeep(isSupported)
        return isSupported
    }
}
