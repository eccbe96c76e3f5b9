/*
 * Shows a SubConfigWrapper's groups as a two-level expandable RecyclerView list using the
 * advrecyclerview library. Each group and child model is matched by its runtime class to a numeric
 * view type, which picks the data-binding layout and view holder to inflate before the model at
 * that position is bound. Expand and collapse events from the item manager are written back to
 * each group's isExpanded flag. On bind, the header's ExpandableGroup is synced from the holder's
 * expand state. The controller switcher row rebuilds the mappings group in place and pushes the
 * chosen controller type to every matching binding collection wrapper in ConfigViewModel.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.toSubConfigType
import com.zalrodor.multiplatform.data.infrastructure.controller.CompositeController
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.ItemChildSubconfigAddMappingBinding
import com.zalrodor.rewasd.databinding.ItemChildSubconfigControllerSwitcherBinding
import com.zalrodor.rewasd.databinding.ItemChildSubconfigMappingBinding
import com.zalrodor.rewasd.databinding.ItemChildSubconfigNoMappingBinding
import com.zalrodor.rewasd.databinding.ItemChildSubconfigVibrationSettingsBinding
import com.zalrodor.rewasd.databinding.ItemChildSubconfigVirtualInputDevicesBinding
import com.zalrodor.rewasd.databinding.ItemGroupSubconfigMappingsBinding
import com.zalrodor.rewasd.databinding.ItemGroupSubconfigVibrationSettingsBinding
import com.zalrodor.rewasd.databinding.ItemGroupSubconfigVirtualInputDevicesBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.GroupViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.IOnChildClickListener
import com.zalrodor.rewasd.ui.main.networkdevice.config.ItemViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.SubConfigWrapper
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.ChildItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.GroupItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.AddNewMappingItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.ControllerSwitcherMappingItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.MappingItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.MappingsGroup
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.NoMappingsItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.vibrationsettings.VibrationSettingsGroup
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.vibrationsettings.VibrationSettingsItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.virtualdevicesettings.VirtualDeviceSettingsGroup
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.virtualdevicesettings.VirtualDeviceSettingsItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.viewholders.AddNewMappingItemViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.viewholders.ControllerSwitcherItemViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.viewholders.MappingItemViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.viewholders.MappingsGroupViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.viewholders.NoMappingsItemViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.viewholders.VibrationSettingsGroupViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.viewholders.VibrationSettingsItemViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.viewholders.VirtualDeviceSettingsItemViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.viewholders.VirtualDevicesGroupViewHolder
import com.zalrodor.rewasd.views.expandable.ExpandableGroup
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import java.security.InvalidParameterException

/**
 * The fragment supplies both view-model scopes and is passed to prepare for every child binding,
 * and onItemClickListener is handed to each child view holder created below.
 */
class SubConfigAdapter(
    private val fragment: Fragment,
    private val expandableItemManager: RecyclerViewExpandableItemManager,
    private var wrapper: SubConfigWrapper,
    private val onItemClickListener: IOnChildClickListener) :
    AbstractExpandableItemAdapter<GroupViewHolder, ItemViewHolder>(),
    View.OnClickListener, RecyclerViewExpandableItemManager.OnGroupExpandListener,
    RecyclerViewExpandableItemManager.OnGroupCollapseListener {

    /**
     * Group types are 0 to 2 and child types are 1000 to 1005, so a group view type never equals a
     * child view type.
     */
    companion object {
        const val GROUP_MAPPINGS = 0
        const val GROUP_VIRTUAL_DEVICE_SETTINGS = 1
        const val GROUP_VIBRATION_SETTINGS = 2

        const val CHILD_MAPPING = 1000
        const val CHILD_ADD_NEW_MAPPING = 1001
        const val CHILD_NO_MAPPINGS = 1002
        const val CHILD_VIRTUAL_DEVICE_SETTINGS = 1003
        const val CHILD_VIBRATION_SETTINGS = 1004
        const val CHILD_CONTROLLER_SWITCHER = 1005
    }

    /**
     * Scoped to the R.id.navigation_config navigation graph, so fragments in that graph share one
     * instance; it is resolved lazily on first access, which here happens in view holder creation
     * and binding.
     */
    private val configViewModel: ConfigViewModel by fragment.navGraphViewModels(R.id.navigation_config)
    /**
     * Activity-scoped, so it holds the same currentController as the activity's other fragments.
     */
    private val deviceViewModel: CurrentNetworkDeviceViewModel by fragment.activityViewModels()

    /**
     * Set in init to the same list object as wrapper.groups, so every group position below indexes
     * into the wrapper's groups and in-place changes to a group are seen here.
     */
    private var list: List<GroupItem> = listOf()

    init {
        // With stable ids, the ids from getGroupId and getChildId must stay fixed for an item and
        // differ between items, because the list identifies rows by them.
        setHasStableIds(true)
        list = wrapper.groups
        // Registering both listeners is what keeps GroupItem.isExpanded in step with the manager
        // through onGroupExpand and onGroupCollapse.
        expandableItemManager.setOnGroupExpandListener(this)
        expandableItemManager.setOnGroupCollapseListener(this)
    }

    override fun getGroupCount(): Int {
        return list.size
    }

    override fun getChildCount(groupPosition: Int): Int {
        // The count covers every child model in the group, including controller switcher, add-new
        // and no-mapping rows, not only real mappings.
        return list[groupPosition].items.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return list[groupPosition].id
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Every child is cast to ChildItem, so a group holding any other type fails here with
        // ClassCastException.
        return (list[groupPosition].items[childPosition] as ChildItem).id
    }

    override fun getGroupItemViewType(groupPosition: Int): Int {
        val group = list[groupPosition]
        // Chosen by the group's runtime class: for example, a VibrationSettingsGroup at position 2
        // yields GROUP_VIBRATION_SETTINGS, which is 2. Any other GroupItem subclass throws, and
        // the list cannot render it.
        return when {
            group is MappingsGroup -> {
                GROUP_MAPPINGS
            }
            group is VirtualDeviceSettingsGroup -> {
                GROUP_VIRTUAL_DEVICE_SETTINGS
            }
            group is VibrationSettingsGroup -> {
                GROUP_VIBRATION_SETTINGS
            }
            else -> throw Exception("Unexpected group type ${list[groupPosition]}")
        }
    }

    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        val group = list[groupPosition]
        val item = group.items[childPosition] as ChildItem
        // Same idea for children: a MappingItem yields 1000 and a ControllerSwitcherMappingItem
        // yields 1005, and any unlisted ChildItem subclass throws.
        return when {
            item is MappingItem -> {
                CHILD_MAPPING
            }
            item is NoMappingsItem -> {
                CHILD_NO_MAPPINGS
            }
            item is VirtualDeviceSettingsItem -> {
                CHILD_VIRTUAL_DEVICE_SETTINGS
            }
            item is VibrationSettingsItem -> {
                CHILD_VIBRATION_SETTINGS
            }
            item is AddNewMappingItem -> {
                CHILD_ADD_NEW_MAPPING
            }
            item is ControllerSwitcherMappingItem -> {
                CHILD_CONTROLLER_SWITCHER
            }
            else -> throw Exception("Unexpected child type ${group.items[childPosition]}")
        }
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val viewHolder: GroupViewHolder
        // viewType is the value returned by getGroupItemViewType. Bindings are inflated with
        // attachToRoot false because the RecyclerView attaches item views itself.
        when (viewType) {
            GROUP_MAPPINGS -> {
                val binding = ItemGroupSubconfigMappingsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                viewHolder = MappingsGroupViewHolder(binding)
            }
            GROUP_VIRTUAL_DEVICE_SETTINGS -> {
                val binding = ItemGroupSubconfigVirtualInputDevicesBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                viewHolder = VirtualDevicesGroupViewHolder(binding)
            }
            GROUP_VIBRATION_SETTINGS -> {
                val binding = ItemGroupSubconfigVibrationSettingsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                viewHolder = VibrationSettingsGroupViewHolder(binding)
            }
            else -> {
                throw InvalidParameterException("Unknown group!")
            }
        }

        return viewHolder
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val viewHolder: ItemViewHolder
        when(viewType) {
            CHILD_MAPPING -> {
                val binding = ItemChildSubconfigMappingBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false).prepare(fragment)
                // These values are set when the holder is created and refreshed on every bind, so
                // a recycled mapping holder shows the current shift and controller type.
                binding.subConfigControllerType = wrapper.subConfigControllerType
                binding.outputDevice = wrapper.outputDevice
                binding.currentShift = configViewModel.currentShiftModificator.value
                // The controller type given here is only the starting value, because
                // onBindChildViewHolder overwrites the adapter's subConfigControllerType on every
                // bind.
                binding.macroAnnotations.adapter = AnnotationsAdapter(binding.noMappingView,
                    fragment, configViewModel, wrapper.subConfigControllerType, false)
                // Applies the variables just set to the views immediately instead of on the next
                // frame, so the first layout already reflects them.
                binding.executePendingBindings()
                viewHolder = MappingItemViewHolder(binding, onItemClickListener)
            }
            CHILD_ADD_NEW_MAPPING -> {
                val binding = ItemChildSubconfigAddMappingBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false).prepare(fragment)
                viewHolder = AddNewMappingItemViewHolder(binding, onItemClickListener)
            }
            CHILD_NO_MAPPINGS -> {
                val binding = ItemChildSubconfigNoMappingBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false).prepare(fragment)
                binding.subConfigControllerType = wrapper.subConfigControllerType
                binding.currentShift = configViewModel.currentShiftModificator.value
                viewHolder = NoMappingsItemViewHolder(binding, onItemClickListener)
            }
            CHILD_VIRTUAL_DEVICE_SETTINGS -> {
                val binding = ItemChildSubconfigVirtualInputDevicesBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false).prepare(fragment)
                viewHolder = VirtualDeviceSettingsItemViewHolder(binding, onItemClickListener)
            }
            CHILD_VIBRATION_SETTINGS -> {
                val binding = ItemChildSubconfigVibrationSettingsBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false).prepare(fragment)
                viewHolder = VibrationSettingsItemViewHolder(binding, onItemClickListener)
            }
            CHILD_CONTROLLER_SWITCHER -> {
                val binding = ItemChildSubconfigControllerSwitcherBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false).prepare(fragment)
                binding.controllerSwitcher.adapter = ControllerSwitcherAdapter()
                binding.currentShift = configViewModel.currentShiftModificator.value
                viewHolder = ControllerSwitcherItemViewHolder(binding, onItemClickListener)
            }
            else -> {
                throw InvalidParameterException("Unknown child!")
            }
        }

        return viewHolder
    }

    override fun onBindGroupViewHolder(holder: GroupViewHolder, groupPosition: Int, viewType: Int) {
        // Each branch binds the group model cast to the class that matches its holder and yields
        // that holder's header view. An unknown holder type yields null, which skips the
        // expand-state sync below.
        val headerGroup: ExpandableGroup? = when {
            holder is MappingsGroupViewHolder -> {
                holder.binding.headerGroup.also { holder.bind(list[groupPosition] as MappingsGroup) }
            }
            holder is VirtualDevicesGroupViewHolder -> {
                holder.binding.headerGroup.also { holder.bind(list[groupPosition] as VirtualDeviceSettingsGroup) }
            }
            holder is VibrationSettingsGroupViewHolder -> {
                holder.binding.headerGroup.also { holder.bind(list[groupPosition] as VibrationSettingsGroup) }
            }
            else -> {
                null
            }
        }

        if (headerGroup != null) {
            val expandState = holder.expandState
            // The header is only touched when the library flags the expand state as updated. It
            // animates only when the expanded state changed since the last bind, so a recycled or
            // freshly shown header switches state without animation.
            if(expandState.isUpdated) {
                val animate = expandState.hasExpandedStateChanged()
                headerGroup.setExpandedState(expandState.isExpanded, animate)
            }
        }
    }

    override fun onBindChildViewHolder(
        holder: ItemViewHolder,
        groupPosition: Int,
        childPosition: Int,
        viewType: Int
    ) {
        when {
            // The group is cast to MappingsGroup here, so a mapping row may appear only inside a
            // MappingsGroup. The annotations adapter's controller type and the shift are refreshed
            // first, so the bound item renders with current values.
            holder is MappingItemViewHolder -> {
                (holder.binding.macroAnnotations.adapter as AnnotationsAdapter).subConfigControllerType = wrapper.subConfigControllerType
                holder.binding.currentShift = configViewModel.currentShiftModificator.value

                val item = (list[groupPosition] as MappingsGroup).items[childPosition] as ChildItem
                holder.bind(item as MappingItem)
            }
            holder is NoMappingsItemViewHolder -> {
                holder.binding.currentShift = configViewModel.currentShiftModificator.value

                val item = list[groupPosition].items[childPosition] as ChildItem
                holder.bind(item as NoMappingsItem)
            }
            holder is AddNewMappingItemViewHolder -> {
                val item = list[groupPosition].items[childPosition] as ChildItem
                holder.bind(item as AddNewMappingItem)
            }
            holder is VirtualDeviceSettingsItemViewHolder -> {
                val item = list[groupPosition].items[childPosition] as ChildItem
                holder.bind(item as VirtualDeviceSettingsItem)
            }
            holder is VibrationSettingsItemViewHolder -> {
                val item = list[groupPosition].items[childPosition] as ChildItem

                // For a composite controller, the first child whose controllerType equals the
                // sub-config's type is used, and first throws NoSuchElementException if none
                // matches. A non-composite value, including null, is passed through unchanged.
                var controller = deviceViewModel.currentController.value
                if (controller is CompositeController) {
                    controller = (controller as CompositeController).children.first {
                        it?.controllerType == wrapper.subConfigControllerType
                    }
                }

                holder.bind(item as VibrationSettingsItem, controller)
            }
            holder is ControllerSwitcherItemViewHolder -> {
                val group = list[groupPosition]
                val item = group.items[childPosition] as ChildItem
                // The callback rebuilds the group's children. Removal is announced with the old
                // child count before switchController runs, and insertion with the new count
                // afterwards.
                holder.bind(item as ControllerSwitcherMappingItem) { switcherItem ->
                    (group as MappingsGroup).also {
                        // The offsets treat the group header as sitting at position groupPosition
                        // with the switcher as its first child, so the range starts just after the
                        // switcher and spans every other child. For group 0 with 4 children, this
                        // removes 3 rows starting at 2; if the switch leaves 6 children, 5 rows
                        // are then inserted at 2.
                        notifyItemRangeRemoved(groupPosition + 2, group.items.size - 1)
                        it.switchController(switcherItem.index)
                        notifyItemRangeInserted(groupPosition + 2, group.items.size - 1)
                    }

                    // Runs after the group has been rebuilt and propagates the selected
                    // controller's type so that the wrappers and later binds use it.
                    updateSubConfigControllerType(switcherItem.controller.controllerType)
                }
            }
        }
    }

    /**
     * Every binding collection wrapper whose sub-config type equals newType.toSubConfigType() is
     * updated, so several can change at once. Nothing happens while
     * currentBindingCollectionWrappers has no value.
     */
    fun updateSubConfigControllerType(newType: ControllerType) {
        configViewModel.currentBindingCollectionWrappers.value?.forEach {
            if (it.subConfigTypeInfo.subConfigType == newType.toSubConfigType()) {
                it.subConfigControllerType = newType
            }
        }
    }

    override fun onCheckCanExpandOrCollapseGroup(
        holder: GroupViewHolder,
        groupPosition: Int,
        x: Int,
        y: Int,
        expand: Boolean
    ): Boolean {
        // Lets any group be expanded or collapsed regardless of where in the header the touch
        // landed.
        return true
    }

    /**
     * The first group, position 0, starts expanded, and every other group uses the library's
     * default.
     */
    override fun getInitialGroupExpandedState(groupPosition: Int): Boolean {
        if (groupPosition == 0) {
            return true
        }
        return super.getInitialGroupExpandedState(groupPosition)
    }

    override fun onClick(v: View) {
        Log.i("!!!!!!!!!!", "onClick: ",)
    }

    /**
     * fromUser is ignored, so programmatic and user-driven expansions are recorded alike on the
     * shared GroupItem.
     */
    override fun onGroupExpand(groupPosition: Int, fromUser: Boolean, payload: Any?) {
        list[groupPosition].isExpanded = true
    }

    /**
     * Mirrors onGroupExpand, so isExpanded always matches the last state the manager reported for
     * that group.
     */
    override fun onGroupCollapse(groupPosition: Int, fromUser: Boolean, payload: Any?) {
        list[groupPosition].isExpanded = false
    }
}
