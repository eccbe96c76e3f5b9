/*
 * Shows one gamepad sub-config's bindings in an expandable list. onCreateView reads the fragment
 * arguments before it binds the index. onViewCreated then observes the view model's binding
 * collections, and on every emission it builds a fresh expandable item manager and a new
 * SubConfigAdapter around the matching wrapper.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrodor.rewasd.databinding.FragmentGamepadBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.networkdevice.config.IOnChildClickListener

class GamepadFragment : BaseSubConfigFragment() {

    private lateinit var binding: FragmentGamepadBinding

    override fun getRecyclerView() = binding.subConfigDataList

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run first, because subConfigTypeInfo is read two lines later.
        extractArguments()
        binding = FragmentGamepadBinding.inflate(inflater, container, false).prepare(this)
        binding.index = subConfigTypeInfo.index
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every emission rebuilds the adapter. first throws NoSuchElementException if no wrapper
        // matches subConfigTypeInfo.
        configViewModel.currentBindingCollectionWrappers.observe(viewLifecycleOwner) { bindingCollections ->
            bindingCollections.first { it.subConfigTypeInfo == subConfigTypeInfo }.also { bindingCollectionWrapper ->
                createNewExpandableItemManager()
                // The !! relies on createNewExpandableItemManager having just set
                // expandableItemManager.
                setAdapter(binding.subConfigDataList,
                    SubConfigAdapter(
                        this@GamepadFragment,
                        expandableItemManager!!,
                        bindingCollectionWrapper,
                        this as IOnChildClickListener
                    )
                )
            }
        }
    }
}
