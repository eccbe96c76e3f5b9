/*
 * Row holder for the add-mapping entry: it passes the binding's root view and the click listener
 * to ItemViewHolder and adds no bind logic.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.viewholders

import com.zalrodor.rewasd.databinding.ItemChildSubconfigAddMappingBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.IOnChildClickListener
import com.zalrodor.rewasd.ui.main.networkdevice.config.ItemViewHolder

class AddNewMappingItemViewHolder(
    val binding: ItemChildSubconfigAddMappingBinding,
    onClickListener: IOnChildClickListener
) :
    ItemViewHolder(binding.root, onClickListener)
