/*
 * Shows the current network device's controllers and lets the user pick a controller and slot,
 * switch remapping on or off, and open the slot's config through the grandparent fragment. All of
 * these go through the activity-scoped view model. The view model's enable-remap helper drives the
 * feedback: snackbars for errors, dialogs built from server-sent messages and buttons, and a jump
 * to the splash screen when games must be refreshed. A bottom sheet's state turns on a back-press
 * callback, so while the sheet is open, back collapses it instead of leaving. Dialogs shown here
 * are collected and dismissed in onDestroy.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.controllers

import android.app.AlertDialog
import android.content.DialogInterface.OnClickListener
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zalrodor.common.tools.kotlin.observeOneTimeEvent
import com.zalrodor.multiplatform.data.datamodels.RemapState
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ConfigSavedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ControllerAddedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ControllerChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ControllerRemovedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ControllerStateChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.RemapStateChangedEvent
import com.zalrodor.multiplatform.data.enums.EnableRemapPostAction
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.FragmentControllerInfoBinding
import com.zalrodor.rewasd.tools.navigate
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.apply.ApplyConfigState
import com.zalrodor.rewasd.ui.main.networkdevice.games.GameListFragmentDirections
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.snackbar.Snackbar

class ControllerFragment : Fragment() {
    /**
     * Created disabled. updateBackPressedCallbackEnabled turns it on only while the sheet is
     * neither collapsed nor hidden. The isInitialized check covers a back press arriving before
     * onCreateView assigns bottomSheetBehavior.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (::bottomSheetBehavior.isInitialized
                && bottomSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED
            ) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }
    /**
     * Scoped to the activity, so sibling fragments share this instance and see the same controller
     * and slot selection.
     */
    private val deviceViewModel: CurrentNetworkDeviceViewModel by activityViewModels()

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Holds every dialog shown for onUserActionRequired so that onDestroy can dismiss them;
     * nothing is ever removed from it.
     */
    private val dialogs = mutableListOf<AlertDialog>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the fragment is passed as lifecycle owner, the callback is removed automatically
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentControllerInfoBinding.inflate(inflater, container, false).prepare(this)

        binding.setDeviceViewModel(deviceViewModel)

        binding.currentControllerDropdown.setAdapter(ControllerListAdapter(requireContext()))
        // pos is used as an index into controllers.value, so the adapter's rows must be in the
        // same order as that list.
        binding.currentControllerDropdown.setOnItemClickListener { _, _, pos, _ ->
            deviceViewModel.setCurrentController(deviceViewModel.controllers.value!![pos])
        }

        binding.currentSlotDropdown.setAdapter(SlotListAdapter(requireContext()))
        binding.currentSlotDropdown.setOnItemClickListener { _, _, pos, _ ->
            deviceViewModel.setCurrentControllerSlot(deviceViewModel.slots.value!![pos])
        }

        binding.btnEnableRemap.setOnClickListener {
            deviceViewModel.setCurrentControllerRemap(RemapState.RemapOn)
        }

        binding.btnDisableRemap.setOnClickListener {
            deviceViewModel.setCurrentControllerRemap(RemapState.RemapOff)
        }

        // The end icon on the config field clears the slot selection instead of opening the
        // config.
        binding.configLayout.setEndIconOnClickListener {
            deviceViewModel.clearCurrentControllerSlot()
        }

        binding.config.setOnClickListener {
            // Either lookup can fail silently: there is no config in the slot, or its id is in no
            // game's configInfoList. For example, config id 7 is searched across the flattened
            // lists of all games.
            val config = deviceViewModel.currentControllerSlotConfig.value ?: return@setOnClickListener

            val configInfo = deviceViewModel.games.value?.run {
                flatMap { it.configInfoList }
            }?.run {
                find { it.id == config.id }
            } ?: return@setOnClickListener

            // Navigation is handled by the grandparent fragment
            parentFragment?.parentFragment?.navigate(
                GameListFragmentDirections.actionGlobalConfigFragment(configInfo.id)
            )
        }

        val enableRemapState = deviceViewModel.enableRemapResponseHelper

        // Error and Cancelled both end in handleEnableRemapFail, but only Error shows a message;
        // states not listed are ignored.
        enableRemapState.applyState.observe(viewLifecycleOwner) {
            when (it) {
                ApplyConfigState.Applying -> deviceViewModel.handleEnableRemapProgress()

                ApplyConfigState.Error -> {
                    Snackbar.make(binding.root, R.string.err_config_not_applied, Snackbar.LENGTH_LONG).show()
                    deviceViewModel.handleEnableRemapFail()
                }

                ApplyConfigState.Cancelled -> deviceViewModel.handleEnableRemapFail()

                ApplyConfigState.Success -> deviceViewModel.handleEnableRemapSuccess()

                else -> {}
            }
        }

        enableRemapState.onUserActionRequired.observe(viewLifecycleOwner) {
            // Null is skipped, so clearing the LiveData never opens an empty dialog.
            if (it == null)
                return@observe

            val builder = AlertDialog.Builder(requireContext())
                .setMessage(HtmlCompat.fromHtml(it.message, HtmlCompat.FROM_HTML_MODE_LEGACY))
                .setOnCancelListener {
                    // Cancelling through back or a tap outside still finishes the apply, so the
                    // helper does not stay waiting on the user.
                    enableRemapState.finishApply()
                }

            // Buttons are placed by position: first positive, second negative, third neutral; a
            // fourth or later button has no slot and is dropped. Each button passes its action
            // along with a retry call that asks for RemapOn again.
            it.buttons?.forEachIndexed { index, buttonDto ->
                val listener = OnClickListener { _, _ ->
                    enableRemapState.onDialogHandled(
                        call = { deviceViewModel.setCurrentControllerRemap(RemapState.RemapOn) },
                        action = buttonDto.buttonAction
                    )
                }
                when (index) {
                    0 -> builder.setPositiveButton(buttonDto.text, listener)
                    1 -> builder.setNegativeButton(buttonDto.text, listener)
                    2 -> builder.setNeutralButton(buttonDto.text, listener)
                }
            }

            builder.create().apply {
                show()

                // Must run after show(), because the dialog's message view exists only then; it
                // makes links in the HTML message clickable.
                findViewById<TextView>(android.R.id.message)!!.movementMethod = LinkMovementMethod.getInstance()

                dialogs.add(this)
            }
        }

        enableRemapState.onPostAction.observe(viewLifecycleOwner) {
            when (it) {
                EnableRemapPostAction.RefreshGames -> {
                    // Restarting from the splash screen reloads the games; postActionHandled then
                    // marks the action as done so it is not acted on again.
                    navigate(R.id.action_global_fragmentSplash)

                    enableRemapState.postActionHandled()
                }

                else -> {}
            }
        }

        deviceViewModel.onControllerStateUpdateError.observeOneTimeEvent(viewLifecycleOwner) {
            Snackbar.make(binding.root, it.message!!, Snackbar.LENGTH_SHORT).show()
        }

        // An observer is attached so the LiveData is active while the view lives; its values are
        // not used.
        deviceViewModel.controllerUpdateState.observe(viewLifecycleOwner) {
            // Nothing to do here
        }

        deviceViewModel.onServerDataEvent.observe(viewLifecycleOwner) {
            // peekContent reads the event without consuming it, leaving it for other observers.
            // Controller and remap events close open dropdowns because their lists may change
            // underneath. Only ConfigSavedEvent is consumed here.
            it.peekContent().let { event ->
                if (event is ControllerAddedEvent
                    || event is ControllerRemovedEvent
                    || event is ControllerChangedEvent
                    || event is ControllerStateChangedEvent
                    || event is RemapStateChangedEvent
                ) {
                    binding.currentControllerDropdown.dismissDropDown()
                    binding.currentSlotDropdown.dismissDropDown()
                }

                if (event is ConfigSavedEvent) {
                    it.handleContent()
                }
            }
        }

        // This assignment is what lets the isInitialized check in the back-press callback pass.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.standardBottomSheet)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                updateBackPressedCallbackEnabled(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Nothing to do here
            }
        })

        return binding.root
    }

    private fun updateBackPressedCallbackEnabled(state: Int) {
        // For example, STATE_EXPANDED or STATE_DRAGGING enables the callback, while
        // STATE_COLLAPSED or STATE_HIDDEN disables it.
        backPressedCallback.isEnabled = state != BottomSheetBehavior.STATE_COLLAPSED
                && state != BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onDestroy() {
        super.onDestroy()

        // Done in onDestroy, not onDestroyView, so the dialogs outlive the view until the fragment
        // itself is destroyed.
        dialogs.forEach { it.dismiss() }
    }
}
