/*
 * Lets the user pick a controller and slot and apply the current config to the network device.
 * Dropdown choices go to ApplyConfigViewModel, and the apply button passes it the config path. The
 * view model's enableRemapResponseHelper then drives the screen through LiveData: a looping Lottie
 * animation while applying, a snackbar on error, server-built dialogs when the user must act, and
 * navigation for post actions. Events from the shared device view model refresh the selection.
 * Dialogs are kept in a list so they can be dismissed when the fragment is destroyed.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.apply

import android.animation.Animator
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.airbnb.lottie.LottieDrawable
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ConfigRenamedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ControllerAddedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ControllerChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ControllerRemovedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ControllerStateChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.RemapStateChangedEvent
import com.zalrodor.multiplatform.data.enums.EnableRemapPostAction
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.FragmentConfigApplyBinding
import com.zalrodor.rewasd.tools.navigate
import com.zalrodor.rewasd.tools.popBackStack
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.BaseConfigFragment
import com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.controllers.ControllerListAdapter
import com.zalrodor.rewasd.ui.main.networkdevice.controllers.SlotListAdapter
import com.google.android.material.snackbar.Snackbar

class ApplyConfigFragment : BaseConfigFragment() {

	override val deviceViewModel by activityViewModels<CurrentNetworkDeviceViewModel>()
	override val configViewModel by navGraphViewModels<ConfigViewModel>(R.id.navigation_config)
	/**
	 * The factory reads the device view model's current values only when this property is first
	 * accessed, and those values may still be null. Later list changes arrive through the
	 * controllers observer below.
	 */
	private val viewModel by viewModels<ApplyConfigViewModel> {
		ApplyConfigViewModelFactory(
			deviceViewModel.controllers.value,
			deviceViewModel.currentController.value,
			deviceViewModel.currentControllerSlot.value
		)
	}
	lateinit var binding: FragmentConfigApplyBinding

	/**
	 * Holds every dialog opened from onUserActionRequired, so onDestroy can dismiss any still
	 * showing.
	 */
	private val dialogs = mutableListOf<AlertDialog>()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentConfigApplyBinding.inflate(inflater, container, false)
		binding.prepare(this).apply {
				viewModel = this@ApplyConfigFragment.viewModel
				configViewModel = this@ApplyConfigFragment.configViewModel

				currentControllerDropdown.setAdapter(
					ControllerListAdapter(
						requireContext()
					)
				)
				// The click position is used as an index into the view model's controllers list,
				// so the dropdown must list items in that list's order, and the list must be
				// non-null.
				currentControllerDropdown.setOnItemClickListener { _, _, position, _ ->
					val controller = this@ApplyConfigFragment.viewModel.controllers.value!![position]
					this@ApplyConfigFragment.viewModel.setCurrentController(controller)
				}

				currentSlotDropdown.setAdapter(
					SlotListAdapter(
						requireContext()
					)
				)
				currentSlotDropdown.setOnItemClickListener { _, _, position, _ ->
					val slot = this@ApplyConfigFragment.viewModel.slots.value!![position]
					this@ApplyConfigFragment.viewModel.setCurrentControllerSlot(slot)
				}

				// With this off, these layouts skip restoring their own saved state, so after
				// recreation the selection comes from the view model.
				currentControllerLayout.isSaveFromParentEnabled = false
				slotLayout.isSaveFromParentEnabled = false

				btnApply.setOnClickListener {
					this@ApplyConfigFragment.viewModel.apply(configInfo.path)
				}

				// Applies the binding values now rather than on the next frame, so the dropdowns
				// start with the view model's state.
				executePendingBindings()
			}

		viewModel.enableRemapResponseHelper.run {
			applyState.observe(viewLifecycleOwner) {
				// Success has no branch here; it is detected in the animation's repeat listener,
				// which plays the ending and leaves the screen.
				when (it) {
					ApplyConfigState.Applying -> startApplyingConfigAnimation()
					ApplyConfigState.Error -> {
						Snackbar.make(
							binding.root,
							R.string.err_config_not_applied,
							Snackbar.LENGTH_LONG
						).show()
						binding.loadingGroup.visibility = View.GONE
					}
					ApplyConfigState.Cancelled -> binding.loadingGroup.visibility = View.GONE
					else -> Unit
				}
			}

			onUserActionRequired.observe(viewLifecycleOwner) { dialog ->
				if (dialog == null)
					return@observe

				AlertDialog.Builder(requireContext()).run {
					setMessage(HtmlCompat.fromHtml(dialog.message, HtmlCompat.FROM_HTML_MODE_LEGACY))
					setOnCancelListener { finishApply() }
					// Buttons are mapped by index: 0 is positive, 1 is negative and 2 is neutral.
					// Any later buttons are not added. Every button hands onDialogHandled a lambda
					// that applies the config again, plus the button's own action.
					dialog.buttons?.forEachIndexed { index, buttonDesignation ->
						val onClickListener = { _: DialogInterface, _: Int ->
							onDialogHandled(
								{ viewModel.apply(configInfo.path) },
								buttonDesignation.buttonAction
							)
						}
						when (index) {
							0 -> setPositiveButton(
								buttonDesignation.text,
								onClickListener
							)
							1 -> setNegativeButton(
								buttonDesignation.text,
								onClickListener
							)
							2 -> setNeutralButton(
								buttonDesignation.text,
								onClickListener
							)
						}
					}
					val alertDialog = create()
					alertDialog.show()
					// The message view only exists after show(). LinkMovementMethod makes the
					// links in the HTML message clickable.
					val alertDialogMessage =
						alertDialog.findViewById<TextView>(android.R.id.message)
					alertDialogMessage!!.movementMethod = LinkMovementMethod.getInstance()
					dialogs.add(alertDialog)
				}
			}

			onPostAction.observe(viewLifecycleOwner) {
				// Only RefreshGames is handled. Marking it handled after navigating lets the
				// helper clear it so it does not run again.
				if (it == EnableRemapPostAction.RefreshGames) {
					navigate(R.id.action_global_fragmentSplash)
					postActionHandled()
				}
			}
		}

		deviceViewModel.controllers.observe(viewLifecycleOwner) {
			viewModel.setControllersList(it)
		}

		deviceViewModel.onServerDataEvent.observe(viewLifecycleOwner) {
			// peekContent reads the event without consuming it, so other observers of the same
			// event still see it.
			val content = it.peekContent()
			when (content) {
				is ControllerAddedEvent,
				is ControllerRemovedEvent,
				is ControllerChangedEvent,
				is ControllerStateChangedEvent,
				is RemapStateChangedEvent -> {
					// Open dropdowns are closed and the current controller is set again, so the
					// lists and slots reflect the changed device state.
					binding.currentControllerDropdown.dismissDropDown()
					binding.currentSlotDropdown.dismissDropDown()
					viewModel.setCurrentController(viewModel.currentController.value)
				}
				is ConfigRenamedEvent -> viewModel.onConfigRenamedEvent(content)
			}
		}

		return binding.root
	}

	override fun onDestroy() {
		super.onDestroy()
		dialogs.forEach { it.dismiss() }
	}

	/**
	 * Plays the "start" to "loop" marker segment in a loop. At each repeat it checks the apply
	 * state. Once that state is Success, it plays "loop" to "end" once and then pops the back
	 * stack. Until then it keeps looping.
	 */
	fun startApplyingConfigAnimation() {
		binding.run {
			loadingGroup.visibility = View.VISIBLE
			loading.setAnimation(R.raw.icon_sending_data_and_done)
			loading.repeatCount = LottieDrawable.INFINITE
			loading.repeatMode = LottieDrawable.RESTART
			loading.setMinAndMaxFrame("start", "loop", true)
			loading.addAnimatorListener(object : Animator.AnimatorListener {
				override fun onAnimationStart(animation: Animator) {}
				override fun onAnimationEnd(animation: Animator) {}
				override fun onAnimationCancel(animation: Animator) {}
				override fun onAnimationRepeat(animation: Animator) {
					if (this@ApplyConfigFragment.viewModel.enableRemapResponseHelper.applyState.value == ApplyConfigState.Success) {
						// Removing this listener keeps the check from firing again while the final
						// segment plays.
						loading.removeAllAnimatorListeners()
						loading.repeatCount = 0
						loading.setMinAndMaxFrame("loop", "end", true)
						loading.addAnimatorListener(object : Animator.AnimatorListener {
							override fun onAnimationStart(animation: Animator) {}
							override fun onAnimationEnd(animation: Animator) {
								popBackStack()
							}

							override fun onAnimationCancel(animation: Animator) {}
							override fun onAnimationRepeat(animation: Animator) {}
						})
						loading.playAnimation()
					}
				}
			})
			loading.playAnimation()
		}
	}

}
