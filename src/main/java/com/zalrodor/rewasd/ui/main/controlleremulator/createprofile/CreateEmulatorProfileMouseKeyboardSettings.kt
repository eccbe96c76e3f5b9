/*
 * Hosts the mouse-and-keyboard options of the create-profile screen. It inflates its data-binding
 * layout into this FrameLayout and binds the given MouseKeyboardUiSettings to it. Each toggle of
 * the one-page switch is passed to the callback.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.createprofile

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.zalrodor.rewasd.databinding.FragmentCreateEmulatorProfileMouseKeyboardSettingsBinding
import com.zalrodor.rewasd.tools.prepare

class CreateEmulatorProfileMouseKeyboardSettings(
    context: Context,
    fragment: Fragment,
    private val setting: MouseKeyboardUiSettings,
    onSinglePageChanged: (Boolean) -> Unit
) : FrameLayout(context, null, 0) {

    val binding = FragmentCreateEmulatorProfileMouseKeyboardSettingsBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        ).prepare(fragment)

    init {

        binding.also {
            it.setting = setting
            // Only the checked state is passed on, and the button argument is ignored.
            it.onePageSwitch.setOnCheckedChangeListener { button, checked ->
                onSinglePageChanged(checked)
            }
        }
    }
}
