/*
 * Keeps a working copy of one keyboard's layout, color scheme and smart-shift flag, each seeded
 * from the settings object passed in. The view reads currentLayout and currentColorScheme and
 * changes them through the two setters, while isSmartShift is exposed as mutable so the view can
 * write it directly. resetToDefault only changes the LiveData values, so the settings object keeps
 * its old values until the next writeChangesToProfile.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardColorScheme
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardLayout
import com.zalrodor.rewasd.database.controlleremulator.models.keyboard.KeyboardSettings
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorPCControlPanel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsViewModel

/**
 * Edits are held in LiveData and copied back into settings only by writeChangesToProfile.
 */
class KeyboardSettingsViewModel(private val settings: KeyboardSettings) : BaseEmulatorSettingsViewModel() {
    companion object {
        /**
         * The main keyboard layouts, in enum order; the additional keyboards are not offered.
         */
        val layouts: List<KeyboardLayout> = listOf(
            KeyboardLayout.reWASDCompound,
            KeyboardLayout._100,
            KeyboardLayout._96,
            KeyboardLayout._80,
            KeyboardLayout._75,
            KeyboardLayout._65,
            KeyboardLayout._60Arrows,
            KeyboardLayout._60,
            KeyboardLayout._50,
            KeyboardLayout._40,
        )
        /**
         * Lists every KeyboardColorScheme constant in declaration order, so a newly added scheme
         * is offered without any change here.
         */
        val colorSchemes: List<KeyboardColorScheme> = KeyboardColorScheme.values().toList()
    }

    private val _currentLayout = MutableLiveData(settings.layout)
    /**
     * The cast exposes the same object read-only, so outside code changes the layout only through
     * setCurrentLayout.
     */
    val currentLayout = _currentLayout as LiveData<KeyboardLayout>

    private val _currentColorScheme = MutableLiveData(settings.colorScheme)
    val currentColorScheme = _currentColorScheme as LiveData<KeyboardColorScheme>

    /**
     * Public and mutable, unlike the other two values, so there is no setter for it.
     */
    val isSmartShift = MutableLiveData(settings.isSmartShift)

    fun setCurrentLayout(layout: KeyboardLayout) {
        // LiveData.setValue must be called on the main thread, and observers see the new value at
        // once.
        _currentLayout.value = layout
    }

    fun setCurrentColorScheme(colorScheme: KeyboardColorScheme) {
        _currentColorScheme.value = colorScheme
    }

    override suspend fun writeChangesToProfile() {
        // The !! throws NullPointerException if a value is null; the setters take non-null types,
        // so these values come from the settings object or from direct writes to isSmartShift.
        settings.layout = _currentLayout.value!!
        settings.colorScheme = _currentColorScheme.value!!
        settings.isSmartShift = isSmartShift.value!!
    }

    override fun resetToDefault() {
        _currentLayout.value = EmulatorPCControlPanel.Keyboard.DEFAULT_LAYOUT
        _currentColorScheme.value = EmulatorPCControlPanel.Keyboard.DEFAULT_COLOR_SCHEME
        // Smart shift is reset to a literal false, not to a constant from EmulatorPCControlPanel.
        isSmartShift.value = false
    }
}
