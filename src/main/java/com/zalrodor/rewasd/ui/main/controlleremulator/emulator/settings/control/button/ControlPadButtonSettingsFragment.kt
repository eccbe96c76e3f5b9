/*
 * Edits the settings of one control-pad button in the emulator profile: its type, icon, and
 * foreground and background colours. onCreateView first reads the button argument. The lazily
 * created view model then finds that button's control in the profile, which the emulator view
 * model shares across the navigation graph. The dropdown and the picker dialogs write changes into
 * the view model, and LiveData observers copy the stored values back onto the views. The dialog
 * field holds the picker that is open: opening another picker dismisses it, and so does destroying
 * the view.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.control.button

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
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment
import com.zalrodor.rewasd.views.colorpicker.ColorPicker
import com.zalrodor.rewasd.views.iconpicker.IconPickerDialog

class ControlPadButtonSettingsFragment : BaseEmulatorSettingsFragment() {
    override val emulatorViewModel: EmulatorViewModel by navGraphViewModels(R.id.navigation_emulator)

    // The view model edits the profile control bound to this fragment's button
    override val viewModel by viewModels<ControlPadButtonSettingsViewModel> {
        val profile = emulatorViewModel.profile.value!!
        // first throws NoSuchElementException when the profile has no control for this button.
        val control = profile.controls.first { it is ControlPadButtonControl && it.button == button } as ControlPadButtonControl
        ControlPadButtonSettingsViewModelFactory(
            control
        )
    }

    private lateinit var binding: FragmentEmulatorSettingsControlControlpadButtonBinding

    private lateinit var button: GamepadButton

    /**
     * Holds the picker dialog that was shown last. The pick handlers and onDestroyView dismiss it
     * through this reference.
     */
    var dialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Must come before any use of viewModel, because the factory above reads this field.
        button = ControlPadButtonSettingsFragmentArgs.fromBundle(requireArguments()).button

        // This local shadows the binding property, which is assigned once setup is done.
        val binding = FragmentEmulatorSettingsControlControlpadButtonBinding.inflate(
            inflater,
            container,
            false
        ).prepare(this)

        binding.viewModel = viewModel
        binding.typeDropdown.apply {
            setAdapter(
                SimpleComboboxAdapter(
                    this.context,
                    Utils.Companion::getControlPadButtonTypeIconAndText,
                    this@ControlPadButtonSettingsFragment::performFiltering
                )
            )

            // The clicked position indexes the view model's types list, so the adapter's item
            // order must match that list.
            setOnItemClickListener { _, _, position, _ ->
                viewModel.setType(ControlPadButtonSettingsViewModel.types[position] as ControlPadButtonType)
            }
        }

        binding.iconItem.setOnClickListener {
            openIconPicker()
        }

        binding.foregroundColorPickerItem.setOnClickListener {
            openColorPicker(
                ColorPicker.OnColorPicked {
                    // A pick first closes the dialog and then stores the colour, whose observer
                    // repaints the item.
                    dialog?.dismiss()
                    viewModel.setForegroundColor(it)
                }
            )
        }

        binding.backgroundColorPickerItem.setOnClickListener {
            openColorPicker(
                ColorPicker.OnColorPicked {
                    dialog?.dismiss()
                    viewModel.setBackgroundColor(it)
                }
            )
        }

        this.binding = binding

        viewModel.foregroundColor.observe(viewLifecycleOwner) { color ->
            binding.foregroundColorPickerItem.setColor(color)
        }

        viewModel.backgroundColor.observe(viewLifecycleOwner) { color ->
            binding.backgroundColorPickerItem.setColor(color)
        }

        viewModel.icon.observe(viewLifecycleOwner) { icon ->
            binding.iconView.setImageResource(icon)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Closes any open picker so its window does not outlive the fragment's view.
        dialog?.dismiss()
    }

    /**
     * Gives the adapter the localized label of a type, taken from the text resource in the
     * icon-and-text pair.
     */
    fun performFiltering(type: ControlPadButtonType): String {
        val (_, text) = Utils.getControlPadButtonTypeIconAndText(type)
        return requireContext().getString(text)
    }

    /**
     * Reports success for any state of these settings.
     */
    override fun validateSettings(): Boolean {
        return true
    }

    private fun openColorPicker(handler: ColorPicker.OnColorPicked) {
        ColorPicker(requireContext()).apply {
            setColors(colorPalette)

            setOnColorPickedListener(handler)

            // Converts the dp width to pixels for the dialog; for example, 400 dp at a density of
            // 2.0 gives 800 px.
            showPickerDialog(R.string.select_color, this, dpToPx(COLOR_PICKER_WIDTH_DP, requireContext()).toInt())
        }
    }

    private fun openIconPicker() {
        val iconPairChangedHandler =
            object : IconPickerDialog.OnIconPicked {
                override fun onIconPicked(
                    packIndex: Int,
                    index: Int,
                    iconId: Int
                ) {
                    dialog?.dismiss()
                    viewModel.updateIconInfo(packIndex, index)
                }
            }

        // Needs iconInfo to hold a value, or !! throws. The pack index and icon index preselect
        // the current choice in the dialog.
        val (currentPack, currentIcon) = viewModel.iconInfo.value!!

        IconPickerDialog(
            requireContext(),
            EmulatorControlPad.Button.ICON_PACKS,
            currentPack, currentIcon, iconPairChangedHandler
        ).apply {

            showPickerDialog(
                R.string.select_icon,
                this,
                dpToPx(ICON_PICKER_WIDTH_DP, requireContext()).toInt()
            )
        }
    }

    /**
     * A width of -1 means the dialog keeps its default window width.
     */
    private fun showPickerDialog(labelId: Int, view: View, width: Int = -1) {
        // Dismisses any earlier picker so that the single dialog field always refers to the one on
        // screen.
        dialog?.dismiss()

        AlertDialog.Builder(requireContext())
            .setTitle(labelId)
            .setView(view)
            .setPositiveButton(R.string.cancel) { _, _ -> }
            .create()
            .apply {
                show()

                // The width is set after show(), and the layout params are copied from the current
                // attributes so that only the width changes.
                if (width != -1) {
                    window?.apply {

                        val lp = WindowManager.LayoutParams()
                        lp.copyFrom(attributes)
                        lp.width = width
                        attributes = lp
                    }
                }

                // Saved so that a later pick, a new picker or onDestroyView can dismiss this
                // dialog.
                dialog = this
            }
    }

    companion object {
        /**
         * Colours are packed ARGB ints. Literals above Int.MAX_VALUE are Long, hence toInt(). The
         * first entry has alpha zero, so it is fully transparent.
         */
        val colorPalette = listOf(
            0x00000000,
            0xffffffff.toInt(),

            0xffd8d8d8.toInt(),
            0xff9a9a9a.toInt(),
            0xff505050.toInt(),

            0xff2f2f2f.toInt(),

            0xffff859d.toInt(),
            0xffff476c.toInt(),
            0xffff0035.toInt(),

            0xffb80025.toInt(),
            0xff8f001d.toInt(),
            0xff520010.toInt(),

            0xffffb070.toInt(),
            0xffff8f33.toInt(),
            0xfff56e00.toInt(),

            0xffb85300.toInt(),
            0xff7f3700.toInt(),
            0xff522500.toInt(),

            0xfffaef9e.toInt(),
            0xfff6e765.toInt(),
            0xfff5df3d.toInt(),

            0xffd4c00c.toInt(),
            0xff9a8c09.toInt(),
            0xff605706.toInt(),

            0xffadff5c.toInt(),
            0xff85ff0a.toInt(),
            0xff64c700.toInt(),

            0xff478f00.toInt(),
            0xff336600.toInt(),
            0xff1f3d00.toInt(),

            0xffadf7ff.toInt(),
            0xff70f1ff.toInt(),
            0xff00e5ff.toInt(),
            0xff00a5b8.toInt(),

            0xff006c7a.toInt(),
            0xff004952.toInt(),
            0xff89cbfb.toInt(),

            0xff5ea4fb.toInt(),
            0xff3246f9.toInt(),
            0xff071eed.toInt(),

            0xff0617b2.toInt(),
            0xff041076.toInt(),
            0xffdacaf6.toInt(),
            0xffb596ee.toInt(),

            0xff8350e2.toInt(),
            0xff5e22ce.toInt(),
            0xff481a9e.toInt(),
            0xff280e58.toInt()
        )

        /**
         * Picker widths are in dp and are converted to pixels with the current context's density
         * when a dialog opens.
         */
        const val COLOR_PICKER_WIDTH_DP = 400f

        const val ICON_PICKER_WIDTH_DP = 400f
    }
}
