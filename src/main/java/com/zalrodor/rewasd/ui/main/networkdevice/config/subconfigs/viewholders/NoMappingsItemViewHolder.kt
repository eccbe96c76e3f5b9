/*
 * Row holder for the empty no-mappings entry: it passes the root view and click listener to
 * ItemViewHolder and has no bind logic.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.viewholders

import com.zalrodor.rewasd.databinding.ItemChildSubconfigNoMappingBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.IOnChildClickListener
import com.zalrodor.rewasd.ui.main.networkdevice.config.ItemViewHolder

class NoMappingsItemViewHolder(
    val binding: ItemChildSubconfigNoMappingBinding,
    onClickListener: IOnChildClickListener
) :
    ItemViewHolder(binding.root, onClickListener)
