/*
 * Lets the user pick the sampling rate of the one sensor named by the dataType argument. That
 * sensor comes from the shared SensorSettingsViewModel and is edited in place. Checking a button
 * stores the matching SensorManager delay constant and then returns to the previous screen.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.samplingrate

import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.navGraphViewModels

import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.FragmentSamplingRateSettingsBinding
import com.zalrodor.rewasd.tools.popBackStack
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.MainNavigationFragment
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.SensorSettingsViewModel

class SamplingRateSettingsFragment : MainNavigationFragment() {

    /**
     * Scoped to the navigation_emulator_settings graph, so destinations in that graph share one
     * instance.
     */
    private val sensorSettingsViewModel: SensorSettingsViewModel by navGraphViewModels(R.id.navigation_emulator_settings)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val dataType = SamplingRateSettingsFragmentArgs.fromBundle(requireArguments()).dataType

        // Throws NoSuchElementException if no sensor matches; with duplicates, the first match is
        // used.
        val currentSensorInfo = sensorSettingsViewModel.sensors.first { it.dataType == dataType }

        val binding =
            FragmentSamplingRateSettingsBinding.inflate(inflater, container, false).prepare(this)

        // Set before the listener is attached, so this initial check neither writes back nor pops.
        // An unknown rate checks NO_ID, which leaves no button selected.
        binding.group.check(
            when (currentSensorInfo.samplingRate) {
                SensorManager.SENSOR_DELAY_FASTEST -> R.id.fastest
                SensorManager.SENSOR_DELAY_GAME -> R.id.game
                SensorManager.SENSOR_DELAY_UI -> R.id.ui
                SensorManager.SENSOR_DELAY_NORMAL -> R.id.normal
                else -> View.NO_ID
            }
        )

        // Any other id leaves the rate unchanged but still navigates back.
        binding.group.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.fastest -> currentSensorInfo.samplingRate = SensorManager.SENSOR_DELAY_FASTEST
                R.id.game -> currentSensorInfo.samplingRate = SensorManager.SENSOR_DELAY_GAME
                R.id.ui -> currentSensorInfo.samplingRate = SensorManager.SENSOR_DELAY_UI
                R.id.normal -> currentSensorInfo.samplingRate = SensorManager.SENSOR_DELAY_NORMAL
            }
            popBackStack()
        }

        return binding.root
    }
}
