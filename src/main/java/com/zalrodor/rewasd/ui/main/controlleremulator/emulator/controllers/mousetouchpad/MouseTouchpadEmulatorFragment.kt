/*
 * Shows the emulator screen for a mouse-touchpad profile. It reads the profile id and engine
 * controller type from its navigation arguments, builds its view model from them and the current
 * network device, and sends settings requests to the matching screens.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad

import androidx.navigation.navGraphViewModels

import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadControl
import com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice
import com.zalrodor.rewasd.tools.navigate
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorViewModelFactory
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseEmulatorFragment

class MouseTouchpadEmulatorFragment : BaseEmulatorFragment() {

    /**
     * Lazy because the arguments bundle exists only once the fragment is attached;
     * requireArguments throws if none was supplied.
     */
    private val args by lazy {  MouseTouchpadEmulatorFragmentArgs.fromBundle(requireArguments()) }

    override val profileId: Int
        get() = args.id

    override val engineControllerType: EngineControllerType
        get() = args.engineControllerType

    /**
     * Scoped to the mouse-touchpad navigation graph, so screens in that graph share one instance,
     * and the factory runs only when the first one is created.
     */
    override val viewModel: MouseTouchpadEmulatorViewModel by navGraphViewModels(R.id.navigation_emulator_mouse_touchpad) {
        // The current device must be a non-null NetworkDevice when the view model is first
        // created; otherwise this throws.
        EmulatorViewModelFactory(engineControllerType, (deviceViewModel.currentDevice.value!! as NetworkDevice).connDeviceInfo, profileId)
    }

    override fun onNavigateToSettings() {
        navigate(MouseTouchpadEmulatorFragmentDirections.actionFragmentEmulatorToNavigationSettings())
    }

    override fun onNavigateToControlSettings(control: BaseControl) {
        // Other control types are ignored and trigger no navigation.
        if (control is MouseTouchpadControl) {
            navigate(MouseTouchpadEmulatorFragmentDirections.actionFragmentEmulatorToMouseTouchpadSettingsFragment())
        }
    }
}
