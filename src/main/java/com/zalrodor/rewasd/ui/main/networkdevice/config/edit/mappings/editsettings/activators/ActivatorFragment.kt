/*
 * Builds the settings screen for one activator of a mapping. It finds the activator's info, reads
 * that activator's saved setting list from the shared mapping-settings view model, and turns each
 * setting into a matching custom view stacked in a container. Those views report back to this
 * fragment through its listener interfaces. Mapping taps and some views navigate to other screens,
 * unmap changes redraw gamepad-mapping views, and press-time edits go to the view model. When the
 * view model publishes activator types that need fresh timings, the fragment redraws its
 * press-time views and acknowledges the event for its own type.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels
import com.zalrodor.multiplatform.data.Info
import com.zalrodor.multiplatform.data.datamodels.activators.ActivatorInfo
import com.zalrodor.multiplatform.data.enums.ActivatorType
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import com.zalrodor.multiplatform.tools.XBUtils
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.FragmentConfigEditActivatorBinding
import com.zalrodor.rewasd.tools.navigate
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.MappingSettingsFragmentDirections
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.MappingSettingsViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.IMappingChangedListener
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.IUnmapEventsListener
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.DescriptionSetting
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.GamepadMappingSetting
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.ISetting
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.MappingSetting
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.MappingTurboToggleSetting
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.PressTimeDoubleSetting
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.PressTimeLongSetting
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.PressTimeTripleSetting
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.RumbleSetting
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.UnmapSetting
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.BasePressTimeView
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.DescriptionView
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.GamepadMappingView
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.IPressTimeChangedListener
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.ITurboToggleEventsListener
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.PressTimeDoubleView
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.PressTimeLongView
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.PressTimeTripleView
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.ReWASDMappingTurboToggleView
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.ReWASDMappingView
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.RumbleView
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.UnmapView

/**
 * One instance shows the activator selected by activatorType, and it is the listener for
 * turbo/toggle, unmap, press-time and mapping-change events from every view it creates.
 */
class ActivatorFragment : BaseActivatorFragment(),
    ITurboToggleEventsListener, IUnmapEventsListener, IPressTimeChangedListener,
    IMappingChangedListener {

    /**
     * Scoped to the activity, so it exposes the controller that is current across screens rather
     * than one owned by this fragment.
     */
    val currentNetworkDeviceViewModel by activityViewModels<CurrentNetworkDeviceViewModel>()
    /**
     * Scoped to the navigation graph R.id.navigation_edit_mapping_settings, so every fragment in
     * that graph shares one settings map and one press-time event stream.
     */
    val viewModel by navGraphViewModels<MappingSettingsViewModel>(R.id.navigation_edit_mapping_settings)

    /**
     * Assigned in onCreateView; the unmap, press-time and mapping callbacks use it, so they must
     * not fire before the view is created.
     */
    lateinit var binding: FragmentConfigEditActivatorBinding
    lateinit var activatorInfo: ActivatorInfo

    /**
     * Derived once from the current controller and handed to the unmap and gamepad-mapping views.
     */
    lateinit var currentControllerTypes: List<ControllerType>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws if the current controller value is null or is not a BaseController.
        currentControllerTypes =
            XBUtils.getControllerTypesForDevice(currentNetworkDeviceViewModel.currentController.value as BaseController)
        // first throws NoSuchElementException if Info.activators holds no entry for this activator
        // type.
        activatorInfo = Info.activators.first {
            it.type == this.activatorType
        }

        binding = FragmentConfigEditActivatorBinding.inflate(inflater, container, false)
        binding.prepare(viewLifecycleOwner).apply {
            // Sets the binding's own activatorInfo variable so the layout can read it; the
            // qualified this is needed because inside apply the bare name would mean the binding's
            // property.
            this.activatorInfo = this@ActivatorFragment.activatorInfo

            // Both !! require the settings map to be loaded and to hold an entry for this
            // activator type; otherwise a NullPointerException is thrown here.
            val oldSettings = viewModel.settingsMap.value!![activatorType]!!

            oldSettings.settings.forEach { setting ->
                val view = getViewFromSetting(requireContext(), setting)
                // Inserting at childCount appends, so the views keep the order of the settings
                // list.
                settingsContainer.addView(view, settingsContainer.childCount)
            }
        }

        // The event carries the activator types waiting for a refresh. A null value, or one that
        // does not include this type, is ignored.
        viewModel.pressedTimeChanged.observe(viewLifecycleOwner) { handledActivatorTypes ->
            if (handledActivatorTypes?.contains(activatorType) == true) {
                refreshPressTimes()
                // Reports this type as handled only after the refresh has been done.
                viewModel.pressTimeChangedHandled(activatorType)
            }
        }

        return binding.root
    }

    /**
     * when takes the first matching branch, so a setting that is an instance of more than one
     * listed class gets the view of the earliest branch. Any other setting class throws
     * IllegalArgumentException, which aborts onCreateView.
     */
    private fun getViewFromSetting(context: Context, setting: ISetting): View = with(ViewGenerator()) {
        when (setting) {
            is DescriptionSetting -> getDescriptionView(context, setting)
            is MappingSetting -> getMappingView(context, setting)
            is MappingTurboToggleSetting -> getReWASDMappingTurboToggleView(context, setting)
            is UnmapSetting -> getUnmapView(context, setting)
            is RumbleSetting -> getRumbleView(context, setting)
            is GamepadMappingSetting -> getGamepadMappingView(context, setting)
            is PressTimeLongSetting -> getPressTimeLongView(context, setting)
            is PressTimeDoubleSetting -> getPressTimeSingleView(context, setting)
            is PressTimeTripleSetting -> getPressTimeDoubleView(context, setting)
            else -> throw IllegalArgumentException("Unsupported setting: $setting")
        }
    }

    /**
     * Inner so it can read viewModel, activatorType and the fragment's fields; a fresh generator
     * is made for each setting.
     */
    inner class ViewGenerator {
        fun getDescriptionView(context: Context, setting: DescriptionSetting): DescriptionView =
            DescriptionView(context).apply {
                this.setting = setting
                currentShift = viewModel.editSubConfigData.currentShift
            }

        fun getMappingView(context: Context, setting: MappingSetting): ReWASDMappingView =
            ReWASDMappingView(context).apply {
                // press-time activators refresh their timings when the mapping changes
                if (activatorType == ActivatorType.Long || activatorType == ActivatorType.Double || activatorType == ActivatorType.Triple)
                    setting.mappingChangedListener = this@ActivatorFragment
                currentShift = viewModel.editSubConfigData.currentShift
                virtualGamepadType = viewModel.editSubConfigData.virtualGamepadType
                baseRewasdMapping = setting.baseReWASDMapping
                macroAnnotations = setting.macroAnnotations
                // Evaluated once when the view is built, from the setting as it stands then.
                isMappingPossible = setting.isMappingPossible()
                // Tapping goes through onMappingClicked to the list of available mappings for this
                // activator.
                setOnClickListener(this@ActivatorFragment::onMappingClicked)
            }

        fun getReWASDMappingTurboToggleView(context: Context, setting: MappingTurboToggleSetting): ReWASDMappingTurboToggleView =
            ReWASDMappingTurboToggleView(context).apply {
                if (activatorType == ActivatorType.Long || activatorType == ActivatorType.Double || activatorType == ActivatorType.Triple)
                    setting.mappingChangedListener = this@ActivatorFragment
                currentShift = viewModel.editSubConfigData.currentShift
                virtualGamepadType = viewModel.editSubConfigData.virtualGamepadType
                this.setting = setting
                isMappingPossible = setting.isMappingPossible()
                setMappingClickedListener(this@ActivatorFragment::onMappingClicked)
                // Turbo and toggle switches report to isTurboChanged and isToggleChanged.
                setTurboToggleEventsListener(this@ActivatorFragment)
            }

        fun getUnmapView(context: Context, setting: UnmapSetting): UnmapView =
            UnmapView(context).apply {
                currentShift = viewModel.editSubConfigData.currentShift
                this.setting = setting
                subConfigControllerType = viewModel.editSubConfigData.subConfigControllerType
                // Passes the fragment's list, which needs the qualified this because the view has
                // a property of the same name.
                currentControllerTypes = this@ActivatorFragment.currentControllerTypes
                // Unmap changes come back through onUnmapChanged.
                setOnUnmapChangedListener(this@ActivatorFragment)
            }

        fun getRumbleView(context: Context, setting: RumbleSetting): View = RumbleView(context).apply {
            currentShift = viewModel.editSubConfigData.currentShift
            this.setting = setting
            // Opens rumble settings for this activator type.
            setOnClickListener {
                val action =
                    MappingSettingsFragmentDirections.actionMappingSettingsFragmentToRumbleSettingsFragment(activatorType)
                this@ActivatorFragment.navigate(action)
            }
        }

        fun getGamepadMappingView(context: Context, setting: GamepadMappingSetting): View =
            GamepadMappingView(context).apply {
                this.setting = setting
                subConfigControllerType = viewModel.editSubConfigData.subConfigControllerType
                currentControllerTypes = this@ActivatorFragment.currentControllerTypes
                // Opens the available gamepad mappings screen; unlike the other routes it passes
                // no activator type.
                setOnClickListener {
                    val action =
                        MappingSettingsFragmentDirections.actionMappingSettingsFragmentToNavigationAvailableGamepadMappings()
                    this@ActivatorFragment.navigate(action)
                }
            }

        fun getPressTimeLongView(context: Context, setting: PressTimeLongSetting): View =
            PressTimeLongView(context).apply {
                this.setting = setting
                currentShift = viewModel.editSubConfigData.currentShift
                // Edits come back through onPressTimeChanged, which forwards them to the view
                // model.
                pressTimeChangedListener = this@ActivatorFragment
            }

        fun getPressTimeSingleView(context: Context, setting: PressTimeDoubleSetting): View =
            PressTimeDoubleView(context).apply {
                this.setting = setting
                currentShift = viewModel.editSubConfigData.currentShift
                pressTimeChangedListener = this@ActivatorFragment
            }

        fun getPressTimeDoubleView(context: Context, setting: PressTimeTripleSetting): View =
            PressTimeTripleView(context).apply {
                this.setting = setting
                currentShift = viewModel.editSubConfigData.currentShift
                pressTimeChangedListener = this@ActivatorFragment
            }
    }

    /**
     * The clicked view is not used; the destination only receives activatorType.
     */
    fun onMappingClicked(v: View) {
        val action =
            MappingSettingsFragmentDirections.actionMappingSettingsFragmentToAvailableMappingsFragment(activatorType)
        navigate(action)
    }

    override fun isToggleChanged(newValue: Boolean) {

    }

    override fun isTurboChanged(newValue: Boolean) {

    }

    /**
     * Re-evaluates the layout's bound expressions and redraws only the GamepadMappingView
     * children; other setting views are left untouched.
     */
    override fun onUnmapChanged() {
        this.binding.run {
            invalidateAll()
            settingsContainer.children.forEach {
                if (it is GamepadMappingView)
                    it.invalidate()
            }
        }
    }

    override fun onPressTimeChanged() {
        // Nothing is redrawn directly here; press-time views refresh only when pressedTimeChanged
        // lists this activator type or a mapping change arrives.
        viewModel.onPressTimeChanged()
    }

    /**
     * Re-evaluates the bound expressions and redraws every child that is a BasePressTimeView,
     * leaving other children as they are.
     */
    private fun refreshPressTimes() {
        this.binding.run {
            invalidateAll()
            settingsContainer.children.forEach {
                if (it is BasePressTimeView)
                    it.invalidate()
            }
        }
    }

    /**
     * Reaches this fragment only for Long, Double and Triple activators, the only cases where the
     * mapping views register it as the setting's listener.
     */
    override fun onMappingChanged() {
        refreshPressTimes()
    }


}
