/*
 * Edits the rumble setting of one activator within the mapping being edited. The fragment takes
 * the RumbleSetting from the nav-graph-scoped MappingSettingsViewModel and binds it to the layout,
 * together with the current shift and whether the controller has trigger motors. It also checks
 * the duration text as it changes. Tapping one of four motor rows opens a dialog whose slider is
 * bound to the same setting object. Slider moves and the dialog's OK button invalidate the main
 * binding, so the screen re-reads that shared setting.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.rumble

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels

import com.zalrodor.multiplatform.data.enums.ActivatorType
import com.zalrodor.multiplatform.data.infrastructure.controller.CompositeController
import com.zalrodor.multiplatform.data.infrastructure.controller.Controller
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.FragmentConfigEditRumbleSettingsBinding
import com.zalrodor.rewasd.databinding.PopupConfigEditRumbleIntensityBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.MainNavigationFragment
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.MappingSettingsViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.RumbleSetting

class RumbleSettingsFragment : MainNavigationFragment() {

    /**
     * Scoped to the navigation_edit_mapping_settings graph, so this instance is shared by every
     * screen inside that graph.
     */
    private val mappingSettingsViewModel by navGraphViewModels<MappingSettingsViewModel>(R.id.navigation_edit_mapping_settings)
    private val currentNetworkDeviceViewModel by activityViewModels<CurrentNetworkDeviceViewModel>()

    lateinit var binding: FragmentConfigEditRumbleSettingsBinding
    lateinit var setting: RumbleSetting

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConfigEditRumbleSettingsBinding.inflate(inflater, container, false)
        // The activator type from the navigation arguments picks the settingsMap entry below. That
        // lookup throws if the map is null, lacks that key, or holds no RumbleSetting.
        val activatorType = RumbleSettingsFragmentArgs.fromBundle(requireArguments()).activatorType

        // Get data from parent
        setting = mappingSettingsViewModel.settingsMap.value!![activatorType]!!.settings.first { it is RumbleSetting } as RumbleSetting
        setting.reinitializeRumbleDurationStr()

        // Set views
        binding.prepare(viewLifecycleOwner).apply {
            val currentController = mappingSettingsViewModel.currentController
            // For a composite controller, the child whose controllerType matches the sub-config's
            // controller type decides, and first throws if no child matches. A result that is not
            // a Controller gives false.
            isTriggerRumbleMotorPresent = if (currentController is CompositeController) {
                val controller = currentController.children.first { it?.controllerType == mappingSettingsViewModel.editSubConfigData.subConfigControllerType }
                (controller as? Controller)?.let { it.motorsInfo.hasTriggerMotors } ?: false
            } else (currentController as? Controller)?.let { it.motorsInfo.hasTriggerMotors } ?: false
            currentShift = mappingSettingsViewModel.editSubConfigData.currentShift
            setting = this@RumbleSettingsFragment.setting

            // Set listeners
            setOnRumbleDurationChanged {
                val durationStr = this@RumbleSettingsFragment.setting.rumbleDurationStr
                val newDuration = if (durationStr.isEmpty()) -1L else durationStr.toLongOrNull() ?: -1L
                // An empty or non-numeric field becomes -1, which is outside 10..2550, so clearing
                // the field shows the range error.
                rumbleDurationLayout.error = if (newDuration !in 10..2550) requireContext().getString(R.string.err_number_range, 10, 2550) else null
            }
            // All four motor rows open the same kind of dialog and differ only in title string and
            // RumbleMotorType.
            rightMain.setOnClickListener {
                showSliderDialog(requireContext().getString(R.string.rumble_right_main), getSliderView(RumbleMotorType.RightMain, activatorType))
            }
            leftMain.setOnClickListener {
                showSliderDialog(requireContext().getString(R.string.rumble_left_main), getSliderView(RumbleMotorType.LeftMain, activatorType))
            }
            rightTrigger.setOnClickListener {
                showSliderDialog(requireContext().getString(R.string.rumble_right_trigger), getSliderView(RumbleMotorType.RightTrigger, activatorType))
            }
            leftTrigger.setOnClickListener {
                showSliderDialog(requireContext().getString(R.string.rumble_left_trigger), getSliderView(RumbleMotorType.LeftTrigger, activatorType))
            }
        }

        return binding.root
    }

    /**
     * Builds the popup slider for one motor and activator, bound to the same setting object as the
     * main screen. Every slider change invalidates the main fragment's binding, so its displayed
     * values refresh while the slider moves.
     */
    private fun getSliderView(rumbleMotorType: RumbleMotorType, activatorType: ActivatorType): ViewDataBinding {
        // Inflated without a parent because the root becomes the dialog's content view.
        val view = PopupConfigEditRumbleIntensityBinding.inflate(layoutInflater, null, false)
        return view.prepare(viewLifecycleOwner).apply {
            currentShift = mappingSettingsViewModel.editSubConfigData.currentShift
            setting = this@RumbleSettingsFragment.setting
            this.activatorType = activatorType
            this.rumbleMotorType = rumbleMotorType
            slider.addOnChangeListener { _, _, _ -> this@RumbleSettingsFragment.binding.invalidateAll() }
        }
    }

    /**
     * Wraps the given view in a cancelable dialog. Cancelling skips the refresh done by OK, but
     * the slider listener has already refreshed the screen on each change.
     */
    private fun showSliderDialog(title: String, binding: ViewDataBinding) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(title)
        builder.setView(binding.root)
        builder.setCancelable(true)
        builder.setPositiveButton(requireContext().getString(R.string.ok)) { _, _ ->
            // Refresh whole view
            this.binding.invalidateAll()
        }
        builder.show()
    }
}
