/*
 * Backs an expandable RecyclerView of configuration sections: three kinds of group header (output
 * device, LED, overlay menu) with typed child rows under them, built on the advrecyclerview
 * expandable adapter. The fixed list of GroupItem entries is the only data source. Runtime type
 * checks turn each group or child into an integer view type, the create methods turn that code
 * back into a specific binding and view holder, and the bind methods cast the list entry back to
 * its concrete model class. Every inflated binding goes through prepare(fragment) before it is
 * wrapped. The adapter also listens to its own expandable item manager, so expanding or collapsing
 * a group writes isExpanded back into that GroupItem.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.other

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels

import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.ItemChildOtherLedBinding
import com.zalrodor.rewasd.databinding.ItemChildOtherOutputDeviceGyroBinding
import com.zalrodor.rewasd.databinding.ItemChildOtherOutputDeviceLeftStickBinding
import com.zalrodor.rewasd.databinding.ItemChildOtherOutputDevicePhysicalBinding
import com.zalrodor.rewasd.databinding.ItemChildOtherOutputDeviceRightStickBinding
import com.zalrodor.rewasd.databinding.ItemChildOtherOutputDeviceVirtualBinding
import com.zalrodor.rewasd.databinding.ItemChildOtherOverlayMenuBinding
import com.zalrodor.rewasd.databinding.ItemGroupOtherLedBinding
import com.zalrodor.rewasd.databinding.ItemGroupOtherOverlayMenuBinding
import com.zalrodor.rewasd.databinding.ItemGroupOtherVirtualControllerBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.GroupViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.ItemViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.ChildItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.GroupItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.led.LEDGroup
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.led.LEDItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceGroup
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemGyro
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemLeftStick
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemPhysical
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemRightStick
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemVirtual
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.overlaymenu.OverlayMenuGroup
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.overlaymenu.OverlayMenuItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.other.viewholders.led.LEDGroupViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.other.viewholders.led.LEDItemViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.other.viewholders.outputdevice.OutputDeviceGroupViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.other.viewholders.outputdevice.OutputDeviceItemGyroViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.other.viewholders.outputdevice.OutputDeviceItemLeftStickViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.other.viewholders.outputdevice.OutputDeviceItemPhysicalViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.other.viewholders.outputdevice.OutputDeviceItemRightStickViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.other.viewholders.outputdevice.OutputDeviceItemVirtualViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.other.viewholders.overlaymenu.OverlayMenuGroupViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.other.viewholders.overlaymenu.OverlayMenuItemViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.AnnotationsAdapter
import com.zalrodor.rewasd.views.expandable.ExpandableGroup
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter

import java.security.InvalidParameterException

/**
 * Adapter over a fixed list of GroupItem, where each group's items are ChildItem instances. The
 * fragment is used to prepare every binding and to resolve the shared view model. The manager is
 * the one that drives this adapter's expand and collapse state.
 */
class OtherAdapter(

        private val fragment: Fragment,
        private val expandableItemManager: RecyclerViewExpandableItemManager,
        private val list: List<GroupItem>

) : AbstractExpandableItemAdapter<GroupViewHolder, ItemViewHolder>(),
        View.OnClickListener,
        RecyclerViewExpandableItemManager.OnGroupExpandListener,
        RecyclerViewExpandableItemManager.OnGroupCollapseListener {

    /**
     * Lazy delegate scoped to the navigation_config graph, so it is the same ConfigViewModel
     * instance that other destinations in that graph see. It is first resolved when an overlay
     * menu child row is created, because that row's nested adapter needs it.
     */
    private val configViewModel by fragment.navGraphViewModels<ConfigViewModel>(R.id.navigation_config)

    /**
     * View type codes. Group codes are 0 to 2 and child codes start at 1000, so the two ranges
     * never overlap. Child codes are spaced in blocks per section: 1000 to 1004 for output device
     * rows, 1020 for LED and 1040 for overlay menu.
     */
    companion object {
        const val GROUP_OUTPUT_DEVICE = 0
        const val GROUP_LED = 1
        const val GROUP_OVERLAY_MENU = 2
        const val CHILD_OUTPUT_DEVICE_PHYSICAL = 1000
        const val CHILD_OUTPUT_DEVICE_VIRTUAL = 1001
        const val CHILD_OUTPUT_DEVICE_LEFT_STICK = 1002
        const val CHILD_OUTPUT_DEVICE_RIGHT_STICK = 1003
        const val CHILD_OUTPUT_DEVICE_GYRO = 1004
        const val CHILD_LED = 1020
        const val CHILD_OVERLAY_MENU = 1040
    }

    init {
        // Ids from getGroupId and getChildId come from the models' id fields, so an item must keep
        // the same id across rebinds for expand state and animations to stay attached to the right
        // row.
        setHasStableIds(true)
        // Registering this adapter as both listeners makes the manager call onGroupExpand and
        // onGroupCollapse below, which mirror the state into the model list.
        expandableItemManager.setOnGroupExpandListener(this)
        expandableItemManager.setOnGroupCollapseListener(this)
    }

    override fun getGroupCount(): Int {
        return list.size
    }

    override fun getChildCount(groupPosition: Int): Int {
        // A group whose items list is empty shows only its header.
        return list[groupPosition].items.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return list[groupPosition].id
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Any entry in items that is not a ChildItem fails here with a ClassCastException.
        return (list[groupPosition].items[childPosition] as ChildItem).id
    }

    override fun getGroupItemViewType(groupPosition: Int): Int {
        // Maps the model class to a group code. For example, an LEDGroup yields 1, which
        // onCreateGroupViewHolder turns into an ItemGroupOtherLedBinding wrapped in an
        // LEDGroupViewHolder. Any other GroupItem subclass throws, so a new section type needs a
        // branch here and in both group methods below.
        return when(list[groupPosition]) {
            is OutputDeviceGroup -> GROUP_OUTPUT_DEVICE
            is LEDGroup -> GROUP_LED
            is OverlayMenuGroup -> GROUP_OVERLAY_MENU
            else -> throw Exception("Unexpected group type ${list[groupPosition]}")
        }
    }

    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        // Same scheme for children. For example, an OverlayMenuItem yields 1040
        // (CHILD_OVERLAY_MENU), which selects the overlay menu binding and holder.
        val child = list[groupPosition].items[childPosition] as ChildItem
        return when(child) {
            is OutputDeviceItemPhysical -> CHILD_OUTPUT_DEVICE_PHYSICAL
            is OutputDeviceItemVirtual -> CHILD_OUTPUT_DEVICE_VIRTUAL
            is OutputDeviceItemLeftStick -> CHILD_OUTPUT_DEVICE_LEFT_STICK
            is OutputDeviceItemRightStick -> CHILD_OUTPUT_DEVICE_RIGHT_STICK
            is OutputDeviceItemGyro -> CHILD_OUTPUT_DEVICE_GYRO
            is LEDItem -> CHILD_LED
            is OverlayMenuItem -> CHILD_OVERLAY_MENU
            else -> throw Exception("Unexpected child type ${list[groupPosition].items[childPosition]}")
        }
    }

    /**
     * Each branch inflates with attachToRoot false, since RecyclerView attaches the holder's view
     * itself.
     */
    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        when (viewType) {
            GROUP_OUTPUT_DEVICE -> {
                val binding = ItemGroupOtherVirtualControllerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.prepare(fragment)
                return OutputDeviceGroupViewHolder(binding)
            }
            GROUP_LED -> {
                val binding = ItemGroupOtherLedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.prepare(fragment)
                return LEDGroupViewHolder(binding)
            }
            GROUP_OVERLAY_MENU -> {
                val binding = ItemGroupOtherOverlayMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.prepare(fragment)
                return OverlayMenuGroupViewHolder(binding)
            }
        }
        // Reached only if viewType is none of the three group codes produced by
        // getGroupItemViewType.
        throw InvalidParameterException("Unknown group!")
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        when (viewType) {
            CHILD_OUTPUT_DEVICE_PHYSICAL -> {
                val binding = ItemChildOtherOutputDevicePhysicalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.prepare(fragment)
                return OutputDeviceItemPhysicalViewHolder(binding)
            }
            CHILD_OUTPUT_DEVICE_VIRTUAL -> {
                val binding = ItemChildOtherOutputDeviceVirtualBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.prepare(fragment)
                return OutputDeviceItemVirtualViewHolder(binding)
            }
            CHILD_OUTPUT_DEVICE_LEFT_STICK -> {
                val binding = ItemChildOtherOutputDeviceLeftStickBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.prepare(fragment)
                return OutputDeviceItemLeftStickViewHolder(binding)
            }
            CHILD_OUTPUT_DEVICE_RIGHT_STICK -> {
                val binding = ItemChildOtherOutputDeviceRightStickBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.prepare(fragment)
                return OutputDeviceItemRightStickViewHolder(binding)
            }
            CHILD_OUTPUT_DEVICE_GYRO -> {
                val binding = ItemChildOtherOutputDeviceGyroBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.prepare(fragment)
                return OutputDeviceItemGyroViewHolder(binding)
            }
            CHILD_LED -> {
                val binding = ItemChildOtherLedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.prepare(fragment)
                return LEDItemViewHolder(binding)
            }
            CHILD_OVERLAY_MENU -> {
                val binding = ItemChildOtherOverlayMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.prepare(fragment)
                // The nested adapter is built once per holder here rather than on every bind, so a
                // recycled overlay menu row keeps its AnnotationsAdapter. It is given that row's
                // noMappingView and the shared configViewModel.
                binding.mainSectorBindingList.adapter = AnnotationsAdapter(binding.noMappingView, fragment, configViewModel, null, false)
                return OverlayMenuItemViewHolder(fragment, binding, null)
            }
        }
        throw InvalidParameterException("Unknown child!")
    }

    override fun onBindGroupViewHolder(holder: GroupViewHolder, groupPosition: Int, viewType: Int) {
        // Binds the holder to its concrete group model and returns the header's ExpandableGroup so
        // its arrow or expanded look can be updated. An unknown holder type yields null, and the
        // expand-state step is then skipped.
        val view: ExpandableGroup? = when (holder) {
            is OutputDeviceGroupViewHolder -> {
                val headerGroup = holder.binding.headerGroup
                holder.bind(list[groupPosition] as OutputDeviceGroup)
                headerGroup
            }
            is LEDGroupViewHolder -> {
                val headerGroup = holder.binding.headerGroup
                holder.bind(list[groupPosition] as LEDGroup)
                headerGroup
            }
            is OverlayMenuGroupViewHolder -> {
                val headerGroup = holder.binding.headerGroup
                holder.bind(list[groupPosition] as OverlayMenuGroup)
                headerGroup
            }
            else -> {null}
        }
        if (view != null) {
            // expandState is the library's per-holder flag set. Nothing is applied unless it
            // changed since the last bind.
            val expandState = holder.expandState
            if (expandState.isUpdated) {
                // Animates only when the expanded flag itself flipped. A rebind for other reasons
                // sets the header state without animation.
                val animate = expandState.hasExpandedStateChanged()
                if (list[groupPosition].isExpanded) {
                    view.setExpandedState(expandState.isExpanded, animate)
                } else {
                    view.setExpandedState(expandState.isExpanded, animate)
                }
            }
        }
    }

    /**
     * Dispatches on the holder's class and casts the list entry to the matching model. If
     * getChildItemViewType and onCreateChildViewHolder ever disagree, the cast throws a
     * ClassCastException. A holder type with no branch is left unbound.
     */
    override fun onBindChildViewHolder(holder: ItemViewHolder, groupPosition: Int, childPosition: Int, viewType: Int) {
        when (holder) {
            is OutputDeviceItemPhysicalViewHolder -> {
                val child = list[groupPosition].items[childPosition] as ChildItem
                holder.bind(child as OutputDeviceItemPhysical)
            }
            is OutputDeviceItemVirtualViewHolder -> {
                val child = list[groupPosition].items[childPosition] as ChildItem
                holder.bind(child as OutputDeviceItemVirtual)
            }
            is OutputDeviceItemLeftStickViewHolder -> {
                val child = list[groupPosition].items[childPosition] as ChildItem
                holder.bind(child as OutputDeviceItemLeftStick)
            }
            is OutputDeviceItemRightStickViewHolder -> {
                val child = list[groupPosition].items[childPosition] as ChildItem
                holder.bind(child as OutputDeviceItemRightStick)
            }
            is OutputDeviceItemGyroViewHolder -> {
                val child = list[groupPosition].items[childPosition] as ChildItem
                holder.bind(child as OutputDeviceItemGyro)
            }
            is LEDItemViewHolder -> {
                val child = list[groupPosition].items[childPosition] as ChildItem
                holder.bind(child as LEDItem)
            }
            is OverlayMenuItemViewHolder -> {
                val child = list[groupPosition].items[childPosition] as ChildItem
                holder.bind(child as OverlayMenuItem)
            }
        }
    }

    /**
     * Returning true for every group lets any tap handled by the manager expand or collapse it.
     * The touch coordinates and the direction are not checked.
     */
    override fun onCheckCanExpandOrCollapseGroup(
        holder: GroupViewHolder,
        groupPosition: Int,
        x: Int,
        y: Int,
        expand: Boolean
    ): Boolean {
        return true
    }

    override fun onClick(v: View) {}

    /**
     * Only the first group starts expanded. Every other position takes whatever the base class
     * returns.
     */
    override fun getInitialGroupExpandedState(groupPosition: Int): Boolean {
        if(groupPosition == 0) {
            return true
        }
        return super.getInitialGroupExpandedState(groupPosition)
    }

    /**
     * Keeps GroupItem.isExpanded in step with the manager for both user and programmatic expands.
     * fromUser and payload are ignored.
     */
    override fun onGroupExpand(groupPosition: Int, fromUser: Boolean, payload: Any?) {
        list[groupPosition].isExpanded = true
    }

    /**
     * Counterpart of onGroupExpand: any collapse clears the model's isExpanded flag.
     */
    override fun onGroupCollapse(groupPosition: Int, fromUser: Boolean, payload: Any?) {
        list[groupPosition].isExpanded = false
    }
}
