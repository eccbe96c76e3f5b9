/*
 * Shows a data-bound control pad settings panel inside this frame, backed by a ViewModel scoped to
 * the host fragment. While the fragment is active, choices in the ViewModel's LiveData are copied
 * back into the shared setting object. Two helpers turn an icon pack or a button type into a
 * display string.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.createprofile

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonType
import com.zalrodor.rewasd.databinding.FragmentCreateEmulatorProfileControlpadSettingsBinding
import com.zalrodor.rewasd.tools.Utils
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorControlPad
import com.zalrodor.rewasd.views.iconpicker.IconPack

class CreateEmulatorProfileControlPadSettings(
    context: Context,
    fragment: Fragment,
    private val setting: ControlPadUiSetting
) : FrameLayout(context, null, 0) {

    /**
     * Created lazily from the fragment's ViewModel store. The factory runs only when no instance
     * of this class exists there yet, so any later panel in the same fragment reuses the first
     * panel's setting.
     */
    private val viewModel: CreateEmulatorProfileControlPadSettingsViewModel by fragment.viewModels { CreateEmulatorProfileControlPadSettingsViewModelFactory(setting) }

    private val binding = FragmentCreateEmulatorProfileControlpadSettingsBinding.inflate(
        LayoutInflater.from(context), this, true
    ).apply {

        sensorsList.adapter = SensorInfoAdapter()

        viewModel = this@CreateEmulatorProfileControlPadSettings.viewModel
        setting = this@CreateEmulatorProfileControlPadSettings.setting

        prepare(fragment)

    }

    init {
        with(viewModel) {

            defaultButtonType.observe(fragment) {
                setting.defaultButtonType = it
            }

            defaultIconPack.observe(fragment) {

                // The pack is stored as a position in ICON_PACKS: ICON_PACKS[1] gives 1, and a
                // pack missing from the list gives -1.
                val iconPackIndex = EmulatorControlPad.Button.ICON_PACKS.indexOf(it)

                setting.defaultIconPackIndex = iconPackIndex
            }
        }
    }


    private fun getIconPackIconAndText(iconPack: IconPack): Pair<IconRes, TextRes> {

        // This takes the first icon, so the pack must hold at least one.
        val icon = iconPack.icons[0]
        val text = iconPack.nameRes

        return Pair(icon, text)
    }

    fun performFiltering(iconPack: IconPack): String {
        val text = getIconPackIconAndText(iconPack).second

        return context.getString(text)
    }

    fun performFiltering(type: ControlPadButtonType): String {
        val text = Utils.getControlPadButtonTypeIconAndText(type).second

        return context.getString(text)
    }
}

/**
 * These aliases only label the two resource ids returned above.
 */
private typealias IconRes = Int
private typealias TextRes = Int
