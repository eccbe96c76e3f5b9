/*
 * Shows one keyboard sub-config's bindings in an expandable list. Arguments are extracted before
 * the layout binding gets its index. Each update of the view model's binding collections selects
 * the wrapper for this sub-config and replaces the list adapter, using a newly created expandable
 * item manager.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrodor.rewasd.databinding.FragmentKeyboardBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.networkdevice.config.IOnChildClickListener

/**
 * Declares IOnChildClickListener itself, so the cast passed to SubConfigAdapter always succeeds.
 */
class KeyboardFragment : BaseSubConfigFragment(), IOnChildClickListener {

    private lateinit var binding: FragmentKeyboardBinding


    override fun getRecyclerView() = binding.subConfigDataList

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Has to run before subConfigTypeInfo is used for binding.index.
        extractArguments()
        binding = FragmentKeyboardBinding.inflate(inflater, container, false).prepare(this)
        binding.index = subConfigTypeInfo.index

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Tied to viewLifecycleOwner. Each emission rebuilds the manager and the adapter, and
        // first throws if no wrapper has this subConfigTypeInfo.
        configViewModel.currentBindingCollectionWrappers.observe(viewLifecycleOwner, { bindingCollections ->
            bindingCollections.first { it.subConfigTypeInfo == subConfigTypeInfo }.also { bindingCollectionWrapper ->
                createNewExpandableItemManager()
                setAdapter(binding.subConfigDataList,
                    SubConfigAdapter(
                        this,
                        expandableItemManager!!,
                        bindingCollectionWrapper,
                        this as IOnChildClickListener
                    )
                )
            }
        })

    }
}
