/*
 * Shows the offered gamepad buttons in a RecyclerView, binding each row through data binding to
 * its button and to the adapter's controller type. The list is handed to the ListAdapter once at
 * construction, and DiffUtil compares items only by reference. Tapping a row passes that row's
 * button to the supplied handler, which decides what the choice means.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.avalablegamepadmappings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.rewasd.databinding.ItemAvailableGamepadMappingBinding

class AvailableGamepadMappingsAdapter(
    val controllerType: ControllerType,
    availableGamepadMappings: List<GamepadButton>,
    val onClickHandler: IOnGamepadButtonClicked
) : ListAdapter<GamepadButton, AvailableGamepadMappingsAdapter.AvailableGamepadMappingViewHolder>(DiffCallback) {
    init {
        // The list is submitted at construction, so callers never need to call submitList for the
        // rows to appear.
        submitList(availableGamepadMappings)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): AvailableGamepadMappingViewHolder = AvailableGamepadMappingViewHolder(
        ItemAvailableGamepadMappingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: AvailableGamepadMappingViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class AvailableGamepadMappingViewHolder(private val binding: ItemAvailableGamepadMappingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(gamepadButton: GamepadButton) {
            // The listener is set again on every bind, so a recycled holder reports the button it
            // shows now and not one it showed before.
            binding.root.setOnClickListener {
                onClickHandler.onGamepadButtonClicked(gamepadButton)
            }

            with (binding) {
                this.gamepadButton = gamepadButton
                this.controllerType = this@AvailableGamepadMappingsAdapter.controllerType
                // Applies the new variables at once, so a recycled row does not show the old
                // button until the next frame.
                executePendingBindings()
            }
        }
    }

    /**
     * Both checks use reference identity, so two distinct but equal instances count as a different
     * item.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<GamepadButton>() {
        override fun areContentsTheSame(
            oldItem: GamepadButton, newItem: GamepadButton
        ): Boolean = oldItem === newItem

        override fun areItemsTheSame(
            oldItem: GamepadButton, newItem: GamepadButton
        ): Boolean = oldItem === newItem
    }

    interface IOnGamepadButtonClicked {
        fun onGamepadButtonClicked(gamepadButton: GamepadButton)
    }
}
