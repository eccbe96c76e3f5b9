/*
 * Draws one keyboard key with a fill color chosen for that key and a border that starts invisible.
 * The key code and color scheme pick a KeyboardColor, the companion map turns it into a color
 * resource, and the context resolves that resource. The border is a transparent 1dp stroke until
 * other code, such as the easter egg, sets its color.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.keyboard

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardColor
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardColorScheme
import com.zalrodor.rewasd.R

class KeyboardKeyView (
    context: Context,
    keyCode: UByte,
    colorScheme: KeyboardColorScheme,
    cornerRadiusDp: Float,
    strokeWidthDp: Float,
) : KeyView (
    context,
    keyCode,
    cornerRadiusDp,
    strokeWidthDp,
) {
    override val bgPaint: Paint = Paint().apply {
        // The !! throws if getColorForKey returns a KeyboardColor that is missing from the
        // three-entry colors map.
        color = context.getColor(KeyboardKeyView.colors[KeyboardColor.getColorForKey(keyCode, colorScheme)]!!)
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    override val borderPaint: Paint = Paint().apply {
        strokeWidth= 1f.dpToPx(context)
        color = Color.TRANSPARENT
        style = Paint.Style.STROKE
    }

    companion object {
        private val colors : Map<KeyboardColor, Int> = mapOf(
            KeyboardColor.COLOR1 to R.color.emulatorKeyboardKeyColor1,
            KeyboardColor.COLOR2 to R.color.emulatorKeyboardKeyColor2,
            KeyboardColor.COLOR3 to R.color.emulatorKeyboardKeyColor3,
        )
    }
}
