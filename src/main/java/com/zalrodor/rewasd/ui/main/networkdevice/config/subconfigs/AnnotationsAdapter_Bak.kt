/*
 * Shows the annotation chips for one controller button binding as a RecyclerView list.
 * submitBinding stores the mapping type, clears the list, cancels any earlier build and launches a
 * coroutine that builds the new list on a background dispatcher and then submits it. prepareList
 * lists activator descriptions in description mode. Otherwise it turns each activator's settings,
 * the adaptive trigger settings and the button's gamepad remap into annotations, with
 * getActivatorAnnotations expanding one activator and one level of its shift layer. The view
 * holder binds each annotation with the current shift, the sub config controller type and its
 * effective mapping type.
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
import com.zalrodor.multiplatform.data.enums.ActivatorShiftType
import com.zalrodor.multiplatform.data.enums.ActivatorType
import com.zalrodor.multiplatform.data.enums.ControllerTypeEnum
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.data.infrastructure.AdaptiveTriggerSettings
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.ActivatorXBBinding
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding
import com.zalrodor.rewasd.databinding.ItemAnnotationBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.comparisons.compareBy

/**
 * subConfigControllerType picks the gamepad whose real buttons the fictive mappings show, and is
 * also passed to every bound row.
 */
class AnnotationsAdapter_Bak(
    emptyView: View,
    private val fragment: Fragment,
    private val configViewModel: ConfigViewModel,
    private val subConfigControllerType : ControllerTypeEnum?
) : EmptyListAdapter<BaseAnnotation, AnnotationsAdapter_Bak.MacroAnnotationsViewHolder>(emptyView, diffCallback = DiffCallback) {

    /**
     * Items match only when they are the same instance. Every rebuild creates new annotation
     * objects, so DiffUtil treats a new list as removals and insertions.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<BaseAnnotation>() {
        override fun areItemsTheSame(oldItem: BaseAnnotation, newItem: BaseAnnotation): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: BaseAnnotation, newItem: BaseAnnotation): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Mapping type from the latest submitBinding call. The list builders read it on the background
     * thread, and bind uses it as the fallback.
     */
    private var mappingType = MappingType.Regular

    /**
     * The running list build, kept so that a newer submitBinding can cancel it before it submits a
     * stale list.
     */
    private var buildJob: Job? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MacroAnnotationsViewHolder {

        return ItemAnnotationBinding.inflate(LayoutInflater.from(parent.context), parent, false,).prepare(fragment).let {
            MacroAnnotationsViewHolder(it)
        }
    }

    override fun onBindViewHolder(holder: MacroAnnotationsViewHolder, position: Int) {
        holder.bind(getItem(position)!!)
    }

    fun submitBinding(
        xbBinding : XBBinding,
        mappingType : MappingType,
        virtualGamepadType: VirtualGamepadType?,
        adaptiveLeftTriggerSettings: AdaptiveTriggerSettings?,
        adaptiveRightTriggerSettings: AdaptiveTriggerSettings?
    ){
        this@AnnotationsAdapter_Bak.mappingType = mappingType
        // Clearing first keeps the previous button's annotations off screen while the new list is
        // built.
        submitList(null)
        buildJob?.cancel()
        // The launch runs on Main, so submitList is called on the UI thread, while prepareList
        // moves the building to Default. Cancelling the earlier job lets only the newest call's
        // list arrive.
        buildJob = CoroutineScope(Dispatchers.Main).launch {
            submitList(prepareList(xbBinding, virtualGamepadType,adaptiveLeftTriggerSettings,adaptiveRightTriggerSettings))
        }
    }

    private suspend fun  prepareList(xbBinding : XBBinding, virtualGamepadType: VirtualGamepadType?,  adaptiveLeftTriggerSettings: AdaptiveTriggerSettings?,
        adaptiveRightTriggerSettings: AdaptiveTriggerSettings?): ArrayList<BaseAnnotation> = ArrayList<BaseAnnotation>().also {
        withContext(Dispatchers.Default) {
            if(configViewModel.isDescriptionMode.value == true){
                if(xbBinding.isAnyActivatorDescriptionPresent){
                    xbBinding.activatorDescriptionsXBBindingDictionary.forEach { activatorDescriptionXBBinding ->
                        if(activatorDescriptionXBBinding.key != ActivatorType.Single || xbBinding.activatorDescriptionsXBBindingDictionary.count() > 1) {
                            it.add(ActivatorAnnotation(activatorDescriptionXBBinding.key))
                        }
                        it.add(DescriptionAnnotation(activatorDescriptionXBBinding.value.description))
                    }
                }
            }else {
                // Starts true when the Single activator has content, and adaptive trigger entries
                // also set it. If it is still false after the loop, Single headers are removed
                // below.
                var isAnyNonSingleActivatorAdded = xbBinding.activatorXBBindingDictionary.any { activatorXBBinding ->
                    activatorXBBinding.key == ActivatorType.Single && !activatorXBBinding.value.isEmpty
                }
                // Counts the activator headers added, including those added for adaptive triggers.
                var activatorCounter = 0
                // Sorting by enum ordinal gives a fixed header order whatever the dictionary's
                // iteration order.
                xbBinding.activatorXBBindingDictionary.toSortedMap(compareBy { it.ordinal }).forEach { activatorXBBinding ->
                    if (!activatorXBBinding.value.isEmpty) {
                        activatorCounter++
                        it.add(ActivatorAnnotation(activatorXBBinding.key))
                    }

                    // Added whether or not a header was placed above for this activator.
                    it.addAll(getActivatorAnnotations(activatorXBBinding.value, virtualGamepadType))

                    // Adaptive trigger settings attach only under the Single activator of a
                    // gamepad trigger, and are skipped when marked isDoNotInherit.
                    if (xbBinding.controllerButton.isGamepad && activatorXBBinding.key == ActivatorType.Single) {
                        if (adaptiveLeftTriggerSettings != null && xbBinding.controllerButton.gamepadButton == GamepadButton.BTN_LEFT_TRIGGER && !adaptiveLeftTriggerSettings.isDoNotInherit) {
                            // Adds a Single header when the Single activator had no content of its
                            // own, so the trigger chip still sits under a header.
                            if (!it.any { annotation -> annotation is ActivatorAnnotation && annotation.activatorType == ActivatorType.Single }) {
                                activatorCounter++
                                it.add(ActivatorAnnotation(activatorXBBinding.key))
                            }
                            it.add(AdaptiveTriggerAnnotation(true).apply {
                                if (adaptiveLeftTriggerSettings.isInherited)
                                    // Inherited settings make this chip render with the Inherited
                                    // mapping type instead of the adapter's.
                                    overrideMappingType = MappingType.Inherited
                            })
                            isAnyNonSingleActivatorAdded = true
                        }
                        // Mirrors the left trigger branch for the right trigger.
                        if (adaptiveRightTriggerSettings != null && xbBinding.controllerButton.gamepadButton == GamepadButton.BTN_RIGHT_TRIGGER && !adaptiveRightTriggerSettings.isDoNotInherit) {
                            if (!it.any { annotation -> annotation is ActivatorAnnotation && annotation.activatorType == ActivatorType.Single }) {
                                activatorCounter++
                                it.add(ActivatorAnnotation(activatorXBBinding.key))
                            }
                            it.add(AdaptiveTriggerAnnotation(true).apply {
                                if (adaptiveRightTriggerSettings.isInherited)
                                    overrideMappingType = MappingType.Inherited
                            })
                            isAnyNonSingleActivatorAdded = true
                        }
                    }
                }

                // With no virtual or hardware changes, a gamepad remap is shown only in Fictive
                // and Inherited modes. Otherwise the button's remapped or unmapped state decides.
                if (!xbBinding.hasAnyVirtualOrHardwareChanges && virtualGamepadType != null) {
                    if(mappingType == MappingType.Fictive || mappingType == MappingType.Inherited) {
                        // Real button of the sub config controller, falling back to the remapped button
                        it.add(
                            FictiveGamepadMappingAnnotation(
                                (Info.supportedGamepads!!.firstOrNull { it.controllerType == subConfigControllerType }!!
                                    .buttons[xbBinding.controllerButton.gamepadButton]?.realButton?.run {
                                        // Prefers the real button, then its digital mode button,
                                        // and falls back to remappedTo when both are null. The !!
                                        // calls require Info.supportedGamepads to be set and to
                                        // hold an entry for subConfigControllerType.
                                        button ?: digitalModeButton
                                    }) ?: xbBinding.remappedTo,
                                virtualGamepadType
                            )
                        )
                    }
                } else {
                    if (xbBinding.isRemapped) {
                        it.add(GamepadMappingAnnotation(xbBinding.remappedTo, virtualGamepadType))
                    }
                    else if (xbBinding.isUnmapped) {
                        // Unmapped entries are built without the virtual gamepad type.
                        it.add(GamepadMappingAnnotation(xbBinding.remappedTo))
                    }
                }

                // Only Single with content gives a counter of 1, so its header is removed. Single
                // and Double give 2, so both headers stay. Only Double leaves the flag false, so
                // there is no Single header to remove and the Double header stays.
                if (!isAnyNonSingleActivatorAdded || activatorCounter == 0x01)
                    it.removeAll { annotation -> annotation is ActivatorAnnotation && annotation.activatorType == ActivatorType.Single }
                // Activator headers alone are not shown
                if (it.all { annotation -> annotation is ActivatorAnnotation })
                    it.clear()
                // When nothing remains and a virtual gamepad is set, a fictive mapping to
                // remappedTo is shown, forced to the Fictive mapping type.
                if (it.size == 0 && virtualGamepadType != null) {
                    it.add(
                        FictiveGamepadMappingAnnotation(xbBinding.remappedTo, virtualGamepadType).apply {
                            overrideMappingType = MappingType.Fictive
                        }
                    )
                }
            }
        }
    }

    /**
     * Builds one activator's chips in a fixed order: turbo, toggle, mapping or macro steps,
     * rumble, then shift data. isSource is true for the top-level call. The nested shift-layer
     * call passes false, which limits recursion to one level.
     */
    private fun getActivatorAnnotations(activatorXBBinding: ActivatorXBBinding, virtualGamepadType: VirtualGamepadType?, isSource : Boolean = true): List<BaseAnnotation> = ArrayList<BaseAnnotation>().also {
        if(activatorXBBinding.isTurbo){
            it.add(TurboAnnotation(activatorXBBinding.isTurbo))
        }

        if(activatorXBBinding.isToggle){
            it.add(ToggleAnnotation(activatorXBBinding.isToggle))
        }

        // A source activator whose shift mapping is copied skips its own mapping here, except in
        // Inherited mode. Nested calls always include it.
        if(!(isSource && activatorXBBinding.shiftInfo?.isMappingCopied == true && mappingType != MappingType.Inherited)){
            // Macro steps, when present, replace the single mapped key. A mapped key with an empty
            // description adds nothing.
            if(activatorXBBinding.macroSequenceAnnotation.isEmpty()){
                if(activatorXBBinding.mappedKey.description.isNotEmpty()) {
                    it.add(reWASDMappingAnnotation(activatorXBBinding.mappedKey, virtualGamepadType))
                }
            }else{
                activatorXBBinding.macroSequenceAnnotation.forEach { macroSequence ->
                    it.add(MacroSequenceAnnotation(macroSequence,virtualGamepadType))
                }
            }
        }

        if(activatorXBBinding.isRumble){
            it.add(RumbleAnnotation(activatorXBBinding.isRumble))
        }

        // Inherited mode shows no shift data, including the nested shift layer.
        if(mappingType != MappingType.Inherited){
            val shiftInfo = activatorXBBinding.shiftInfo
            if(shiftInfo != null){

                // Custom shift types get no type chip, only the ShiftAnnotation.
                if(shiftInfo.activatorShiftType != ActivatorShiftType.Custom) {
                    it.add(
                        ShiftTypeAnnotation(
                            shiftInfo.activatorShiftType,
                            activatorXBBinding.jumpToShift
                        )
                    )
                }

                it.add(ShiftAnnotation(activatorXBBinding.jumpToShift))

                if(isSource) {
                    // The shift layer's binding is expanded with isSource false and its own shift
                    // chips are dropped. In Regular mode each remaining chip takes the
                    // jump-to-shift color, and the chips are appended after this activator's.
                    shiftInfo.shiftActivatorXBBinding?.let { activatorXBBindingFromDescription ->
                        getActivatorAnnotations(activatorXBBindingFromDescription, virtualGamepadType, false).toMutableList().apply {
                            removeAll { annotation -> annotation is ShiftAnnotation || annotation is ShiftTypeAnnotation }
                            if(mappingType == MappingType.Regular)
                                forEach { annotation ->
                                    annotation.overrideColorOfJumpToLayer =
                                        activatorXBBinding.jumpToShift
                                }
                        }.run(it::addAll)
                    }
                }
            }
        }
    }

    inner class MacroAnnotationsViewHolder(
        val binding: ItemAnnotationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(wrapper: BaseAnnotation) {
            binding.wrapper = wrapper
            // The shift is read at bind time, so rows show the value current when they are bound,
            // not when the list was built.
            binding.currentShift = configViewModel.currentShiftModificator.value
            binding.subConfigControllerType = subConfigControllerType
            // An annotation's own overrideMappingType wins, as set for adaptive triggers and the
            // fallback fictive mapping.
            binding.mappingType = wrapper.overrideMappingType ?: mappingType
            // Running pending bindings now lets the row measure with its new data in this layout
            // pass, not a frame later.
            binding.executePendingBindings()
        }
    }
}
