package com.zalrodor.rewasd.ui.main.networkdevice.games

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zalrodor.multiplatform.data.datamodels.ConfigInfo
import com.zalrodor.multiplatform.data.datamodels.GameInfo

/**
 * Binding adapter used to update config list
 */
@BindingAdapter("configs")
fun setConfigs(recyclerView: RecyclerView, configs: List<ConfigInfo>?) {
    // Ignore not ready data
    if (configs == null) {
        // Null means the data is not ready, so the list already shown is kept. An empty list is
        // not null and does clear it.
        return
    }

    // Obtain adapter
    val adapter = recyclerView.adapter as ConfigListAdapter

    // Update list
    adapter.submitList(ArrayList(configs))
}

/**
 * Binding adapter used to update game list
 */
@BindingAdapter("games")
fun setGames(recyclerView: RecyclerView, games: List<GameInfo>?) {
    // Ignore not ready data
    if (games == null) {
        // Null keeps the games already shown. The empty view is left to the adapter, which reacts
        // only to lists that are actually submitted.
        return
    }

    // Obtain adapter
    val adapter = recyclerView.adapter as GameListAdapter

    // Update list
    adapter.submitList(ArrayList(games))
}
