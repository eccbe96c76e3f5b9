/*
 * Feeds a RecyclerView with BaseControl rows. submitList supplies the list, and DiffCallback
 * matches items by differentiator. Each row binding gets the control, the view model's engine
 * controller type and, for a gamepad view model, its virtual gamepad type. Tapping a row hands
 * that control to the OnClickListener wrapper.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.common.adapters.EmptyListAdapter
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.databinding.ItemEmulatorAvailableButtonBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.GamepadEmulatorViewModel

class AvailableButtonsAdapter(
    private val fragment: Fragment,
    private val viewModel: BaseEmulatorViewModel,
    emptyView: View,
    private val onClickListener: OnClickListener,
) : EmptyListAdapter<BaseControl, AvailableButtonsAdapter.ViewHolder>(
    emptyView,
    diffCallback = DiffCallback
) {
    class OnClickListener(val clickListener: (control: BaseControl) -> Unit) {
        fun onClick(control: BaseControl) = clickListener(control)
    }

    /**
     * Both checks compare only differentiator, so two controls with the same differentiator but
     * other changed fields count as unchanged, and their rows are not rebound.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<BaseControl>() {
        override fun areItemsTheSame(oldItem: BaseControl, newItem: BaseControl): Boolean {
            return oldItem.differentiator == newItem.differentiator
        }

        override fun areContentsTheSame(oldItem: BaseControl, newItem: BaseControl): Boolean {
            return oldItem.differentiator == newItem.differentiator
        }
    }

    inner class ViewHolder(val binding: ItemEmulatorAvailableButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(button: BaseControl) = binding.run {
            this.button = button
            // Null unless the view model is a GamepadEmulatorViewModel; the value is read once at
            // bind time, so later changes show only after a rebind.
            virtualGamepadType = (viewModel as? GamepadEmulatorViewModel)?.virtualGamepadType?.value
            engineControllerType = viewModel.profile.engineControllerType
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemEmulatorAvailableButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).prepare(fragment)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val control = getItem(position)

        // The listener is set on every bind and captures this position's control, replacing
        // whatever listener a recycled row still had.
        holder.itemView.setOnClickListener {
            onClickListener.onClick(control)
        }

        holder.bind(control)
    }
}
