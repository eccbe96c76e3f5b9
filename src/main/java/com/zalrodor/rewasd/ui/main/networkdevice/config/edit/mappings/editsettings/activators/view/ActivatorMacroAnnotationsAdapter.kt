/*
 * Shows a list of macro annotations in a RecyclerView, binding each row through a data-binding
 * layout together with a gamepad type and a shift value that every row shares. submitBinding
 * stores those two shared values on the adapter and then hands the list to ListAdapter. Each view
 * holder copies them into its binding when it is bound.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.BaseMacroAnnotation
import com.zalrodor.rewasd.databinding.ItemActivatorAnnotationBinding

class ActivatorMacroAnnotationsAdapter :
    ListAdapter<BaseMacroAnnotation, ActivatorMacroAnnotationsAdapter.MacroAnnotationsViewHolder>(
        DiffCallback
    ) {

    /**
     * Items match only when they are the same instance, so an equal but newly created annotation
     * is treated as a removal plus an insertion, not an in-place update.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<BaseMacroAnnotation>() {
        override fun areItemsTheSame(oldItem: BaseMacroAnnotation, newItem: BaseMacroAnnotation) = oldItem === newItem
        override fun areContentsTheSame(oldItem: BaseMacroAnnotation, newItem: BaseMacroAnnotation) = oldItem == newItem
    }

    var virtualGamepadType: VirtualGamepadType? = null

    var currentShift: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MacroAnnotationsViewHolder {

        val binding = ItemActivatorAnnotationBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return MacroAnnotationsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MacroAnnotationsViewHolder, position: Int) {

        val item = getItem(position)
        holder.bind(item)
    }

    fun submitBinding(
        macroAnnotations: List<BaseMacroAnnotation>,
        virtualGamepadType: VirtualGamepadType?,
        currentShift: Int
    ) {

        // These are assigned before submitList so that rows bound after the diff read the new
        // values; rows the diff leaves unchanged are not rebound and keep the values they had.
        this.virtualGamepadType = virtualGamepadType
        this.currentShift = currentShift

        submitList(macroAnnotations)
    }

    inner class MacroAnnotationsViewHolder(val binding: ItemActivatorAnnotationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(baseMacroAnnotation: BaseMacroAnnotation) {

            binding.apply {

                // Copied on every bind, so a recycled holder takes the adapter's current values,
                // not the ones from its earlier row.
                virtualGamepadType = this@ActivatorMacroAnnotationsAdapter.virtualGamepadType
                currentShift = this@ActivatorMacroAnnotationsAdapter.currentShift

                annotation = baseMacroAnnotation
                executePendingBindings()
            }
        }
    }
}
