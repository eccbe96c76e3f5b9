/*
 * Contract for keyboard control views: the locked keys, as UByte values, and an input locale.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages.InputLocaleId

interface IKeyboardControlView {
    fun setLockedKeys(keys: List<UByte>)
    var localeId: InputLocaleId
}
