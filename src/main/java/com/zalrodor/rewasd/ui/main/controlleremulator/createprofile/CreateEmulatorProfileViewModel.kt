/*
 * Backs the create-emulator-profile screen by holding the chosen controller type, its UI settings,
 * the profile name and the black-background flag as LiveData. setCurrentType keeps currentType and
 * settings in step, and init runs it once so both start at Gamepad. onSave moves state from IDLE
 * to PREPARING and then to DONE or ERROR. In between, a coroutine builds an EmulatorProfile with
 * prepareProfile, adjusts type-specific control geometry through updateControllerSpecificSettings
 * and fitCenterScreen, and inserts the profile into EmulatorDatabase.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.createprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.rewasd.database.controlleremulator.EmulatorDatabase
import com.zalrodor.rewasd.database.controlleremulator.models.DisplaySettings
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonType
import com.zalrodor.rewasd.database.controlleremulator.models.keyboard.KeyboardControl
import com.zalrodor.rewasd.database.controlleremulator.models.mousekeyboard.MouseKeyboardCombinedControl
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadControl
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.TouchpadControl
import com.zalrodor.rewasd.reWASDApplication
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorControlPad
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorControllers
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorPCControlPanel
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorSettings
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.math.min

class CreateEmulatorProfileViewModel(
    private val displaySizeGetter: IDisplaySizeGetter,
) : ViewModel() {

    companion object {
        val DEFAULT_TYPE = EngineControllerType.Gamepad
        /**
         * PcControlPanelCombined is not offered as a choice, because prepareProfile switches to it
         * when PcControlPanel is saved with single page on.
         */
        val types = EngineControllerType.values().toList().filter { it != EngineControllerType.PcControlPanelCombined }
        /**
         * The getter builds a new map with new setting objects on every read, so each type change
         * gets fresh settings. Types without an entry, such as MouseTouchpad, get null.
         */
        val allSettings
            get() = mapOf(
                EngineControllerType.Gamepad to GamepadUiSetting(),
                EngineControllerType.Touchpad to GamepadTouchpadUiSetting(),
                EngineControllerType.ControlPad to ControlPadUiSetting(),
                EngineControllerType.PcControlPanel to MouseKeyboardUiSettings(),
            )
    }

    enum class State { IDLE, PREPARING, DONE, ERROR }

    private var _state = MutableLiveData(State.IDLE)
    val state = _state as LiveData<State>

    //region profile

    var profileName = MutableLiveData<String>("")
    var currentType = MutableLiveData<EngineControllerType>()
    private var _settings = MutableLiveData<IEmulatorProfileUISetting>()
    val settings = _settings as LiveData<IEmulatorProfileUISetting>
    var useBlackBackground = MutableLiveData(false)

    //endregion

    //region logic
    fun setCurrentType(type: EngineControllerType) {
        // Choosing the current type again keeps the present settings instead of replacing them
        // with fresh ones.
        if (type == currentType.value) return
        currentType.value = type
        _settings.value = allSettings[type]
    }

    /**
     * Property initializers and init blocks run top to bottom, so this block must stay below
     * currentType and _settings.
     */
    init {
        setCurrentType(DEFAULT_TYPE)
    }

    fun onSave() {
        // This is set synchronously before the coroutine starts, so observers see PREPARING at
        // once.
        _state.value = State.PREPARING
        viewModelScope.launch {
            try {
                val profile = prepareProfile(currentType.value!!, settings.value)
                saveToDB(profile)
                _state.value = State.DONE
            } catch (e: Exception) {
                e.printStackTrace()
                _state.value = State.ERROR
            }
        }
    }

    private fun prepareProfile(type: EngineControllerType, uiSettings: IEmulatorProfileUISetting?): EmulatorProfile {

        // With null UI settings, the default list for the current type is used. The
        // DisplaySettings entry inside the chosen list is then modified in place.
        val profileSetting = uiSettings?.profileSetting ?: EmulatorSettings.Profile.map[currentType.value!!]!!
        val displaySetting = profileSetting.filterIsInstance<DisplaySettings>().first()
        displaySetting.isBlackBackground = useBlackBackground.value!!
        var type = type
        // For example, PcControlPanel with useSinglePage true becomes PcControlPanelCombined. That
        // picks the combined controls below and the combined branch in
        // updateControllerSpecificSettings.
        if (type == EngineControllerType.PcControlPanel && (uiSettings as? MouseKeyboardUiSettings)?.useSinglePage == true) {
            type = EngineControllerType.PcControlPanelCombined
        }
        // emulatorId takes the high 64 bits of a random UUID.
        val newProfile = EmulatorProfile(
            name = profileName.value.toString().trim(),
            emulatorId = UUID.randomUUID().mostSignificantBits,
            engineControllerType = type,
            controls = EmulatorControllers.map[type]!!.controls.toMutableList(),
            settings = profileSetting,
            orientation = EmulatorSettings.UI.DEFAULT_ORIENTATION,
            isToolbarVisible = false,
        )
        updateControllerSpecificSettings(newProfile)
        return newProfile
    }

    private fun updateControllerSpecificSettings(profile: EmulatorProfile) {
        when (profile.engineControllerType) {
            EngineControllerType.ControlPad -> {
                // This reads the settings LiveData rather than the argument. The cast holds when
                // the type came through setCurrentType, which stores a ControlPadUiSetting for
                // ControlPad.
                val settings = settings.value!! as ControlPadUiSetting
                profile.controls.filterIsInstance<ControlPadButtonControl>().forEach {
                    it.settings.defaultType = settings.defaultButtonType
                    it.settings.type = settings.defaultButtonType
                    // Icon pack indices are copied only for icon buttons whose chosen pack differs
                    // from the default.
                    if (settings.defaultButtonType == ControlPadButtonType.Icon && settings.defaultIconPackIndex != EmulatorControlPad.Button.DEFAULT_ICON_PACK_INDEX) {
                        it.settings.iconInfo.defaultIconPackIndex = settings.defaultIconPackIndex
                        it.settings.iconInfo.iconPackIndex = settings.defaultIconPackIndex
                    }
                }
            }
            EngineControllerType.Touchpad -> {
                profile.controls.firstOrNull { it is TouchpadControl }?.let {
                    // The touchpad is sized to the whole landscape display.
                    val (width, height) = displaySizeGetter.landscapeDisplaySize
                    it.width = width
                    it.height = height
                }
            }
            EngineControllerType.MouseTouchpad -> {
                profile.controls.firstOrNull { it is MouseTouchpadControl }?.let {
                    it.width = 0.0f
                    it.height = 0.0f
                    it.x = 0.0f
                    it.y = 0.0f
                }
            }
            EngineControllerType.PcControlPanel -> {
                profile.controls.firstOrNull { it is KeyboardControl }?.let {
                    // The keyboard gets the scaled, margin-reduced size from fitCenterScreen.
                    val (width, height) = fitCenterScreen()
                    it.width = width
                    it.height = height
                }
            }
            EngineControllerType.PcControlPanelCombined -> {
                profile.controls.firstOrNull { it is MouseKeyboardCombinedControl }?.let {
                    it.width = 0.0f
                    it.height = 0.0f
                    it.x = 0.0f
                    it.y = 0.0f
                }
            }

            else -> {}
        }
    }

    /**
     * The keyboard's base size is scaled by the smaller of the two display ratios and then shrunk
     * by MARGIN_PERCENT. For example, a 2000x1000 display with a 1000x400 base gives ratios 2 and
     * 2.5, so the coefficient is 2 and the size is 2000x800; a margin of 0.1 then leaves 1800x720.
     */
    private fun fitCenterScreen(): Pair<Float, Float> {
        val (viewWidth, viewHeight) = displaySizeGetter.landscapeDisplaySize
        val coefficient = min(
            viewWidth / EmulatorPCControlPanel.Keyboard.WIDTH,
            viewHeight / EmulatorPCControlPanel.Keyboard.HEIGHT
        )
        val keyboardHeight = coefficient * EmulatorPCControlPanel.Keyboard.HEIGHT
        val keyboardWidth = coefficient * EmulatorPCControlPanel.Keyboard.WIDTH
        return keyboardWidth - keyboardWidth * EmulatorPCControlPanel.Keyboard.MARGIN_PERCENT to
                keyboardHeight - keyboardHeight * EmulatorPCControlPanel.Keyboard.MARGIN_PERCENT
    }

    private suspend fun saveToDB(profile: EmulatorProfile) {
        // The database singleton is taken from the application context, and this suspends inside
        // the onSave coroutine.
        EmulatorDatabase.getInstance(reWASDApplication.appContext).emulatorDatabase.insert(profile)
    }

    //endregion
}
