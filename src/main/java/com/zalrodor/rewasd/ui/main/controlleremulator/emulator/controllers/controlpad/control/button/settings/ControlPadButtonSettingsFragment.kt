/*
 * Settings screen for one control-pad button. It reads the button from the navigation arguments,
 * finds that button's control in the shared emulator profile, and builds the settings view model
 * around it. The type dropdown, the icon picker and the two color pickers send changes to the view
 * model, and LiveData observers write the colors and the icon back into the views. Picker dialogs
 * go through the single dialog field, so only one is held at a time, and every picker callback and
 * onDestroyView dismiss it. The button field must be set in onCreateView before viewModel is first
 * read, because the factory uses it.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.button.settings

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.zalrodor.common.adapters.SimpleComboboxAdapter
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonType
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsControlControlpadButtonBinding
import com.zalrodor.rewasd.tools.Utils
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorControlPad
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.ControlPadEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment
import com.zalrodor.rewasd.views.colorpicker.ColorPicker
import com.zalrodor.rewasd.views.iconpicker.IconPickerDialog

class ControlPadButtonSettingsFragment : BaseEmulatorSettingsFragment() {
    companion object {
        const val COLOR_PICKER_WIDTH_DP = 400f
        const val ICON_PICKER_WIDTH_DP = 400f

        /**
         * Colors are ARGB ints. Literals above Int.MAX_VALUE are Long in Kotlin, so toInt wraps
         * them into the Int range; for example, 0xFFFFFFFF becomes -1. The first entry has alpha
         * 0.
         */
        val colorPalette = listOf(
            0x00000000, 0xFFFFFFFF.toInt(),
            0xFFD8D8D8.toInt(), 0xFF9A9A9A.toInt(), 0xFF505050.toInt(), 0xFF2F2F2F.toInt(),
            0xFFFF859D.toInt(), 0xFFFF476C.toInt(), 0xFFFF0035.toInt(), 0xFFB80025.toInt(),
            0xFF8F001D.toInt(), 0xFF520010.toInt(), 0xFFFFB070.toInt(), 0xFFFF8F33.toInt(),
            0xFFF56E00.toInt(), 0xFFB85300.toInt(), 0xFF7F3700.toInt(), 0xFF522500.toInt(),
            0xFFFAEF9E.toInt(), 0xFFF6E765.toInt(), 0xFFF5DF3D.toInt(), 0xFFD4C00C.toInt(),
            0xFF9A8C09.toInt(), 0xFF605706.toInt(), 0xFFADFF5C.toInt(), 0xFF85FF0A.toInt(),
            0xFF64C700.toInt(), 0xFF478F00.toInt(), 0xFF336600.toInt(), 0xFF1F3D00.toInt(),
            0xFFADF7FF.toInt(), 0xFF70F1FF.toInt(), 0xFF00E5FF.toInt(), 0xFF00A5B8.toInt(),
            0xFF006C7A.toInt(), 0xFF004952.toInt(), 0xFF89CBFB.toInt(), 0xFF5EA4FB.toInt(),
            0xFF3246F9.toInt(), 0xFF071EED.toInt(), 0xFF0617B2.toInt(), 0xFF041076.toInt(),
            0xFFDACAF6.toInt(), 0xFFB596EE.toInt(), 0xFF8350E2.toInt(), 0xFF5E22CE.toInt(),
            0xFF481A9E.toInt(), 0xFF280E58.toInt()
        )
    }

    /**
     * The factory runs lazily on first access. If the profile has no ControlPadButtonControl for
     * this button, first throws NoSuchElementException. If button is not yet set, reading it
     * throws.
     */
    override val viewModel: ControlPadButtonSettingsViewModel by viewModels(
        factoryProducer = {
            ControlPadButtonSettingsViewModelFactory(
                emulatorViewModel.profile.controls
                    .first { (it is ControlPadButtonControl) && (it.button == button) }
                        as ControlPadButtonControl
            )
        })

    /**
     * Scoped to the navigation graph, so this screen edits the same profile as the other
     * destinations in that graph.
     */
    override val emulatorViewModel: ControlPadEmulatorViewModel by navGraphViewModels(
        R.id.navigation_emulator_controlpad
    )

    private lateinit var binding: FragmentEmulatorSettingsControlControlpadButtonBinding
    private var dialog: Dialog? = null
    /**
     * Assigned from the navigation arguments in onCreateView and read by the view model factory.
     */
    private lateinit var button: GamepadButton

    /**
     * Nothing here can be invalid, so validation always passes.
     */
    override fun validateSettings(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This must run before binding.viewModel is assigned below, because that first access
        // creates the view model through a factory that reads button.
        button = ControlPadButtonSettingsFragmentArgs.fromBundle(requireArguments()).button

        binding = FragmentEmulatorSettingsControlControlpadButtonBinding.inflate(inflater, container, false)
            .prepare(this)

        binding.viewModel = viewModel

        binding.typeDropdown.apply {
            // The adapter turns each type into an icon and text, and uses performFiltering to get
            // the label it matches typed text against.
            setAdapter(
                SimpleComboboxAdapter(
                    context,
                    Utils.Companion::getControlPadButtonTypeIconAndText,
                    this@ControlPadButtonSettingsFragment::performFiltering
                )
            )
            // The type is read from the adapter, so the position matches the filtered list shown.
            setOnItemClickListener { parent, _, position, _ ->
                viewModel.setType(parent.getItemAtPosition(position) as ControlPadButtonType)
            }
        }

        binding.apply {
            iconItem.setOnClickListener {
                openIconPicker()
            }

            foregroundColorPickerItem.setOnClickListener {
                // The callback dismisses the open picker before it stores the chosen color.
                openColorPicker {
                    dialog?.dismiss()
                    this@ControlPadButtonSettingsFragment.viewModel.setForegroundColor(it)
                }
            }

            backgroundColorPickerItem.setOnClickListener {
                openColorPicker {
                    dialog?.dismiss()
                    this@ControlPadButtonSettingsFragment.viewModel.setBackgroundColor(it)
                }
            }
        }

        viewModel.apply {
            // Observers are bound to the view lifecycle, so they stop when the view is destroyed
            // and are added again when it is recreated.
            foregroundColor.observe(viewLifecycleOwner) {
                binding.foregroundColorPickerItem.color = it
            }

            backgroundColor.observe(viewLifecycleOwner) {
                binding.backgroundColorPickerItem.color = it
            }

            icon.observe(viewLifecycleOwner) {
                binding.iconView.setImageResource(it)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any picker that is still open so it does not outlive the view.
        dialog?.dismiss()
    }

    /**
     * Returns the localized label for a type by resolving the text resource from Utils.
     */
    fun performFiltering(type: ControlPadButtonType): String {
        val (_, textRes) = Utils.getControlPadButtonTypeIconAndText(type)
        return requireContext().getString(textRes)
    }

    /**
     * A new ColorPicker is built on each call and filled with the fixed palette.
     */
    private fun openColorPicker(onColorPicked: ColorPicker.OnColorPicked) {
        val view = ColorPicker(requireContext())

        view.onColorPickedListener = onColorPicked

        view.setColors(colorPalette)

        showPickerDialog(
            titleRes = R.string.select_color,
            view = view,
            windowWidth = COLOR_PICKER_WIDTH_DP.dpToPx(requireContext()).toInt()
        )
    }

    private fun openIconPicker() {
        val onIconPicked = IconPickerDialog.OnIconPicked { drawableId, tintColor, _ ->
            dialog?.dismiss()
            viewModel.updateIconInfo(drawableId, tintColor)
        }

        // The !! throws if iconInfo has no value yet. The current drawable and tint preselect the
        // picker.
        val (drawableId, tintColor) = viewModel.iconInfo.value!!

        val view = IconPickerDialog(
            requireContext(),
            EmulatorControlPad.Button.ICON_PACKS,
            drawableId,
            tintColor,
            onIconPicked
        )

        showPickerDialog(
            titleRes = R.string.select_icon,
            view = view,
            windowWidth = ICON_PICKER_WIDTH_DP.dpToPx(requireContext()).toInt()
        )
    }

    /**
     * A windowWidth of -1 keeps the default dialog width. Both callers pass pixels; for example,
     * 400 dp at density 2.0 gives 800.
     */
    private fun showPickerDialog(titleRes: Int, view: View, windowWidth: Int = -1) {
        // Any earlier picker is closed first, so the field never drops an open dialog.
        dialog?.dismiss()

        val alertDialog = AlertDialog.Builder(requireContext())
            .setTitle(titleRes)
            .setView(view)
            .setPositiveButton(R.string.cancel) { _, _ -> }
            .create()
        alertDialog.show()

        if (windowWidth != -1) {
            alertDialog.window?.let {
                val lp = WindowManager.LayoutParams()
                // Copying the current attributes keeps every window setting except the width
                // changed below.
                lp.copyFrom(it.attributes)
                lp.width = windowWidth
                it.attributes = lp
            }
        }

        // Stored so that picker callbacks, the next picker, and onDestroyView can dismiss it.
        dialog = alertDialog
    }

}
