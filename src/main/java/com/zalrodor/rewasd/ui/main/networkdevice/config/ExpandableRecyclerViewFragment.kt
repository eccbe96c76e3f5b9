/*
 * Base fragment that shows an expandable list through the advrecyclerview item manager and keeps
 * the expand/collapse state across recreation. Subclasses call createNewExpandableItemManager and
 * then setAdapter, which wraps their adapter and attaches the RecyclerView. The manager's state is
 * read back in onViewCreated and written in onSaveInstanceState. When the user expands a group,
 * the list scrolls so that group sits near the top.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils

abstract class ExpandableRecyclerViewFragment:Fragment(),
    RecyclerViewExpandableItemManager.OnGroupExpandListener,
    RecyclerViewExpandableItemManager.OnGroupCollapseListener{
    companion object{
        const val SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager"
    }

    protected var expandableItemManager: RecyclerViewExpandableItemManager? = null

    /**
     * Holds the manager state from the previous instance, or null on a fresh start; it is only
     * used when a manager is created.
     */
    private var eimSavedState: Parcelable? = null

    abstract fun getRecyclerView():RecyclerView

    /**
     * Must run after onViewCreated has read eimSavedState, or the new manager starts without the
     * restored expansion state. Any previous manager and its wrapped adapters are released first.
     */
    protected fun createNewExpandableItemManager(){
        release()

        expandableItemManager = RecyclerViewExpandableItemManager(eimSavedState)
    }

    /**
     * If no manager has been created yet, neither the adapter nor the listeners are set.
     */
    protected fun <T: AbstractExpandableItemAdapter<out U, out U>,U: AbstractExpandableItemViewHolder> setAdapter(
        recyclerView: RecyclerView,
        adapter: T
    ){
        val manager = expandableItemManager
        manager?.run{
            setOnGroupExpandListener(this@ExpandableRecyclerViewFragment)
            setOnGroupCollapseListener(this@ExpandableRecyclerViewFragment)

            val wrappedAdapter = manager.createWrappedAdapter(adapter)
            recyclerView.adapter = wrappedAdapter
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false;
        }

        expandableItemManager?.attachRecyclerView(recyclerView)
    }

    //savedInstanceState
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        eimSavedState = savedInstanceState?.getParcelable(SAVED_STATE_EXPANDABLE_ITEM_MANAGER)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        expandableItemManager?.let{ manager ->
            outState.putParcelable(SAVED_STATE_EXPANDABLE_ITEM_MANAGER, manager.savedState)
        }
    }

    //release
    override fun onDestroyView() {
        release()

        super.onDestroyView()
    }

    /**
     * Calls getRecyclerView, so the subclass's view must still exist when this runs, including
     * from onDestroyView before super is called.
     */
    private fun release(){
        expandableItemManager?.release();

        WrapperAdapterUtils.releaseAll(getRecyclerView().adapter)
    }

    override fun onGroupExpand(groupPosition: Int, fromUser: Boolean, payload: Any?) {
        // Expansions made by code rather than the user, such as restored state, do not move the
        // scroll position.
        if(fromUser){
            adjustScrollPositionOnGroupExpanded(groupPosition)
        }
    }

    override fun onGroupCollapse(groupPosition: Int, fromUser: Boolean, payload: Any?) {}

    // Scrolls so that the item just above the expanded group is at the top
    private fun adjustScrollPositionOnGroupExpanded(groupPosition: Int) {
        // Example: a group at flat position 5 scrolls so that position 4 is at the top with no
        // offset, which keeps one row visible above the group. With no manager, the flat position
        // falls back to 0.
        val expandElementPosition = expandableItemManager?.getFlatPosition(RecyclerViewExpandableItemManager.getPackedPositionForGroup(groupPosition)) ?: 0
        val layoutManager = getRecyclerView().layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(expandElementPosition - 1, 0)
    }


}
