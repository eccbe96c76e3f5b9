/*
 * Shows a screen reporting that a config edit was not saved, inflating its layout and handing the
 * error data from its navigation arguments to the binding.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.save

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.FragmentConfigEditNotSavedBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.BaseConfigFragment
import com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel

class ConfigNotSavedFragment(): BaseConfigFragment() {
    /**
     * Scoped to the config navigation graph, so screens within that graph share this same
     * instance.
     */
    override val configViewModel: ConfigViewModel by navGraphViewModels(R.id.navigation_config)
    /**
     * Scoped to the host activity, so this instance outlives the fragment.
     */
    override val deviceViewModel: CurrentNetworkDeviceViewModel by activityViewModels()
    lateinit var    binding: FragmentConfigEditNotSavedBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding = FragmentConfigEditNotSavedBinding.inflate(inflater, container, false)
        binding.prepare(viewLifecycleOwner).apply {
            // requireArguments throws if the fragment was opened without arguments, so this screen
            // must be reached through navigation that supplies errorData.
            setErrorData(ConfigNotSavedFragmentArgs.fromBundle(requireArguments()).errorData)
        }
        return binding.root
    }
}
