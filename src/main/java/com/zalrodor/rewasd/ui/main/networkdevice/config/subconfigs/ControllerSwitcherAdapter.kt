/*
 * RecyclerView adapter that shows one row per SwitcherItem and keeps a single selection, tracked
 * by its index. Assigning items recomputes that index and redraws all rows. Clicking an unselected
 * row clears the old item's isSelected flag, sets the clicked one, redraws and then reports it
 * through onControllerSwitched. The flags are changed on the item objects themselves, so the
 * caller's list sees the new selection.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.rewasd.databinding.ItemControllerSwitcherControllerBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.SwitcherItem

class ControllerSwitcherAdapter : RecyclerView.Adapter<ControllerSwitcherAdapter.SwitcherItemViewHolder>() {
    var items: List<SwitcherItem> = listOf()
        set(value) {
            field = value
            // indexOfFirst gives -1 when no item is selected.
            expandedItemPosition = items.indexOfFirst { it.isSelected }
            notifyDataSetChanged()
        }
    private var expandedItemPosition = items.indexOfFirst { it.isSelected }
    var currentShift = 0
    var onControllerSwitched: ((SwitcherItem) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    init {
        // Item IDs are just positions, as getItemId shows.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitcherItemViewHolder {
        val binding = ItemControllerSwitcherControllerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return SwitcherItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SwitcherItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class SwitcherItemViewHolder(val binding: ItemControllerSwitcherControllerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(switcherItem: SwitcherItem) {
            binding.item = switcherItem
            binding.currentShift = currentShift
            binding.root.setOnClickListener {
                // Clicking the row that is already selected does nothing and fires no callback.
                if (switcherItem.isSelected) {
                    return@setOnClickListener
                }

                items[expandedItemPosition].isSelected = false
                switcherItem.isSelected = true
                // adapterPosition is read at click time, so it reflects the row's current position
                // rather than the one it was bound at.
                expandedItemPosition = adapterPosition

                // A full refresh redraws both rows whose selection colour changed before the
                // listener runs.
                notifyDataSetChanged()
                onControllerSwitched?.invoke(switcherItem)
            }
        }
    }
}
