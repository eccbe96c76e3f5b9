/*
 * Shows the "other" configuration tab as an expandable list backed by the ConfigViewModel shared
 * across the navigation_config graph. onCreateView inflates and prepares the binding, and
 * getRecyclerView hands its list to the base class. Each otherTabItems emission builds a fresh
 * expandable item manager and installs a new OtherAdapter over the emitted items.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.FragmentOtherBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.ExpandableRecyclerViewFragment
import androidx.navigation.navGraphViewModels

class OtherFragment
    : ExpandableRecyclerViewFragment() {

    // Scoped to R.id.navigation_config, so every destination in that graph sees this same
    // instance.
    private val viewModel by navGraphViewModels<ConfigViewModel>(R.id.navigation_config)

    // Assigned only in onCreateView, so getRecyclerView must not run before the view exists.
    private lateinit var binding: FragmentOtherBinding

    override fun getRecyclerView(): RecyclerView = binding.otherList

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentOtherBinding.inflate(inflater, container, false)

        binding.prepare(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.otherTabItems.observe(viewLifecycleOwner) {
            // Must come before setAdapter, because the non-null assertion on expandableItemManager
            // relies on it.
            createNewExpandableItemManager()
            setAdapter(binding.otherList, OtherAdapter(this, expandableItemManager!!, it))
        }
    }
}
