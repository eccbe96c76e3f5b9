/*
 * Shows why a config could not be loaded. It reads the error data and config name from the
 * navigation arguments and hands both to the layout's binding. requireArguments throws if the
 * fragment was opened without arguments.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrodor.rewasd.databinding.FragmentConfigNotLoadedBinding
import com.zalrodor.rewasd.ui.main.MainNavigationFragment

class ConfigNotLoadedFragment : MainNavigationFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentConfigNotLoadedBinding.inflate(inflater, container, false)

        binding.errorData = ConfigNotLoadedFragmentArgs.fromBundle(requireArguments()).errorData

        binding.configName = ConfigNotLoadedFragmentArgs.fromBundle(requireArguments()).configName

        return binding.root
    }
}
