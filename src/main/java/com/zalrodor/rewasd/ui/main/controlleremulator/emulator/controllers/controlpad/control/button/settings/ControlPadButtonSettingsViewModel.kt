/*
 * Holds editable copies of one control-pad button's settings (type, text, icon pack and index,
 * foreground and background colours) in LiveData for the settings screen. Setters change only the
 * LiveData. The stored settings object changes only when writeChangesToProfile copies every value
 * back into it. resetToDefault refills the LiveData from defaults without touching the stored
 * settings, so a later write is needed to keep them.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.button.settings

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonSettings
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonType
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorControlPad
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsViewModel

class ControlPadButtonSettingsViewModel(
    private val button: GamepadButton,
    private val settings: ControlPadButtonSettings,
) : BaseEmulatorSettingsViewModel() {
    companion object {
        /**
         * All enum values, in declaration order, shared by every instance.
         */
        val types = listOf(*ControlPadButtonType.values())
    }


    private val _type = MutableLiveData(settings.type)
    val type: LiveData<ControlPadButtonType> get() = _type

    /**
     * Unlike the other fields, this is public and mutable, so callers assign text directly instead
     * of going through a setter.
     */
    var text = MutableLiveData(settings.text)

    private val _iconInfo = MutableLiveData(settings.iconInfo.let { it.iconPackIndex to it.iconIndex })
    val iconInfo: LiveData<Pair<Int, Int>> get() = _iconInfo

    // Resolves the icon resource from the selected icon pack and icon index
    val icon = MediatorLiveData<Int>().apply {
        addSource(_iconInfo) {
            // A MediatorLiveData only follows its sources while it has an active observer, so icon
            // stays null until observed. A pack or icon index outside the ICON_PACKS tables throws
            // here.
            value = EmulatorControlPad.Button.ICON_PACKS[it.first].icons[it.second]
        }
    }

    private val _foregroundColor = MutableLiveData(settings.foregroundColor)
    val foregroundColor: LiveData<Int> get() = _foregroundColor

    private val _backgroundColor = MutableLiveData(settings.backgroundColor)
    val backgroundColor: LiveData<Int> get() = _backgroundColor




    fun setType(type: ControlPadButtonType) {
        _type.value = type
    }

    fun updateIconInfo(iconPackIndex: Int, iconIndex: Int) {
        _iconInfo.value = iconPackIndex to iconIndex
    }

    fun setForegroundColor(color: Int) {
        _foregroundColor.value = color
    }

    fun setBackgroundColor(color: Int) {
        _backgroundColor.value = color
    }




    override suspend fun writeChangesToProfile() {
        settings.apply {
            // Each !! throws if that LiveData was set to null, for example text assigned null from
            // outside.
            type = _type.value!!
            text = this@ControlPadButtonSettingsViewModel.text.value!!
            // Writes into the existing iconInfo object rather than replacing it, so its default
            // pack index is kept.
            iconInfo.iconPackIndex = _iconInfo.value!!.first
            iconInfo.iconIndex = _iconInfo.value!!.second
            foregroundColor = _foregroundColor.value!!
            backgroundColor = _backgroundColor.value!!
        }
    }

    override fun resetToDefault() {
        val defaultTextAndIconInfo = EmulatorControlPad.Button.getDefaultButtonContent(
            button, settings.iconInfo.defaultIconPackIndex
        )

        _type.value = settings.defaultType
        text.value = defaultTextAndIconInfo.first
        // Example: the default pack index stays as stored, and only the icon index comes from the
        // button's default content.
        _iconInfo.value = settings.iconInfo.defaultIconPackIndex to defaultTextAndIconInfo.second.iconIndex
        _foregroundColor.value = Color.WHITE
        _backgroundColor.value = Color.TRANSPARENT
    }
}
