/*
 * Models one animated horizontal line of a scroll-wheel graphic, whose position, width, thickness
 * and opacity follow a normalized offset. Setting offset wraps it into about -1..1 and recomputes
 * rect and bgPaint from eased values scaled to the parent size. Until setParentDimens is called,
 * parentW and parentH stay 0, so rect has zero-size bounds.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.wheel

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.zalrodor.common.tools.kotlin.easing.easeInCirc
import com.zalrodor.common.tools.kotlin.easing.easeInSine
import com.zalrodor.common.tools.kotlin.easing.easeOutQuad
import com.zalrodor.common.tools.kotlin.easing.easeOutSine
import com.zalrodor.common.tools.kotlin.map
import kotlin.math.absoluteValue

class ScrollLine(
    private val initialOffset: Float
) {

    val rect = Rect()

    val bgPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        alpha = ALPHA_MAX
    }

    private var parentW: Int = 0
    private var parentH: Int = 0

    /**
     * The initializer bypasses the setter, so initialOffset is not wrapped, and rect and the paint
     * alpha stay unset until a later assignment or setParentDimens.
     */
    var offset: Float = initialOffset
        set(value) {
            var scrollY = value

            // Wrap the offset back into the (-1, 1) range
            if (value >= 1f) {
                // Example: 1.3 % 1 gives 0.3, minus 1 gives -0.7; -1.3 gives -0.3 + 1 = 0.7;
                // exactly 1 becomes -1.
                scrollY = scrollY % 1f + -1f
            } else if (value <= -1f) {
                scrollY = scrollY % 1f + 1f
            }

            field = scrollY
            updateSize(scrollY)
            updatePaint(field)
        }

    fun setParentDimens(w: Int, h: Int) {
        parentW = w
        parentH = h
        // Recomputes geometry and alpha from the current offset, so a resize keeps the line's
        // place in its animation.
        updateSize(offset)
        updatePaint(offset)
    }

    fun updateSize(offset: Float) {
        val offsetAbs = offset.absoluteValue

        val rectInsetX = (easeInCirc(offsetAbs)).map(OFFSET_RANGE_ABS, WIDTH_PERCENT_MIN..WIDTH_PERCENT_MAX).times(parentW).toInt()
        val rectHeight = (easeOutSine(offsetAbs)).map(OFFSET_RANGE_ABS, HEIGHT_PERCENT_MIN..HEIGHT_PERCENT_MAX).times(parentH).toInt()
        // Subtracting half the height centres the line on the eased vertical position instead of
        // hanging it from there.
        val rectTop = (easeOutQuad(offset)).map(OFFSET_RANGE, 0f..parentH.toFloat()).toInt() - rectHeight / 2

        rect.apply {
            set(0, rectTop, parentW, rectTop + rectHeight)
            // The full-width rect is shrunk by rectInsetX on both the left and right side.
            inset(rectInsetX, 0)
        }

    }

    fun updatePaint(offset: Float) {
        val offsetAbs = easeInSine(easeOutQuad(offset)).absoluteValue

        val alpha = ((offsetAbs).map(OFFSET_RANGE_ABS, 0f..200f)).toInt()

        bgPaint.alpha = alpha
    }

    companion object {

        val OFFSET_RANGE      = -1.0f..1.0f
        val OFFSET_RANGE_ABS  = 1.0f..0.0f
        const val ALPHA_MIN = 0
        const val ALPHA_MAX = 200
        const val WIDTH_PERCENT_MIN  = 0.80f
        const val WIDTH_PERCENT_MAX  = 0.90f
        const val HEIGHT_PERCENT_MIN = 0.005f
        const val HEIGHT_PERCENT_MAX = 0.01f
    }


}
