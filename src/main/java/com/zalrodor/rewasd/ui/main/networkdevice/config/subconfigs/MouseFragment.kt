/*
 * Shows one mouse sub-config as an expandable list. Arguments must be extracted before inflation
 * because the layout's index comes from subConfigTypeInfo. Once the view exists, each update of
 * the view model's binding collections rebuilds the item manager and adapter for the matching
 * sub-config.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalrodor.rewasd.databinding.FragmentMouseBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.networkdevice.config.IOnChildClickListener

class MouseFragment: BaseSubConfigFragment(), IOnChildClickListener {
    private lateinit var binding: FragmentMouseBinding

    override fun getRecyclerView() = binding.subConfigDataList

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        extractArguments()

        binding = FragmentMouseBinding.inflate(inflater, container, false).prepare(this).apply {
            index = subConfigTypeInfo.index
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configViewModel.currentBindingCollectionWrappers.observe(viewLifecycleOwner) {
            // A non-empty list must hold an entry whose subConfigTypeInfo equals this fragment's,
            // or first() throws.
            if (it.isEmpty()) return@observe
            it.first { config -> config.subConfigTypeInfo == subConfigTypeInfo }.also { wrapper ->
                createNewExpandableItemManager()
                // The item manager is recreated before the adapter on each emission, which is what
                // the !! relies on.
                setAdapter(binding.subConfigDataList, SubConfigAdapter(this, expandableItemManager!!, wrapper, this))
            }
        }
    }
}
