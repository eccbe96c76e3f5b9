/*
 * Keeps an optional empty-list placeholder and progress view in step with a ListAdapter's contents
 * and a three-value loading state. A data observer is registered only while the adapter is
 * attached to a RecyclerView, and it rechecks the placeholder on every data change. setState
 * stores the state and updates both views. The placeholder check runs on the main dispatcher after
 * a 200 ms delay, so it reads itemCount and the state as they are then, not when the change fired.
 */
package com.zalrodor.common.adapters

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class EmptyListAdapter<T, VH: RecyclerView.ViewHolder>(private val emptyView: View? = null,
                                                                private val progressView: View? = null,
                                                                diffCallback: DiffUtil.ItemCallback<T>)
    : ListAdapter<T, VH>(diffCallback) {

    /**
     * Both visibility helpers read this, and only REFRESHING changes their result, so IDLE and
     * DONE behave alike here.
     */
    private var _state : State = State.IDLE

    /**
     * Both views start hidden until the first data change or setState call decides otherwise.
     */
    init {
        emptyView?.visibility = View.GONE
        progressView?.visibility = View.GONE
    }

    enum class State {
        IDLE,
        REFRESHING,
        DONE
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            setEmptyViewVisibility()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            setEmptyViewVisibility()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            super.onItemRangeChanged(positionStart, itemCount, payload)
            setEmptyViewVisibility()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            setEmptyViewVisibility()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            setEmptyViewVisibility()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            setEmptyViewVisibility()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Registration is undone on detach, so data changes made while detached never trigger the
        // placeholder check.
        registerAdapterDataObserver(dataObserver)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        unregisterAdapterDataObserver(dataObserver)
    }


    /**
     * The progress view changes at once but the placeholder only after the delay, so for a moment
     * both can show or both be hidden.
     */
    fun setState(state: State) {
        this._state = state
        setProgressViewVisibility()
        setEmptyViewVisibility()
    }

    private fun setProgressViewVisibility() {
        progressView?.visibility = if (_state == State.REFRESHING) View.VISIBLE else View.GONE
    }

    private fun setEmptyViewVisibility() {
        CoroutineScope(Dispatchers.Main).launch {
            delay(200)
            // Example: with zero items and state DONE the placeholder shows; with zero items while
            // REFRESHING it stays hidden.
            emptyView?.visibility = if (itemCount == 0 && _state != State.REFRESHING) View.VISIBLE else View.GONE
        }
    }
}
