/*
 * Declares a keyboard state holder that takes system keyboard events and publishes the current
 * input locale and locked keys as observable LiveData.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel

import androidx.lifecycle.LiveData
import com.zalrodor.multiplatform.data.datamodels.events.system.InputLanguageChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.system.KeyboardLockedKeysChangedEvent
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages.InputLocaleId

interface IKeyboardEmulator {
    val localeId: LiveData<InputLocaleId>
    /**
     * Each locked key is carried as an unsigned byte value.
     */
    val lockedKeys: LiveData<List<UByte>>

    fun handleKeyboardLockedKeysChangedEvent(event: KeyboardLockedKeysChangedEvent)
    fun handleInputLanguageChangedEvent(event: InputLanguageChangedEvent)
}
