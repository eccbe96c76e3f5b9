/*
 * Splits a 32-bit locale value into a high-word layout part and low-word language fields, and logs
 * them in binary.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages

import com.zalrodor.multiplatform.tools.Log

data class InputLocaleId(val localeId: UInt) {
    val layoutId: UInt = localeId shr 16
    val languageId: UInt = localeId.toShort().toUInt()
    val primaryLanguage: UInt = localeId.toShort().toUInt() and 0b1111111111u
    /**
     * Example: a low word of 0x0410 gives primaryLanguage 0x10 and subLanguage 1.
     */
    val subLanguage: UInt = languageId shr 10

    fun logBinary() {
        Log.i(
            "!!!!!!!!",
            "InputLocaleId: $this localeId:${localeId.toString(2)}  layoutId:${layoutId.toString(2)}  languageId:${languageId.toString(2)}  primaryLanguage:${primaryLanguage.toString(2)}  subLanguage:${subLanguage.toString(2)} "
        )

    }
}
