/*
 * Shows why the network device could not be reached and offers two ways on: retrying from the
 * splash screen or searching for a new device. The error comes from the navigation arguments and
 * is bound into the layout. The toolbar shows the current device's name from the activity-scoped
 * view model when one is set.
 */
package com.zalrodor.rewasd.ui.main.networkdevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.FragmentNetworkDeviceNotConnectedBinding
import com.zalrodor.rewasd.tools.navigate
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.MainNavigationFragment
import com.zalrodor.rewasd.ui.main.NetworkError

class NetworkDeviceNotConnectedFragment : MainNavigationFragment() {
    private val deviceViewModel: CurrentNetworkDeviceViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bind = FragmentNetworkDeviceNotConnectedBinding.inflate(inflater, container, false)

        val errorData = NetworkDeviceNotConnectedFragmentArgs.fromBundle(requireArguments()).errorData
        // A protocol mismatch without its own message gets the standard one, written into the
        // argument object before binding.
        if (errorData.error == NetworkError.PROTOCOL_MISMATCH && errorData.message == null){
            errorData.message = getString(R.string.err_protocol_mismatch)
        }
        bind.errorData = errorData

        // With no current device, the toolbar keeps its layout title.
        val device = deviceViewModel.currentDevice.value
        if(device!=null){
            bind.toolbar.title = device.connDeviceInfo.name
        }
        bind.btnTryAgain.setOnClickListener {
            navigate(NetworkDeviceNotConnectedFragmentDirections.actionGlobalFragmentSplash())
        }
        bind.btnFindNew.setOnClickListener {
            navigate(NetworkDeviceNotConnectedFragmentDirections.actionNetworkDeviceNotConnectedFragmentToNavigationFindDevice())
        }
        return bind.root
    }
}
