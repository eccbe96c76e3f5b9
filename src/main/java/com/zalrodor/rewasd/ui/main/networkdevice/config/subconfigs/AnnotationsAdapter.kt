/*
 * Turns one controller button's binding into a flat list of annotation rows and shows them in a
 * RecyclerView. submitBinding stores the mapping type, clears the list, then builds the rows in a
 * main-thread coroutine. prepareList groups rows per activator through getActivatorAnnotationsMap
 * and getActivatorAnnotations, then adds a native or fictive mapping row. The mappingType field is
 * shared by the list building and by bind, so it must be set before either runs.
 * subConfigControllerType is read when rows are built and again when each row is bound.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalrodor.common.adapters.EmptyListAdapter
import com.zalrodor.multiplatform.data.Info
import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.ISupportedGamepad
import com.zalrodor.multiplatform.data.enums.ActivatorShiftType
import com.zalrodor.multiplatform.data.enums.ActivatorType
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.helpers.OutputDevice
import com.zalrodor.multiplatform.data.helpers.ShiftInfo
import com.zalrodor.multiplatform.data.infrastructure.AdaptiveTriggerSettings
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.ActivatorXBBinding
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding
import com.zalrodor.rewasd.databinding.ItemAnnotationBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.AdaptiveTriggerSettingsPair
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.ActivatorAnnotation
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.AdaptiveTriggerAnnotation
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.BaseAnnotation
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.DescriptionAnnotation
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.FictiveGamepadMappingAnnotation
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.GamepadMappingAnnotation
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.MacroSequenceAnnotation
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.RumbleAnnotation
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.ShiftAnnotation
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.ShiftTypeAnnotation
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.ToggleAnnotation
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.TurboAnnotation
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.reWASDMappingAnnotation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * forMasks only changes tryGetNativeMappingAnnotation, which then drops the native row for
 * unmapped or unselected bindings. subConfigControllerType is public and mutable. A change only
 * reaches rows that are bound or built after it.
 */
class AnnotationsAdapter(
    emptyView: View,
    private val fragment: Fragment,
    private val configViewModel: ConfigViewModel,
    var subConfigControllerType: ControllerType?,
    private val forMasks: Boolean
) : EmptyListAdapter<BaseAnnotation, AnnotationsAdapter.MacroAnnotationsViewHolder>(
    emptyView, null, DiffCallback
) {
    /**
     * Holds the latest list-building coroutine so that the next submitBinding can cancel it.
     */
    private var updateJob: Job? = null
    /**
     * Starts as Regular until the first submitBinding. bind uses it as the fallback, and
     * getActivatorAnnotations uses it to choose which mapping and shift rows to produce.
     */
    private var mappingType = MappingType.Regular

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MacroAnnotationsViewHolder {
        // Not attached to parent here, because RecyclerView attaches the row view itself.
        val binding = ItemAnnotationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).prepare(fragment)
        return MacroAnnotationsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MacroAnnotationsViewHolder, position: Int) {
        // Assumes every submitted list holds no null entries.
        val wrapper = getItem(position)!!
        holder.bind(wrapper)
    }

    fun submitBinding(
        xbBinding: XBBinding,
        mappingType: MappingType,
        outputDevice: OutputDevice,
        adaptiveTriggerSettingsPair: AdaptiveTriggerSettingsPair?
    ) {
        // Cancelling first stops an older, slower build from submitting its list after this newer
        // one.
        updateJob?.let {
            if (it.isActive) it.cancel()
        }
        // Stored before the coroutine starts, because prepareList and later bind calls both read
        // this field.
        this.mappingType = mappingType
        // Clears the rows at once so that annotations of the previous binding are not shown while
        // the new list is built.
        submitList(null)
        // Building and submitting both run on the main thread, so the fields read during the build
        // do not change mid-build.
        updateJob = CoroutineScope(Dispatchers.Main).launch {
            val prepared = prepareList(xbBinding, outputDevice, adaptiveTriggerSettingsPair)
            submitList(prepared)
            delay(1)
        }
    }

    inner class MacroAnnotationsViewHolder(val binding: ItemAnnotationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(wrapper: BaseAnnotation) {
            binding.wrapper = wrapper
            // Read at bind time, so a shift change shows up in rows bound afterwards without a new
            // submit.
            binding.currentShift = configViewModel.currentShiftModificator.value
            binding.subConfigControllerType = subConfigControllerType
            // A per-annotation override wins over the adapter-wide mapping type.
            binding.mappingType = wrapper.overrideMappingType ?: mappingType
            binding.executePendingBindings()
        }
    }

    /**
     * Each activator's header is followed by its rows, in map order. A native mapping row is
     * appended at the end, or a fictive one is put first. Headers are removed when Single is the
     * only group. Example: map {Single:[Turbo, reWASDMapping]} gives [header(Single), Turbo,
     * reWASDMapping]. No native row exists, and Single already holds a mapping, so no fictive row
     * is added. The map has one key, Single, so the result is [Turbo, reWASDMapping].
     */
    private suspend fun prepareList(
        xbBinding: XBBinding,
        outputDevice: OutputDevice,
        adaptiveTriggerSettingsPair: AdaptiveTriggerSettingsPair?
    ): List<BaseAnnotation> {
        val activatorAnnotationsMap =
            getActivatorAnnotationsMap(xbBinding, outputDevice, adaptiveTriggerSettingsPair)

        val list: MutableList<BaseAnnotation> = ArrayList()
        activatorAnnotationsMap.forEach { (activatorType: ActivatorType, annotations: List<BaseAnnotation>) ->
            val isAnyAnnotationPurpleColor = annotations.any { !it.isMappingPossible }

            // A header counts as mappable only when every row under it is mappable.
            val group = ActivatorAnnotation(activatorType).apply {
                isMappingPossible = !isAnyAnnotationPurpleColor
            }
            list.addAll(listOf(group) + annotations)
        }
        val newList = list.toMutableList()

        val nativeMappingAnnotation = tryGetNativeMappingAnnotation(xbBinding)
        if (nativeMappingAnnotation != null) {
            // The native mapping row goes last, after all activator groups.
            newList.add(nativeMappingAnnotation)
        } else if (outputDevice.getControllerType() != null) {
            // The fictive mapping is shown only when the single activator has no own mapping or macro
            if (activatorAnnotationsMap[ActivatorType.Single].isNullOrEmpty() ||
                activatorAnnotationsMap[ActivatorType.Single]?.none { a -> a is reWASDMappingAnnotation || a is MacroSequenceAnnotation } == true
            ) {
                val mappingAnnotation =
                    tryGetFictiveMappingAnnotation(xbBinding, outputDevice)
                if (mappingAnnotation != null) {
                    // The fictive row goes at index 0, above any header.
                    newList.add(0, mappingAnnotation)
                }
            }
        }
        // A lone Single group needs no header. Two or more groups, or one non-Single group, keep
        // their headers.
        if (activatorAnnotationsMap.size == 1 && activatorAnnotationsMap.keys.contains(ActivatorType.Single)) {
            newList.removeAll { wrapper -> wrapper is ActivatorAnnotation }
        }
        return newList
    }

    private fun appendAnnotation(
        map: MutableMap<ActivatorType, List<BaseAnnotation>>,
        activatorType: ActivatorType,
        annotation: BaseAnnotation
    ) {
        // Map values are read-only Lists, so the list is copied to a mutable one, extended and
        // stored back. A missing key starts a new one-element list.
        map[activatorType] = (map[activatorType]?.toMutableList() ?: mutableListOf()).let {
            it.add(annotation)
            it
        }
    }

    private fun getActivatorAnnotationsMap(
        xbBinding: XBBinding,
        outputDevice: OutputDevice,
        adaptiveTriggerSettingsPair: AdaptiveTriggerSettingsPair?
    ): Map<ActivatorType, List<BaseAnnotation>> {
        // Insertion order is kept, and prepareList relies on it for group order. If Single is
        // absent, an adaptive-trigger row added below creates Single as the last entry.
        val map: MutableMap<ActivatorType, List<BaseAnnotation>> = LinkedHashMap()
        // Description mode shows only one description row per activator, in the dictionary's own
        // order. Mappings, shifts and adaptive triggers are left out.
        if (configViewModel.isDescriptionMode.value == true) {
            if (xbBinding.isAnyActivatorDescriptionPresent) {
                xbBinding.activatorDescriptionsXBBindingDictionary.forEach { (activatorType: ActivatorType, description: ActivatorXBBinding) ->
                    map[activatorType] = listOf(
                        DescriptionAnnotation(description.description)
                    )
                }
            }
        } else {
            // Sorting by enum ordinal fixes the group order whatever order the dictionary holds.
            // Keys and values are asserted non-null.
            for ((key, value) in xbBinding.activatorXBBindingDictionary.toSortedMap(compareBy<ActivatorType> { it.ordinal })) {
                val list = getActivatorAnnotations(value!!, outputDevice)
                // Each row takes its activator's mappability, replacing any value set while it was
                // built.
                list.forEach { annotation -> annotation.isMappingPossible = value.isMappingPossible(outputDevice) }
                map[key!!] = list
            }

            // Only a left-trigger binding gets the left-trigger settings, and only when a settings
            // pair was passed.
            if (xbBinding.controllerButton.gamepadButton == GamepadButton.BTN_LEFT_TRIGGER && adaptiveTriggerSettingsPair != null) {
                adaptiveTriggerSettingsPair[GamepadButton.BTN_LEFT_TRIGGER]?.let { adaptiveTriggerSettings ->
                    tryGetAdaptiveTriggerAnnotation(
                        adaptiveTriggerSettings,
                        adaptiveTriggerSettingsPair.isInherited
                    )?.let { adaptiveTriggerAnnotation ->
                        appendAnnotation(map, ActivatorType.Single, adaptiveTriggerAnnotation)
                    }
                }
            }

            if (xbBinding.controllerButton.gamepadButton == GamepadButton.BTN_RIGHT_TRIGGER && adaptiveTriggerSettingsPair != null) {
                adaptiveTriggerSettingsPair[GamepadButton.BTN_RIGHT_TRIGGER]?.let { adaptiveTriggerSettings ->
                    tryGetAdaptiveTriggerAnnotation(
                        adaptiveTriggerSettings,
                        adaptiveTriggerSettingsPair.isInherited
                    )?.let { adaptiveTriggerAnnotation ->
                        appendAnnotation(map, ActivatorType.Single, adaptiveTriggerAnnotation)
                    }
                }
            }
        }

        // Dropping empty groups means activators with nothing to show get no header. It also makes
        // map.size in prepareList count only the visible groups.
        map.entries.removeAll { pair: Map.Entry<ActivatorType, List<BaseAnnotation>> -> pair.value.isEmpty() }

        return map
    }

    private fun tryGetFictiveMappingAnnotation(
        xbBinding: XBBinding,
        outputDevice: OutputDevice
    ): FictiveGamepadMappingAnnotation? {
        if (outputDevice.getControllerType() == null) {
            return null
        }

        // Only an explicit non-gamepad type stops here. A null type goes on and is treated as
        // XboxElite below.
        if (subConfigControllerType?.isGamepad() == false) {
            return null
        }

        // Requires Info.supportedGamepads to be loaded and to contain the chosen type; either
        // non-null assertion throws otherwise.
        val supportedGamepad: ISupportedGamepad = Info.supportedGamepads!!.firstOrNull {
            it.controllerType == (subConfigControllerType ?: ControllerType.XboxElite)
        }!!

        // Uses the gamepad's real button, then its digital-mode button. Falls back to the
        // binding's remappedTo when the button or its real button is missing.
        val mappingGamepadButton = supportedGamepad.buttons[xbBinding.controllerButton.gamepadButton]
            ?.realButton?.run {
                button ?: digitalModeButton
            } ?: xbBinding.remappedTo

        if (mappingGamepadButton == GamepadButton.BTN_NOT_SELECTED) {
            return null
        }

        return FictiveGamepadMappingAnnotation(mappingGamepadButton, outputDevice)
    }

    private fun tryGetAdaptiveTriggerAnnotation(
        adaptiveTriggerSettings: AdaptiveTriggerSettings,
        isInherited: Boolean
    ): AdaptiveTriggerAnnotation? {
        // Settings marked do-not-inherit give no row. Any other settings give a row tagged with
        // the pair's inherited flag.
        return if (!adaptiveTriggerSettings.isDoNotInherit) {
            AdaptiveTriggerAnnotation(isInherited)
        } else null
    }

    private fun tryGetNativeMappingAnnotation(xbBinding: XBBinding): BaseAnnotation? {
        if (forMasks && (xbBinding.isUnmapped || xbBinding.remappedTo == GamepadButton.BTN_NOT_SELECTED)) {
            return null
        }

        val controllerType = subConfigControllerType ?: ControllerType.XboxElite

        // Both branches show remappedTo. The unmapped check runs first, so a binding that passes
        // both gives the same row.
        if (xbBinding.isUnmapped && xbBinding.isMuteMappingSupported(controllerType))
            return GamepadMappingAnnotation(xbBinding.remappedTo)
        if (xbBinding.isRemapped && xbBinding.isNativeMappingSupported(controllerType))
            return GamepadMappingAnnotation(xbBinding.remappedTo)

        return null
    }

    /**
     * Called with isSource true for top-level activators. It calls itself once with false for a
     * shift's activator, and that false stops any deeper recursion.
     */
    private fun getActivatorAnnotations(
        activatorXBBinding: ActivatorXBBinding,
        outputDevice: OutputDevice,
        isSource: Boolean = true
    ): List<BaseAnnotation> {
        val baseAnnotationList: MutableList<BaseAnnotation> = ArrayList()

        if (activatorXBBinding.isTurbo) {
            baseAnnotationList.add(TurboAnnotation(activatorXBBinding.isTurbo))
        }

        if (activatorXBBinding.isToggle) {
            baseAnnotationList.add(ToggleAnnotation(activatorXBBinding.isToggle))
        }

        val shiftInfo = activatorXBBinding.shiftInfo
        // Mapping and macro rows are skipped only for a source activator whose shift copies the
        // mapping, outside Inherited mode. In that case the shifted activator's rows, added below,
        // carry the mapping instead.
        if (!isSource || shiftInfo == null || !shiftInfo.isMappingCopied || mappingType == MappingType.Inherited) {
            // Macros win over the mapped key: one row per macro list. A key row appears only when
            // the key has a non-empty description.
            if (activatorXBBinding.macroSequenceAnnotation.isEmpty()) {
                if (activatorXBBinding.mappedKey.description.isNotEmpty()) {
                    baseAnnotationList.add(
                        reWASDMappingAnnotation(
                            activatorXBBinding.mappedKey,
                            outputDevice
                        )
                    )
                }
            } else {
                activatorXBBinding.macroSequenceAnnotation.forEach { macroList ->
                    baseAnnotationList.add(MacroSequenceAnnotation(macroList, outputDevice))
                }
            }
        }
        if (activatorXBBinding.isRumble()) {
            baseAnnotationList.add(RumbleAnnotation(activatorXBBinding.isRumble()))
        }

        // Inherited mode shows no shift rows and no shifted-activator rows.
        if (mappingType != MappingType.Inherited) {
            activatorXBBinding.shiftInfo?.let { shiftInfo: ShiftInfo ->
                if (shiftInfo.activatorShiftType != ActivatorShiftType.Custom) {
                    baseAnnotationList.add(
                        ShiftTypeAnnotation(
                            shiftInfo.activatorShiftType,
                            activatorXBBinding.jumpToShift
                        )
                    )
                }

                baseAnnotationList.add(ShiftAnnotation(activatorXBBinding.jumpToShift))

                shiftInfo.shiftActivatorXBBinding?.let {
                    if (isSource) {
                        // The shifted activator's own shift rows are removed so that only its
                        // turbo, toggle, mapping, macro and rumble rows are nested here.
                        val list = getActivatorAnnotations(it, outputDevice, false).toMutableList()
                            .apply {
                                removeAll { wrapper -> wrapper is ShiftAnnotation || wrapper is ShiftTypeAnnotation }
                            }
                        // Only Regular mode recolors the nested rows with the target layer. Other
                        // modes keep their default color.
                        if (mappingType == MappingType.Regular) {
                            list.forEach { wrapper ->
                                wrapper.overrideColorOfJumpToLayer = activatorXBBinding.jumpToShift
                            }
                        }
                        baseAnnotationList.addAll(list)
                    } else Unit
                }
            }
        }

        return baseAnnotationList
    }

    companion object DiffCallback : DiffUtil.ItemCallback<BaseAnnotation>() {
        override fun areItemsTheSame(
            oldItem: BaseAnnotation,
            newItem: BaseAnnotation
        ): Boolean {
            // Identity comparison. prepareList creates new annotation objects on every call, so
            // rows from an earlier list never match rows of a new one.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: BaseAnnotation,
            newItem: BaseAnnotation
        ): Boolean {
            // Relies on BaseAnnotation's equals. It is only consulted for items that already
            // matched by identity.
            return oldItem == newItem
        }
    }
}
