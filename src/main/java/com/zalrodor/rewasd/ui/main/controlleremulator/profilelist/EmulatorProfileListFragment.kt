/*
 * Fragment that lists emulator profiles and opens the editor that matches each profile's engine
 * controller type, passing the profile id and type. The add button calls the view model, which
 * raises a one-time event. The fragment handles that event by opening profile creation with the
 * names already in use. While the screen is resumed, the activity's server event display is turned
 * off, and it is turned back on in onPause. onStop closes any dialog the adapter still shows, and
 * a snackbar warns when the license reports the mobile controller feature as locked.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.profilelist

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.zalrodor.common.tools.kotlin.observeOneTimeEvent
import com.zalrodor.multiplatform.data.License
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.rewasd.databinding.FragmentEmulatorProfileListBinding
import com.zalrodor.rewasd.tools.navigate
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.MainActivity
import com.zalrodor.rewasd.ui.main.MainNavigationFragment
import com.zalrodor.rewasd.ui.main.controlleremulator.getNoFeatureSnackbar

class EmulatorProfileListFragment : MainNavigationFragment() {
    val viewModel: EmulatorProfileListViewModel by viewModels()
    lateinit var binding: FragmentEmulatorProfileListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentEmulatorProfileListBinding.inflate(inflater, container, false).prepare(this)
        binding.viewModel = viewModel
        // Opens the help page in whatever app handles ACTION_VIEW for the URL.
        binding.helpBtn.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(URL_HELP)))
        }

        // The adapter has to be attached here, before binding delivers profiles, because
        // setEmulatorProfiles casts the existing adapter.
        binding.profileList.adapter = ProfileListAdapter(this, binding.empty, ProfileListAdapter.OnClickListener {
            // The when is used as an expression, so it must cover every EngineControllerType
            // value, and a new value won't compile until it gets a destination.
            when (it.engineControllerType) {
                EngineControllerType.Gamepad -> EmulatorProfileListFragmentDirections.actionEmulatorProfileListFragmentToNavigationEmulatorGamepad(
                    it.id,
                    it.engineControllerType
                )
                EngineControllerType.Touchpad -> EmulatorProfileListFragmentDirections.actionEmulatorProfileListFragmentToNavigationEmulatorGamepadTouchpad(
                    it.id,
                    it.engineControllerType
                )
                EngineControllerType.ControlPad ->
                    EmulatorProfileListFragmentDirections.actionEmulatorProfileListFragmentToNavigationEmulatorControlpad(
                        it.id,
                        it.engineControllerType
                    )
                // Both PC panel types share one destination; the type passed along tells them
                // apart.
                EngineControllerType.PcControlPanel, EngineControllerType.PcControlPanelCombined ->
                    EmulatorProfileListFragmentDirections.actionEmulatorProfileListFragmentToNavigationEmulatorPccontrolpanel(
                        it.id,
                        it.engineControllerType
                    )
                EngineControllerType.MouseTouchpad ->
                    EmulatorProfileListFragmentDirections.actionEmulatorProfileListFragmentToNavigationEmulatorMouseTouchpad(
                        it.id,
                        it.engineControllerType
                    )
            }.run(this::navigate)
        })

        binding.fab.setOnClickListener {
            viewModel.addNewProfile()
        }

        // Tied to the view lifecycle, so the observer goes away with the view.
        viewModel.onNavigateToAddNewProfile.observeOneTimeEvent(viewLifecycleOwner) {
            // Existing names are passed so creation can check them; for example, profiles "A" and
            // "B" give ["A","B"], and an unloaded list gives an empty array.
            EmulatorProfileListFragmentDirections.actionEmulatorProfileListFragmentToCreateEmulatorProfileFragment(
                viewModel.profiles.value?.map { it.name }?.toTypedArray() ?: arrayOf()
            ).run(this::navigate)
        }

        tryShowNoLicenseSnackbar()

        return binding.root
    }

    // Server events are not shown while this screen is visible
    override fun onPause() {
        super.onPause()
        (requireActivity() as MainActivity).displayServerEvents = true
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).displayServerEvents = false
    }

    override fun onStop() {
        super.onStop()
        // The binding is still set in onStop, since the view is destroyed later.
        val adapter = binding.profileList.adapter as ProfileListAdapter
        adapter.dismissDialogIfShown()
    }

    private fun tryShowNoLicenseSnackbar() {
        // Comparing with false means a null License.info shows no snackbar; only an explicit
        // locked flag does.
        if (License.info?.isMobileControllerFeatureUnlocked == false)
            getNoFeatureSnackbar(binding.root).show()
    }

    companion object {
        const val URL_HELP = "https://help.vendor.example/mapping-features/mobile-controller.html\n"
    }
}
