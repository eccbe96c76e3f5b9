/*
 * Shows the PC control panel emulator. It reads the profile id and engine controller type from
 * navigation arguments, builds a view model scoped to the PC control panel navigation graph, and
 * pushes locked-key and input-locale updates from that view model into the controller view.
 * Settings requests are routed to a destination picked by the control's type.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel

import androidx.navigation.navGraphViewModels
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.database.controlleremulator.models.keyboard.KeyboardControl
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadControl
import com.zalrodor.rewasd.database.controlleremulator.models.wheel.MouseWheelControl
import com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice
import com.zalrodor.rewasd.tools.navigate
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorViewModelFactory
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseEmulatorFragment

class PcControlPanelEmulatorFragment : BaseEmulatorFragment() {
    /**
     * Lazy because the arguments bundle is read through requireArguments(), which throws if the
     * fragment has no arguments; both properties parse the same bundle.
     */
    override val profileId: Int by lazy {
        PcControlPanelEmulatorFragmentArgs.fromBundle(requireArguments()).id
    }
    override val engineControllerType: EngineControllerType by lazy {
        PcControlPanelEmulatorFragmentArgs.fromBundle(requireArguments()).engineControllerType
    }

    // Shared across the PC control panel navigation graph
    override val viewModel: PcControlPanelEmulatorViewModel by navGraphViewModels(R.id.navigation_emulator_pccontrolpanel) {
        // Assumes the current device is already set and is a NetworkDevice; a null or different
        // device type throws here when the view model is first created.
        val connDeviceInfo = (deviceViewModel.currentDevice.value!! as NetworkDevice).connDeviceInfo
        EmulatorViewModelFactory(engineControllerType, connDeviceInfo, profileId)
    }

    override fun onCreateView() {
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed; a null emission
        // would throw at the !! below.
        viewModel.lockedKeys.observe(viewLifecycleOwner) {
            binding!!.controllerView.trySetKeyboardLockedKeys(it!!)
        }
        viewModel.localeId.observe(viewLifecycleOwner) {
            binding!!.controllerView.trySetLocaleId(it!!)
        }
    }

    override fun onNavigateToSettings() {
        navigate(PcControlPanelEmulatorFragmentDirections.actionFragmentEmulatorToNavigationSettings())
    }

    override fun onNavigateToControlSettings(control: BaseControl) {
        // Control types not listed here fall through without navigating.
        when (control) {
            is KeyboardControl -> {
                navigate(PcControlPanelEmulatorFragmentDirections.actionFragmentEmulatorToKeyboardSettingsFragment())
            }

            is MouseTouchpadControl -> {
                navigate(PcControlPanelEmulatorFragmentDirections.actionFragmentEmulatorToMouseTouchpadSettingsFragment())
            }

            is MouseWheelControl -> {
                navigate(PcControlPanelEmulatorFragmentDirections.actionFragmentEmulatorToMouseWheelSettingsFragment())
            }
        }
    }
}
