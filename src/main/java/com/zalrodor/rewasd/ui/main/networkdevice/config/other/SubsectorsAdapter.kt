/*
 * Displays a fixed list of OverlayMenuItem subsectors, one row each, for a host fragment. Each
 * created row gets its binding prepared with the fragment and a nested AnnotationsAdapter tied to
 * the graph-scoped ConfigViewModel. Binding a row only hands its item to SubsectorViewHolder.bind,
 * which fills the row in. The list is supplied at construction and this class offers no way to
 * change it.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.other

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.ItemChildOtherOverlaySubmenuBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.overlaymenu.OverlayMenuItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.other.viewholders.SubsectorViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.AnnotationsAdapter

class SubsectorsAdapter(
        private val fragment: Fragment,
        private val subsectors: List<OverlayMenuItem>
) :
        RecyclerView.Adapter<SubsectorViewHolder>() {

    /**
     * The delegate is lazy, so the ViewModel is looked up through the fragment on the first
     * onCreateViewHolder call, not at construction.
     */
    private val configViewModel by fragment.navGraphViewModels<ConfigViewModel>(R.id.navigation_config)

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): SubsectorViewHolder {
        val binding = ItemChildOtherOverlaySubmenuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)

        binding.prepare(fragment)

        // Set once per created holder rather than per bind, so recycled rows keep this adapter;
        // noMappingView is the view it uses when there is nothing to show.
        binding.mainSectorBindingList.adapter = AnnotationsAdapter(
                emptyView = binding.noMappingView,
                fragment = fragment,
                configViewModel = configViewModel,
                subConfigControllerType = null,
                forMasks = false
        )

        return SubsectorViewHolder(binding)
    }

    override fun getItemCount(): Int = subsectors.size

    override fun onBindViewHolder(holder: SubsectorViewHolder, position: Int) {
        // Indexes the constructor list directly, so position must lie within 0 until
        // subsectors.size, which getItemCount reports.
        val item = subsectors[position]
        holder.bind(item)
    }

}
