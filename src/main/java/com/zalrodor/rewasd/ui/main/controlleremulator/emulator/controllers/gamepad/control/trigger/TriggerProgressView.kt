/*
 * Draws a vertical fill bar for the trigger popup: a translucent rounded background with a white
 * rounded rectangle that rises from the bottom in proportion to value. The value is clamped to
 * 0.1..1, so some fill always shows once a value has been set.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.trigger

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

import com.zalrodor.common.tools.kotlin.dpToPx

class TriggerProgressView(context: Context) : View(context) {
    companion object {
        const val CORNER_RADIUS_DP = 3.0f
        const val STROKE_WIDTH_DP = 2.0f

        const val PROGRESS_MIN = 0.1f
        const val PROGRESS_MAX = 1.0f

        const val BACKGROUND_COLOR = 0x606060
        const val BACKGROUND_ALPHA = 200
        const val FILL_COLOR = Color.WHITE
    }

    var value: Float = PROGRESS_MIN
        set(value) {
            field = value.coerceIn(PROGRESS_MIN, PROGRESS_MAX)
            // The top edge is measured from the bottom. At height 100 and value 0.5, the top is
            // 50.
            fillRect.top = height - (height * field)
            invalidate()
        }

    private val cornerRadiusPx = CORNER_RADIUS_DP.dpToPx(context)

    private val bgRect = RectF()
    private val fillRect = RectF()

    private val bgPaint = Paint().apply {
        // The colour constant has no alpha bits, so the alpha assignment on the next line must
        // come after it, or the background would be fully transparent.
        color = BACKGROUND_COLOR
        alpha = BACKGROUND_ALPHA
    }

    private val fillPaint = Paint().apply {
        color = FILL_COLOR
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        bgRect.set(0f, 0f, w.toFloat(), h.toFloat())
        // A resize resets the fill to zero height until value is set again.
        fillRect.set(0f, h.toFloat(), w.toFloat(), h.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawRoundRect(bgRect, cornerRadiusPx, cornerRadiusPx, bgPaint)
        canvas.drawRoundRect(fillRect, cornerRadiusPx, cornerRadiusPx, fillPaint)
    }
}
