package com.zalrodor.rewasd.ui.main.networkdevice.games

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zalrodor.multiplatform.data.datamodels.ConfigInfo
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.ItemConfigBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.networkdevice.games.quickapply.QuickApplyConfigViewModel

/**
 * Config list adapter
 *
 * @param gameGuid Parent game unique identifier
 * @param fragment Parent fragment
 * @param interactionListener Item interaction listener
 */
class ConfigListAdapter(
    private val gameGuid: String,
    private val fragment: Fragment,
    private val interactionListener: ConfigItemInteractionListener,
) : ListAdapter<ConfigInfo, ConfigListAdapter.ConfigViewHolder>(DiffCallback) {
    // Quick apply config view model
    val quickApplyConfigViewModel: QuickApplyConfigViewModel by fragment.viewModels()

    /**
     * The diff callback comparison class used by [ListAdapter] internally to compute diffs between
     * two lists and update only those views that really differ. Here it compares simple references
     * so only the same instance of [ConfigInfo] class will be treated as a single item
     */
    companion object DiffCallback : DiffUtil.ItemCallback<ConfigInfo>() {
        // Identity is the only test of sameness. A new instance with equal contents therefore
        // counts as one item removed and another inserted, not as a changed row, so it does not
        // animate as an in-place update.
        override fun areItemsTheSame(oldItem: ConfigInfo, newItem: ConfigInfo): Boolean {
            return oldItem === newItem
        }

        // DiffUtil calls this only for pairs that passed areItemsTheSame, so both arguments are
        // the same instance here.
        override fun areContentsTheSame(oldItem: ConfigInfo, newItem: ConfigInfo): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Config item interaction listener class
     *
     * @param clickListener Click listener
     * @param applyToCurrentControllerListener Apply to current controller listener
     */
    class ConfigItemInteractionListener(
        val clickListener: (gameGuid: String, config: ConfigInfo) -> Unit,
        val applyToCurrentControllerListener: (config: ConfigInfo) -> Unit,
    ) {
        /**
         * Item was clicked
         *
         * @param gameGuid Parent game unique identifier
         * @param config Config object
         */
        fun onClick(gameGuid: String, config: ConfigInfo) =
            clickListener(gameGuid, config)

        /**
         * Apply to current controller context menu item was clicked
         *
         * @param config Config object
         */
        fun onApplyToCurrentController(config: ConfigInfo) =
            applyToCurrentControllerListener.invoke(config)
    }

    /**
     * Config view holder
     *
     * @param binding View binding that matches list item
     */
    inner class ConfigViewHolder(val binding: ItemConfigBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Updates holder data
         *
         * @param config Config object
         */
        fun bind(config: ConfigInfo) {
            // Update UI data objects
            binding.prepare(fragment).apply {
                // The view model comes from a lazy fragment.viewModels() delegate. Every config
                // adapter created with the same fragment gets the same instance, so all rows share
                // one quick-apply state.
                quickApplyViewModel = quickApplyConfigViewModel
                configInfo = config

                // Update UI immediately
                executePendingBindings()
            }
        }
    }

    /**
     * Create holder instance
     *
     * @param parent Parent view group
     * @param viewType View type
     * @return Config view holder object
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ConfigViewHolder =
        ConfigViewHolder(
            ItemConfigBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Update holder data
     *
     * @param holder Target holder object
     * @param position Target item position
     */
    override fun onBindViewHolder(holder: ConfigViewHolder, position: Int) {
        // The item is read once per bind and captured by the listeners below. A recycled holder
        // therefore always reports the config it currently shows, never an earlier one.
        val config = getItem(position)
        holder.itemView.setOnClickListener {
            interactionListener.onClick(gameGuid, config)
        }
        // The menu is rebuilt on every long press and always has exactly one entry.
        holder.itemView.setOnCreateContextMenuListener { menu, _, _ ->
            menu.add(holder.itemView.context.getString(R.string.apply_to_current)).setOnMenuItemClickListener {
                interactionListener.onApplyToCurrentController(config)
                // Returning true marks the menu click as handled.
                true
            }
        }
        holder.bind(config)
    }
}
