/*
 * Runs the loading screen for the current network device. It watches the activity-scoped device
 * view model, asks it to connect once a device is known, and leaves for the unknown-device screen
 * when there is none. Connection-state events update the status text or start the logo animation,
 * and LOADED opens the game list. A connecting error opens the not-connected screen and passes the
 * error value along.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.splash

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.zalrodor.common.tools.kotlin.observeOneTimeEvent
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.FragmentSplashscreenBinding
import com.zalrodor.rewasd.tools.navigate
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.ConnectionState

class SplashFragment : Fragment() {

    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentSplashscreenBinding
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * connection state.
     */
    private val deviceViewModel by activityViewModels<CurrentNetworkDeviceViewModel>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        Log.v("SplashFragment", "onCreateView")
        binding = FragmentSplashscreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null device starts a connect() call each time a value arrives, so repeated values
        // mean repeated connect requests.
        deviceViewModel.currentDevice.observe(viewLifecycleOwner) { currentDevice ->
            if (currentDevice == null) {
                Log.v("SplashFragment", "currentDevice is unknown")
                navigate(R.id.action_fragmentSplash_to_networkDeviceUnknownFragment)
            } else {
                deviceViewModel.connect()
            }
        }

        deviceViewModel.connectionStateChanged.observeOneTimeEvent(viewLifecycleOwner) {
            // Cleared first so that CONNECTING, LOADED and unhandled states show no leftover
            // message.
            binding.info.text = null

            when (it) {
                ConnectionState.CONNECTING -> {
                    // Each CONNECTING event builds a new drawable and replaces the one shown.
                    startAnimation()
                }
                ConnectionState.INITIALIZING -> {
                    binding.info.text = getString(R.string.info_loading)
                }
                ConnectionState.UPDATING_LICENSE -> {
                    binding.info.text = getString(R.string.info_updating_license)
                }
                ConnectionState.LOADING_CONFIGS -> {
                    binding.info.text = getString(R.string.info_loading_configs)
                }
                ConnectionState.LOADING_CONTROLLERS -> {
                    binding.info.text = getString(R.string.info_loading_controllers)
                }
                ConnectionState.LOADED -> {
                    navigate(SplashFragmentDirections.actionFragmentSplashToGameListFragment())
                }
                else -> {}
            }
        }

        deviceViewModel.onConnectingError.observeOneTimeEvent(viewLifecycleOwner) {
            try {
                // The event value becomes the destination's navigation argument.
                navigate(SplashFragmentDirections
                    .actionFragmentSplashToNetworkDeviceNotConnectedFragment(it))
            } catch (e: IllegalArgumentException) {
                // Ignored: the action may not be available from the current destination
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.v("SplashFragment", "onDestroyView")
    }

    /**
     * Starts the loading logo animation and restarts it each time it ends.
     */
    @Suppress("DEPRECATION")
    private fun startAnimation() {
        val logoView = binding.loading
        // create may return null, hence the safe calls; the view then gets no drawable and nothing
        // animates.
        val animatible = AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.avd_loading_logo)

        animatible?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                // The restart is deferred to a post. If the view now shows another drawable, for
                // example after a later startAnimation, this one stops looping and drops its
                // callback.
                logoView.post {
                    if (logoView.drawable === animatible) animatible.start()
                    else animatible.unregisterAnimationCallback(this)
                }
            }
        })

        logoView.setImageDrawable(animatible)
        animatible?.start()
    }
}
