/*
 * Draws a single key of the additional keyboard with a filled, anti-aliased background and an
 * invisible border.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.keyboard

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardRes
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyInfo
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyboardKey
import com.zalrodor.rewasd.R

class AdditionalKeyboardKeyView(context: Context, val key: KeyboardKey, cornerRadiusDp: Float, strokeWidthDp: Float)
    : BaseKeyView(context, cornerRadiusDp, strokeWidthDp)
{
    /**
     * The !! throws if this key has no entry in the additional keyboard table.
     */
    override fun getKeyInfo(): KeyInfo = KeyboardRes.additionalKeyboardKeys[key]!!
    override val bgPaint = Paint().apply {
        color = context.getColor(R.color.emulatorKeyboardKeyColor1)
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    /**
     * A transparent, zero-width stroke leaves these keys without a visible outline.
     */
    override val borderPaint = Paint().apply {
        strokeWidth = 0f
        color = Color.TRANSPARENT
        style = Paint.Style.STROKE
    }

}
