/*
 * Builds the mapping rows shown for one sub-config, using the sub-config's own bindings, the
 * bindings of the collection it inherits from, and, for gamepad sub-configs, fictive mappings.
 * These sources are merged into one entry per controller key or gamepad button. Adaptive trigger
 * settings are then attached, entries the selected controller cannot show are dropped, and the
 * rest are appended as MappingItem rows. The items list may start with a controller switcher row;
 * switchController cuts the list back to its first row and regenerates. After the mappings come an
 * optional NoMappingsItem and a final AddNewMappingItem.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings

import com.zalrodor.multiplatform.data.enums.AdaptiveTriggerPreset
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.enums.SubConfigType
import com.zalrodor.multiplatform.data.helpers.OutputDevice
import com.zalrodor.multiplatform.data.infrastructure.keybindings.BaseXBBindingCollection
import com.zalrodor.multiplatform.data.infrastructure.keybindings.MainXBBindingCollection
import com.zalrodor.multiplatform.tools.GeneratorUtils
import com.zalrodor.multiplatform.tools.XBUtils
import com.zalrodor.rewasd.ui.main.networkdevice.config.SubConfigControllerInfo
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.AdaptiveTriggerSettingsPair
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.GroupItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.MappingType
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.MappingWrapper
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.absorb

/**
 * Holds one group of list rows; subConfigControllerInfo is shared state whose selectedIndex is
 * changed by switchController, and subConfigControllerType is used only for the first generation.
 */
class MappingsGroup (
    private val isDescriptionMode: Boolean,
    val subConfigType: SubConfigType,
    private val subConfigControllerInfo: SubConfigControllerInfo,
    private val xbBindingCollection: BaseXBBindingCollection,
    private val inheritFromBindingCollection: BaseXBBindingCollection?,
    private val outputDevice: OutputDevice,
    subConfigControllerType: ControllerType,
): GroupItem(0L) {
    /**
     * The switcher is inserted at index 0 before any mappings exist, so with more than one
     * controller the first row is always the switcher.
     */
    init {
        if (subConfigControllerInfo.controllers.size > 1){
            items.add(0, ControllerSwitcherMappingItem(subConfigControllerInfo))
        }
        generateMappings(subConfigControllerType)
    }

    /**
     * Stores the new selection in the shared controller info, keeps only the first row (the
     * switcher when several controllers exist) and rebuilds all mapping rows for the newly
     * selected controller's type.
     */
    fun switchController(newIndex: Int){
        subConfigControllerInfo.selectedIndex = newIndex
        items = items.subList(0, 1)
        val controllerType = subConfigControllerInfo.controllers[newIndex].controllerType
        generateMappings(controllerType)
    }

    /**
     * Order matters here: own and inherited wrappers are gathered first, fictive ones are added
     * only for gamepad sub-configs, and all of them are then merged into rows.
     */
    private fun generateMappings(controllerType: ControllerType) {
        val regularWrappers = getMappings(xbBindingCollection, outputDevice, MappingType.Regular, controllerType)
        var inheritedWrappers = mutableListOf<MappingWrapper>()
        var fictiveWrappers: List<MappingWrapper> = emptyList()
        inheritFromBindingCollection?.let {
            inheritedWrappers =
                getMappings(it, outputDevice, MappingType.Inherited, controllerType)

            // For controllers with adaptive triggers, a parent trigger whose settings are marked
            // isDoNotInherit contributes no inherited wrapper for that trigger. As a result, the
            // parent's mapping for that trigger is not shown here.
            if (controllerType.hasAdaptiveTriggers()){
                if (it.adaptiveLeftTriggerSettings?.isDoNotInherit == true){
                    inheritedWrappers.removeAll{
                        it.gamepadBinding?.controllerButton?.gamepadButton  == GamepadButton.BTN_LEFT_TRIGGER
                    }
                }
                if (it.adaptiveRightTriggerSettings?.isDoNotInherit == true){
                    inheritedWrappers.removeAll{
                        it.gamepadBinding?.controllerButton?.gamepadButton == GamepadButton.BTN_RIGHT_TRIGGER
                    }
                }
            }
        }

        if (subConfigType == SubConfigType.Gamepad) {
            fictiveWrappers = getFictiveMappings(controllerType)
        }


        // The current collection's trigger settings are flagged false and the parent's are flagged
        // true, which marks which pair came from inheritance; the parent pair is null when there
        // is nothing to inherit from.
        val mergeResult = mergeAllWrappers(regularWrappers, inheritedWrappers, fictiveWrappers,
            currDeviceSettings =  AdaptiveTriggerSettingsPair(xbBindingCollection.adaptiveLeftTriggerSettings,
                xbBindingCollection.adaptiveRightTriggerSettings, false),
            parentDeviceSettings = inheritFromBindingCollection?.let { AdaptiveTriggerSettingsPair(
                it.adaptiveLeftTriggerSettings,
                it.adaptiveRightTriggerSettings,true) },
            controllerType = controllerType
        )


        mergeResult.forEach{
            // Ids come from the current row count plus 100, so each id is unique within the group.
            // For example, with a switcher present the first mapping gets 101 and the next 102;
            // without one they get 100 and 101.
            items.add(MappingItem(items.size + 100L, it))
        }

        // Because && binds tighter than ||, the empty state is shown when there are no rows at
        // all, or when the only row is the switcher of a multi-controller sub-config.
        if (items.isEmpty() || subConfigControllerInfo.controllers.size > 1 && items.size == 1){
            items.add(NoMappingsItem())
        }
        items.add(AddNewMappingItem())
    }

    /**
     * Collects wrappers from a single collection: gamepad bindings first, then controller
     * bindings. In description mode only bindings with an activator description are kept.
     * Otherwise regular mappings use hasAnyVirtualOrHardwareChanges and all other types use the
     * SkipJump variant.
     */
    private fun getMappings(
        xbBindingCollection: BaseXBBindingCollection,
        outputDevice: OutputDevice,
        mappingType: MappingType,
        controllerType: ControllerType
    ): MutableList<MappingWrapper> {
        val result = mutableListOf<MappingWrapper>()
        val mainMappings = xbBindingCollection.bindingCollection.toList().filter{
                if (isDescriptionMode){
                    it.isAnyActivatorDescriptionPresent
                }
                else{
                    if (mappingType == MappingType.Regular){
                        it.hasAnyVirtualOrHardwareChanges
                    }
                    else{
                        it.hasAnyVirtualOrHardwareChangesSkipJump
                    }
                }
            }.toMutableList()
        val controllerMappings = xbBindingCollection.controllerBindings.toList().filter{
                if (isDescriptionMode){
                    it.xbBinding.isAnyActivatorDescriptionPresent
                }
                else{
                    if (mappingType == MappingType.Regular){
                        it.xbBinding.hasAnyVirtualOrHardwareChanges
                    }
                    else{
                        it.xbBinding.hasAnyVirtualOrHardwareChangesSkipJump
                    }
                }
            }.toMutableList()

        // Gamepad wrappers carry the collection's own adaptive trigger pair, flagged as inherited
        // when mappingType is Inherited; controller-binding wrappers below get no trigger pair.
        mainMappings.forEach {
            result.add(MappingWrapper(mappingType, gamepadBinding = it,null, outputDevice, controllerType,
                AdaptiveTriggerSettingsPair(xbBindingCollection.adaptiveLeftTriggerSettings,
                    xbBindingCollection.adaptiveRightTriggerSettings,
                    mappingType == MappingType.Inherited)))

        }
        controllerMappings.forEach{
            result.add(MappingWrapper(mappingType, gamepadBinding = null,
                controllerBinding = it, outputDevice, controllerType, null))
        }

        return result
    }

    private fun getFictiveMappings(
        controllerType: ControllerType,
    ): MutableList<MappingWrapper> {
        val result = mutableListOf<MappingWrapper>()

        // No fictive mappings are produced in description mode or when the output device reports
        // no controller type.
        if (isDescriptionMode) return result
        if (outputDevice.getControllerType() == null) return result

        // The parent collection is used when it is a MainXBBindingCollection. Otherwise the own
        // collection is cast, so at least one of the two must be a MainXBBindingCollection or the
        // cast throws.
        val bindingCollection = inheritFromBindingCollection as? MainXBBindingCollection
            ?: xbBindingCollection as MainXBBindingCollection

        // When the own collection is not the main one, fictive mappings are typed Inherited, so
        // they merge and sort like parent-sourced entries.
        val mappingType = if (xbBindingCollection is MainXBBindingCollection) MappingType.Fictive else MappingType.Inherited

        // The !! relies on the early return above, which already handled a null controller type.
        val fictiveMappings = XBUtils.getFictiveMappings(bindingCollection, controllerType, outputDevice.getControllerType()!!)

        fictiveMappings.forEach{
            result.add(MappingWrapper(
                mappingType, gamepadBinding = it, controllerBinding = null, outputDevice, controllerType,
                AdaptiveTriggerSettingsPair(bindingCollection.adaptiveLeftTriggerSettings,
                    bindingCollection.adaptiveRightTriggerSettings,
                    mappingType == MappingType.Inherited)
            ))
        }

        return result
    }


    private fun mergeAllWrappers(
        regularWrappers: List<MappingWrapper>,
        inheritedWrappers: List<MappingWrapper>,
        fictiveWrappers: List<MappingWrapper>,
        currDeviceSettings: AdaptiveTriggerSettingsPair?,
        parentDeviceSettings: AdaptiveTriggerSettingsPair?,
        controllerType: ControllerType
    ): MutableList<MappingWrapper> {
        val result = mutableListOf<MappingWrapper>()
        // Keys are either a key scan code description string (controller bindings) or a
        // GamepadButton (gamepad bindings). Regular wrappers are inserted first, so on a collision
        // the regular entry is the one that absorbs later inherited or fictive wrappers.
        val uniqueWrappers = LinkedHashMap<Any, MappingWrapper>()
        //Wrappers are keyed by controller key description or gamepad button;
        //a wrapper for an already present key is absorbed into the existing one.

        addToUniqueMap(uniqueWrappers, regularWrappers, MappingType.Regular)
        addToUniqueMap(uniqueWrappers, inheritedWrappers, MappingType.Inherited)
        addToUniqueMap(uniqueWrappers, fictiveWrappers, MappingType.Fictive)

        // Adaptive trigger entries are merged only outside description mode.
        if (!isDescriptionMode) {
            AdaptiveTriggerMerger().merge(
                uniqueWrappers,
                currDeviceSettings,
                parentDeviceSettings,
                controllerType
            )
        }

        // sortedBy is stable, so wrappers are grouped by mappingType's natural order while keeping
        // insertion order within each type.
        result.addAll(uniqueWrappers.values.sortedBy { it.mappingType })
        cleanupMappingWrappers(result, controllerType)

        return result
    }
    /**
     * A wrapper is checked under both of its bindings, so one with both a controller and a gamepad
     * binding is recorded under two keys. A new key stores a fresh MappingWrapper built from the
     * incoming wrapper.
     */
    private fun addToUniqueMap(uniqueMap: HashMap<Any,MappingWrapper>, wrappers: List<MappingWrapper>, mappingType: MappingType){
        wrappers.forEach{
            it.controllerBinding?.let{ binding->
                val key = binding.xbBinding.controllerButton.keyScanCode.description
                val element = uniqueMap[key]

                if ( element == null){
                    uniqueMap[key] = MappingWrapper(it)
                }
                else{
                    uniqueMap[key] = element.absorb(it)
                }
            }
            it.gamepadBinding?.let { binding ->
                val key = binding.controllerButton.gamepadButton
                val element = uniqueMap[key]

                if (element == null){
                    uniqueMap[key] = MappingWrapper(it)
                }
                else {
                    // An inherited trigger whose preset is DoNotInherit is not absorbed; the entry
                    // already stored for that button stays as it is.
                    if (mappingType == MappingType.Inherited &&
                        it.adaptiveTriggerSettingsPair?.get(key)?.preset == AdaptiveTriggerPreset.DoNotInherit){
                        uniqueMap[key] = element
                    }
                    else
                    {
                        uniqueMap[key] = element.absorb(it)
                    }
                }
            }
        }
    }

    /**
     * Makes sure each trigger entry carries the adaptive trigger settings pair that should apply,
     * creating an entry when only settings exist.
     */
    inner class AdaptiveTriggerMerger{
        fun merge (uniqueMap: LinkedHashMap<Any,MappingWrapper>,
                   regularAdaptiveTriggers: AdaptiveTriggerSettingsPair?,
                   inheritedAdaptiveTriggers: AdaptiveTriggerSettingsPair?,
                   controllerType: ControllerType
        ){
            mergeTrigger(GamepadButton.BTN_LEFT_TRIGGER, uniqueMap, regularAdaptiveTriggers, inheritedAdaptiveTriggers, controllerType)

            mergeTrigger(GamepadButton.BTN_RIGHT_TRIGGER, uniqueMap, regularAdaptiveTriggers, inheritedAdaptiveTriggers, controllerType)

        }
        /**
         * If no wrapper exists for the trigger, one is created from the regular settings when
         * present, else from the inherited settings, else nothing is added. An existing wrapper
         * takes the regular pair unless that setting is isDoNotInherit, in which case it takes the
         * inherited pair. For example, a left trigger whose own setting is isDoNotInherit and
         * whose parent has a setting ends up with the parent pair. With neither setting present,
         * the wrapper stays unchanged.
         */
        private fun mergeTrigger(gamepadButton: GamepadButton,
                                 uniqueMap: LinkedHashMap<Any,MappingWrapper>,
                                 regularAdaptiveTriggers: AdaptiveTriggerSettingsPair?,
                                 inheritedAdaptiveTriggers: AdaptiveTriggerSettingsPair?,
                                 controllerType: ControllerType)
        {
            val wrapper = uniqueMap[gamepadButton]
            val regularSetting = regularAdaptiveTriggers?.get(gamepadButton)
            val inheritedSetting = inheritedAdaptiveTriggers?.get(gamepadButton)

            if (wrapper == null){
                if (regularSetting != null){
                    uniqueMap[gamepadButton] = createAdaptiveTriggerMergeWrapper(
                        gamepadButton, MappingType.Regular, regularAdaptiveTriggers, controllerType)
                }
                else if (inheritedSetting != null){
                    uniqueMap[gamepadButton] = createAdaptiveTriggerMergeWrapper(
                        gamepadButton, MappingType.Inherited, inheritedAdaptiveTriggers, controllerType)

                }
                return
            }
            if (regularSetting != null && !regularSetting.isDoNotInherit){
                uniqueMap[gamepadButton] = wrapper.copy(adaptiveTriggerSettingsPair = regularAdaptiveTriggers)
            }
            else if (inheritedSetting != null){
                uniqueMap[gamepadButton] = wrapper.copy(adaptiveTriggerSettingsPair = inheritedAdaptiveTriggers)
            }
        }

        private fun createAdaptiveTriggerMergeWrapper(button: GamepadButton,
                                                      mappingType: MappingType,
                                                      adaptiveTriggers: AdaptiveTriggerSettingsPair?,
                                                      controllerType: ControllerType)
         : MappingWrapper{

            // The synthetic entry gets a newly generated binding for the trigger button and uses
            // the group's output device.
            return MappingWrapper(mappingType,
                gamepadBinding = GeneratorUtils.createXBBinding(button),
                controllerBinding = null,
                outputDevice,
                controllerType,
                adaptiveTriggers)
        }
    }

    /**
     * Drops wrappers for buttons the controller does not have first, then filters the remaining
     * gamepad mappings by what the controller supports.
     */
    private fun cleanupMappingWrappers(list: MutableList<MappingWrapper>, controllerType: ControllerType){

        removeNonExistentButtonsForThisController(list, controllerType)

        list.removeAll{
            // Controller-binding wrappers, and gamepad bindings with a virtual mapping on any
            // activator, are always kept.
            val binding = it.gamepadBinding ?: return@removeAll false

            if (binding.isAnyActivatorVirtualMappingPresent) return@removeAll false
            var remove = false
            if (binding.isUnmapped){
                remove = !binding.isMuteMappingSupported(controllerType)
            }
            // When a binding is both unmapped and remapped, this check runs last, so native
            // mapping support alone decides removal.
            if (binding.isRemapped){
                remove = !binding.isNativeMappingSupported(controllerType)
            }
            remove
        }


    }
    private fun removeNonExistentButtonsForThisController(list: MutableList<MappingWrapper>, controllerType: ControllerType){

        list.removeAll{
            // Only gamepad mappings are tested; the !! assumes isGamepadMapping holds only when
            // gamepadBinding is set.
            if (it.isGamepadMapping){
                val gamepadButton = it.gamepadBinding!!.controllerButton.gamepadButton
                !XBUtils.isButtonPossibleForControllerType(gamepadButton, controllerType)
            }
            else{ false }
        }

    }
}
