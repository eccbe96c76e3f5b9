/*
 * A screen for creating an emulator profile: the user picks a controller type, gets a unique
 * default name, edits type-specific settings and saves through the view model. Picking a type in
 * the dropdown sets the view model's current type, and its observer proposes a new name. A
 * separate settings observer swaps in the matching settings view, and each such view is handed
 * this fragment. The name observer sets or clears a field error, and save() stops while that error
 * is present. DONE or ERROR from the view model's state then closes the screen.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.createprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.zalrodor.common.tools.UtilsCommon
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.FragmentCreateEmulatorProfileBinding
import com.zalrodor.rewasd.tools.popBackStack
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.MainNavigationFragment
import com.zalrodor.rewasd.ui.main.controlleremulator.getEmulatorDisplaySize
import com.zalrodor.rewasd.ui.main.controlleremulator.pxToDp
import kotlin.math.max
import kotlin.math.min

class CreateEmulatorProfileFragment : MainNavigationFragment(), IDisplaySizeGetter {
    lateinit var binding: FragmentCreateEmulatorProfileBinding
    val viewModel: CreateEmulatorProfileViewModel by viewModels {
        CreateEmulatorProfileViewModelFactory(this)
    }
    /**
     * Names of the existing profiles. tryIncrementProfileName reads this lateinit field, so it
     * must be set before any observer that names a profile is registered.
     */
    private lateinit var names: Array<String>


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read before the observers below are registered, because the currentType observer may
        // fire right away and will need names.
        names = CreateEmulatorProfileFragmentArgs.fromBundle(requireArguments()).names

        // Inflate the layout for this fragment
        binding = FragmentCreateEmulatorProfileBinding.inflate(inflater, container, false).prepare(this)

        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.save) {
                save()
            }
            // Returning true marks every menu click as handled, including items other than save.
            true
        }

        binding.typesDropdown.setAdapter(LayoutTypesComboboxAdapter(requireContext()))
        // The click position indexes CreateEmulatorProfileViewModel.types directly, so the adapter
        // must list types in that same order.
        binding.typesDropdown.setOnItemClickListener { _, _, position, _ ->
            viewModel.setCurrentType(CreateEmulatorProfileViewModel.types[position])
        }
        binding.viewModel = viewModel


        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                CreateEmulatorProfileViewModel.State.DONE -> popBackStack()
                CreateEmulatorProfileViewModel.State.ERROR -> {
                    Toast.makeText(context, R.string.err_unexpected, Toast.LENGTH_SHORT).show()
                    // After an error the screen still closes, once the toast has been shown.
                    popBackStack()
                }
                else -> {}
            }
        }

        viewModel.currentType.observe(viewLifecycleOwner) {
            // Every type change replaces whatever name the user typed with a fresh default for
            // that type.
            viewModel.profileName.value = tryIncrementProfileName(
                when (it) {
                    null -> "Android Controller"
                    EngineControllerType.Gamepad -> requireContext().getString(R.string.engine_controller_gamepad)
                    EngineControllerType.Touchpad -> requireContext().getString(R.string.engine_controller_gamepad_touchpad)
                    EngineControllerType.ControlPad -> requireContext().getString(R.string.engine_controller_controlpad)
                    EngineControllerType.PcControlPanel -> requireContext().getString(R.string.engine_controller_keyboard_mouse)
                    // The combined keyboard-and-mouse name is set instead by the single-page
                    // callback in showSettings.
                    EngineControllerType.PcControlPanelCombined ->
                        throw IllegalStateException("PcControlPanelCombined should not be used as a separate type")
                    EngineControllerType.MouseTouchpad -> requireContext().getString(R.string.engine_controller_mouse_touchpad)
                }
            )
        }

        viewModel.profileName.observe(viewLifecycleOwner) {
            if (it.isNullOrBlank()) {
                binding.profileNameLayout.error = requireContext().getString(R.string.err_cant_be_empty)
            } else {
                binding.profileNameLayout.error = null
            }
        }

        viewModel.settings.observe(viewLifecycleOwner) {
            showSettings(it)
        }

        return binding.root
    }

    // Appends " 2", " 3", ... to the original name until it no longer clashes with an existing one
    private fun tryIncrementProfileName(name: String): String {
        var index = 2
        var candidate = name
        // The suffix is always added to the original name. If names holds "Gamepad" and "Gamepad
        // 2", the candidates go "Gamepad", "Gamepad 2", "Gamepad 3", and "Gamepad 3" is returned.
        while (names.contains(candidate)) {
            candidate = "$name $index"
            index++
        }
        return candidate
    }

    private fun showSettings(settings: IEmulatorProfileUISetting?) {
        // Clearing first keeps at most one settings view in the container. A null or unmatched
        // settings value leaves the container empty.
        binding.settingsContainer.removeAllViews()

        when (settings) {
            is GamepadUiSetting -> {
                binding.settingsContainer.addView(CreateEmulatorProfileGamepadSettings(requireContext(), this, settings))
            }
            is GamepadTouchpadUiSetting -> {
                binding.settingsContainer.addView(CreateEmulatorProfileGamepadTouchpadSettings(requireContext(), this, settings))
            }
            is ControlPadUiSetting -> {
                binding.settingsContainer.addView(CreateEmulatorProfileControlPadSettings(requireContext(), this, settings))
            }
            is MouseKeyboardUiSettings -> {
                binding.settingsContainer.addView(
                    CreateEmulatorProfileMouseKeyboardSettings(
                        requireContext(),
                        this,
                        settings
                    ) { useSinglePage ->
                        settings.useSinglePage = useSinglePage

                        val defaultName =
                            if (useSinglePage) requireContext().getString(R.string.engine_controller_keyboard_mouse_combined)
                            else requireContext().getString(R.string.engine_controller_keyboard_mouse)
                        viewModel.profileName.value = tryIncrementProfileName(defaultName)
                    }
                )
            }
        }
    }

    private fun save() {
        // The error set by the profileName observer acts as the validation check, so a blank name
        // makes save do nothing.
        if (binding.profileNameLayout.error != null) {
            return
        }

        viewModel.onSave()
        UtilsCommon.hideSoftKeyboard(requireActivity(), binding.root)
    }

    override val landscapeDisplaySize: Pair<Float, Float> get() {
        val (width, height) = getEmulatorDisplaySize(requireActivity())
        // The larger side always becomes the width, whatever the current orientation. For example,
        // 1080×2400 px becomes (2400, 1080) before it is converted to dp.
        return Pair(max(width, height), min(width, height)).pxToDp(requireContext())
    }
}
