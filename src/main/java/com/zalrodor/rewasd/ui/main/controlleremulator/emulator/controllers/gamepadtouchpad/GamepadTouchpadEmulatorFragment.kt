/*
 * Hosts the gamepad-with-touchpad emulator screen by reusing the gamepad emulator fragment and
 * supplying its own arguments, view model and navigation actions. The profile id and controller
 * type are read lazily from the fragment arguments and then handed to the view model factory, so
 * the arguments must be present before the view model is first used.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepadtouchpad

import androidx.navigation.navGraphViewModels
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.GamepadTouchpadControl
import com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice
import com.zalrodor.rewasd.tools.navigate
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorViewModelFactory
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.GamepadEmulatorFragment

class GamepadTouchpadEmulatorFragment : GamepadEmulatorFragment() {

    override val profileId: Int by lazy { GamepadTouchpadEmulatorFragmentArgs.fromBundle(requireArguments()).id }
    override val engineControllerType: EngineControllerType by lazy { GamepadTouchpadEmulatorFragmentArgs.fromBundle(requireArguments()).engineControllerType }
    /**
     * The view model is scoped to this navigation graph, so screens inside the graph share one
     * instance; building it requires the current device to be a non-null NetworkDevice, otherwise
     * the !! or the cast throws.
     */
    override val viewModel: GamepadTouchpadEmulatorViewModel by navGraphViewModels(R.id.navigation_emulator_gamepad_touchpad) {
        val connDeviceInfo = (deviceViewModel.currentDevice.value!! as NetworkDevice).connDeviceInfo

        EmulatorViewModelFactory(engineControllerType, connDeviceInfo, profileId)
    }

    override fun onNavigateToSettings() {
        navigate(GamepadTouchpadEmulatorFragmentDirections.actionFragmentEmulatorToNavigationSettings())
    }

    override fun onNavigateToControlSettings(control: BaseControl) {
        // Only touchpad controls open a settings screen here; any other control type is ignored.
        if (control is GamepadTouchpadControl) {
            navigate(GamepadTouchpadEmulatorFragmentDirections.actionFragmentEmulatorToGamepadTouchpadSettingsFragment())
        }
    }
}
