/*
 * Fragment that edits touchpad settings for the first GamepadTouchpadControl in the profile held
 * by the emulator's nav-graph view model. The profile must be loaded before the view is created,
 * because the screen's view model is built from that control's settings when the binding first
 * reads it.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.control.touchpad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.GamepadTouchpadControl
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsControlGamepadTouchpadBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment

class GamepadTouchpadSettingsFragment : BaseEmulatorSettingsFragment() {

    /**
     * Scoped to the navigation_emulator graph, so every screen in that graph shares one profile.
     */
    override val emulatorViewModel by navGraphViewModels<EmulatorViewModel>(R.id.navigation_emulator)

    private lateinit var binding: FragmentEmulatorSettingsControlGamepadTouchpadBinding

    /**
     * Lazy: this runs on first use in onCreateView, and throws if the profile is null or holds no
     * GamepadTouchpadControl.
     */
    override val viewModel: GamepadTouchpadSettingsViewModel by viewModels {
        val control =
            emulatorViewModel.profile.value!!.controls.filterIsInstance<GamepadTouchpadControl>()
                .first()

        GamepadTouchpadSettingsViewModelFactory(control.settings)
    }

    /**
     * Nothing here can be invalid, so saving is never blocked.
     */
    override fun validateSettings(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmulatorSettingsControlGamepadTouchpadBinding.inflate(
            inflater,
            container,
            false
        )
            .prepare(this)

        binding.viewModel = viewModel

        // The click only forwards to the view model; the displayed state comes back through the
        // binding.
        binding.separateClick.setOnClickListener {
            viewModel.toggleSeparateClick()
        }


        return binding.root
    }

}
