/*
 * Shows the screen for when no network device is known. It inflates its layout through view
 * binding and sends the user to the find-device destination when the find button is tapped.
 */
package com.zalrodor.rewasd.ui.main.networkdevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.FragmentNetworkDeviceUnknownBinding
import com.zalrodor.rewasd.tools.navigate
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.MainNavigationFragment

class NetworkDeviceUnknownFragment : MainNavigationFragment() {

    private val deviceViewModel: CurrentNetworkDeviceViewModel
            by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        val binding = FragmentNetworkDeviceUnknownBinding.inflate(inflater, container, false)

        binding.btnFindDevice.setOnClickListener {

            navigate(
                R.id.action_networkDeviceUnknownFragment_to_navigation_find_device
            )
        }

        return binding.root
    }
}
