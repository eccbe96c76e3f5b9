package com.zalrodor.rewasd.ui.main.networkdevice.games

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalrodor.common.adapters.EmptyListAdapter
import com.zalrodor.multiplatform.data.datamodels.GameInfo
import com.zalrodor.rewasd.databinding.ItemGameBinding
import com.zalrodor.rewasd.tools.prepare

/**
 * Game list adapter
 *
 * @param emptyView Empty view that will be attached to recycler view
 * and shown if target list will be empty
 * @param fragment Parent fragment
 * @param configItemInteractionListener Config item interaction listener
 */
class GameListAdapter(
    emptyView: View,
    private val fragment: Fragment,
    private val configItemInteractionListener: ConfigListAdapter.ConfigItemInteractionListener,
) : EmptyListAdapter<GameInfo, GameListAdapter.GameViewHolder>(
    emptyView,
    diffCallback = DiffCallback,
) {
    /**
     * The diff callback comparison class used by [ListAdapter] internally to compute diffs between
     * two lists and update only those views that really differ. Here it compares simple references
     * so only the same instance of [GameInfo] class will be treated as a single item
     */
    companion object DiffCallback : DiffUtil.ItemCallback<GameInfo>() {
        /**
         * Game rows are matched by instance only. A freshly loaded but equal game is removed and
         * reinserted, and its nested config list is rebuilt with it.
         */
        override fun areItemsTheSame(oldItem: GameInfo, newItem: GameInfo): Boolean {
            return oldItem === newItem
        }

        /**
         * Reached only for the same instance, so both arguments are one object.
         */
        override fun areContentsTheSame(oldItem: GameInfo, newItem: GameInfo): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Game view holder
     *
     * @param binding View binding that matches list item
     */
    class GameViewHolder(private val binding: ItemGameBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Shared view pool to efficiently operate with config views inside
         */
        private val viewPool = RecyclerView.RecycledViewPool()

        /**
         * Updates holder data
         *
         * @param g Game object
         * @param fragment Parent fragment
         * @param configInteractionListener Config interaction listener
         */
        fun bind(
            g: GameInfo,
            fragment: Fragment,
            configInteractionListener: ConfigListAdapter.ConfigItemInteractionListener,
        ) {
            // Update UI data objects
            binding.prepare(fragment).apply {
                // Setup game object
                game = g

                // Setup recycled view pool
                configsRecyclerView.setRecycledViewPool(viewPool)

                // Create new adapter for configs
                configsRecyclerView.adapter =
                    ConfigListAdapter(g.guid, fragment, configInteractionListener)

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
     * @return Game view holder object
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GameViewHolder =
        GameViewHolder(
            ItemGameBinding.inflate(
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
    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        // Each bind gives the nested configs list a new ConfigListAdapter that starts with no
        // items, even when the holder is rebinding the same game. The view pool belongs to this
        // holder, so config views are reused only across its own successive adapters.
        holder.bind(getItem(position), fragment, configItemInteractionListener)
    }
}
