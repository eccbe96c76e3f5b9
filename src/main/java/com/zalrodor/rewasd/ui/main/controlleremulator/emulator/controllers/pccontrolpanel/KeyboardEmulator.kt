/*
 * Implements the keyboard emulator by copying each event's payload into private MutableLiveData,
 * which callers see only through read-only LiveData views. Each handler overwrites the previous
 * value rather than merging, so the latest event wins.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalrodor.multiplatform.data.datamodels.events.system.InputLanguageChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.system.KeyboardLockedKeysChangedEvent
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages.InputLocaleId

class KeyboardEmulator : IKeyboardEmulator {
    private val _lockedKeys = MutableLiveData<List<UByte>>()
    override val lockedKeys: LiveData<List<UByte>> = _lockedKeys
    private val _localeId = MutableLiveData<InputLocaleId>()
    override val localeId: LiveData<InputLocaleId> = _localeId

    override fun handleKeyboardLockedKeysChangedEvent(event: KeyboardLockedKeysChangedEvent) {
        // Assigning value, not postValue, requires the main thread; LiveData throws if this runs
        // on another thread.
        _lockedKeys.value = event.lockedKeys
    }

    override fun handleInputLanguageChangedEvent(event: InputLanguageChangedEvent) {
        _localeId.value = event.localeId
    }
}
