/*
 * Control pad variant of the gamepad emulator screen. It reads the profile id and engine
 * controller type from its navigation arguments and builds a ControlPadEmulatorViewModel shared
 * across the control pad navigation graph. It also routes general and per-control settings
 * requests to destinations in that graph, choosing the per-control destination by the control's
 * type.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad

import androidx.navigation.navGraphViewModels

import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.slider.SliderControl
import com.zalrodor.rewasd.tools.navigate
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorViewModelFactory
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.GamepadEmulatorFragment

class ControlPadEmulatorFragment : GamepadEmulatorFragment() {

    /**
     * Lazy, so the arguments bundle is read on first use; requireArguments throws if the fragment
     * has no arguments.
     */
    override val profileId: Int by lazy {
        ControlPadEmulatorFragmentArgs.fromBundle(requireArguments()).id
    }

    override val engineControllerType: EngineControllerType by lazy {
        ControlPadEmulatorFragmentArgs.fromBundle(requireArguments()).engineControllerType
    }


    /**
     * Scoped to navigation_emulator_controlpad so the settings destinations share this instance;
     * the !! throws if deviceViewModel has no current device when the view model is first created.
     */
    override val viewModel: ControlPadEmulatorViewModel by navGraphViewModels(R.id.navigation_emulator_controlpad) {
        EmulatorViewModelFactory(engineControllerType, deviceViewModel.currentDevice.value!!.connDeviceInfo, profileId)
    }

    override fun onNavigateToSettings() {
        navigate(ControlPadEmulatorFragmentDirections.actionFragmentEmulatorToNavigationSettings())
    }

    override fun onNavigateToControlSettings(control: BaseControl) {
        // Only sliders and control pad buttons navigate, passing sliderType or button; any other
        // control is ignored.
        when (control) {
            is SliderControl -> {
                navigate(ControlPadEmulatorFragmentDirections.actionFragmentEmulatorToSliderSettingsFragment(control.sliderType))
            }
            is ControlPadButtonControl -> {
                ControlPadEmulatorFragmentDirections.actionFragmentEmulatorToControlPadButtonSettingsFragment(control.button)
                    .also { action -> navigate(action) }
            }
        }

    }

}
