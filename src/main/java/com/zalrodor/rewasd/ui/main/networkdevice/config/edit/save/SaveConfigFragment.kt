/*
 * Shows a looping "saving" animation while the shared config view model saves, blocks back
 * navigation, and leaves this screen based on the result. A `NotSaved` state sends the user to the
 * not-saved screen with the view model's error data. A `Saved` state is only checked when the
 * animation loop repeats; then the closing segment plays once and the back stack is popped when it
 * ends. `binding` must be assigned before the animation starts, because the animation setup reads
 * it.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.save

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels
import com.airbnb.lottie.LottieDrawable
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.FragmentConfigEditSaveBinding
import com.zalrodor.rewasd.tools.navigate
import com.zalrodor.rewasd.tools.popBackStack
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.BaseConfigFragment
import com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.SaveConfigState

class SaveConfigFragment : BaseConfigFragment() {

    lateinit var binding: FragmentConfigEditSaveBinding

    /**
     * Scoped to the `navigation_config` graph, so fragments in that graph get the same instance
     * and see the same save state.
     */
    override val configViewModel by navGraphViewModels<ConfigViewModel>(R.id.navigation_config)
    override val deviceViewModel by activityViewModels<CurrentNetworkDeviceViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConfigEditSaveBinding.inflate(inflater, container, false)
        binding.prepare(viewLifecycleOwner)
        disableBackButton()
        startSavingConfigAnimation()
        configViewModel.saveConfigState.observe(viewLifecycleOwner) { state ->
            if (state == SaveConfigState.NotSaved) {
                // The `!!` throws if `errorData` is still null when the state becomes `NotSaved`,
                // so it must be set first.
                navigate(SaveConfigFragmentDirections.actionSaveConfigFragmentToConfigNotSavedFragment(configViewModel.errorData!!))
            }
        }
        return binding.root
    }

    /**
     * Prevent going back while the config is being saved
     */
    private fun disableBackButton() {
        // An enabled callback with an empty body consumes every back press. It is tied to the view
        // lifecycle, so the block lasts only while this view exists.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun startSavingConfigAnimation() = binding.run {
        loading.setAnimation(R.raw.icon_sending_data_and_done)
        loading.repeatCount = LottieDrawable.INFINITE
        loading.repeatMode = LottieDrawable.RESTART
        // Loops between the "start" and "loop" markers of the animation file; `true` includes the
        // end frame.
        loading.setMinAndMaxFrame("start", "loop", true)
        val mListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {
                // The state is only checked at a loop boundary, so finishing can lag the save by
                // up to one loop.
                if (configViewModel.saveConfigState.value == SaveConfigState.Saved) {
                    loading.removeAllAnimatorListeners()

                    // With zero repeats, the closing segment plays once, so `onAnimationEnd` fires
                    // and the back stack is popped.
                    loading.repeatCount = 0
                    loading.setMinAndMaxFrame("loop", "end", true)
                    val endListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            popBackStack()
                        }
                    }
                    loading.addAnimatorListener(endListener)

                    loading.playAnimation()
                }
            }
        }
        loading.addAnimatorListener(mListener)
        loading.playAnimation()
    }
}
