/*
 * A key view bound to one key code, whose key info comes from the layout of its current locale.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.keyboard

import android.content.Context

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardRes
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages.LocaleLayouts
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyInfo

open class KeyView(
    context: Context,
    val keyCode: UByte,
    cornerRadiusDp: Float,
    strokeWidthDp: Float
) : BaseKeyView(context, cornerRadiusDp, strokeWidthDp) {

    /**
     * Computed once from KeyboardRes.lockableKeys; BaseKeyboard leaves the highlight of lockable
     * keys to setLockedKeys.
     */
    val isLockable: Boolean = keyCode in KeyboardRes.lockableKeys

    /**
     * The !! throws if the current locale's layout has no entry for this code.
     */
    override fun getKeyInfo(): KeyInfo =
        LocaleLayouts.getLayoutForLocaleId(localeId).keys[keyCode]!!
}
