/*
 * Draws alignment guides for the emulator's edit mode. A caller passes an AlignIndicator to
 * setIndicator, which stores it and invalidates, and onDraw then draws its horizontal and vertical
 * lines with one shared paint. Each line is skipped while its isDefault() returns true. When a
 * line's drawCenters flag is set, small circles mark both of its end points. Nothing is drawn
 * until the first indicator arrives.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.rewasd.R

class MagnetAlignIndicatorView(context: Context) : View(context), IAlignIndicatorView {

    companion object {
        /**
         * Radius in dp of the end-point dots. It is converted to pixels on every draw, so it
         * follows the current display density.
         */
        const val CIRCLE_RADIUS = 4f
        const val LINE_WIDTH = 2f
    }

    private val paint: Paint

    /**
     * Null until setIndicator is first called. onDraw returns early while it is null.
     */
    private var indicator: AlignIndicator? = null

    override fun setIndicator(indicator: AlignIndicator) {
        this.indicator = indicator
        // Requests a redraw so the new guides show at once. Without it the old lines would stay
        // until something else invalidates the view.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val ind = indicator ?: return

        val horizontalLine = ind.horizontalLine
        // A line in its default state is treated as absent and draws nothing.
        if (!horizontalLine.isDefault()) {
            if (horizontalLine.drawCenters) {
                canvas.drawLine(horizontalLine.startX, horizontalLine.startY, horizontalLine.endX, horizontalLine.endY, paint)
                canvas.drawCircle(horizontalLine.startX, horizontalLine.startY, CIRCLE_RADIUS.dpToPx(context), paint)
                canvas.drawCircle(horizontalLine.endX, horizontalLine.endY, CIRCLE_RADIUS.dpToPx(context), paint)
            } else {
                canvas.drawLine(horizontalLine.startX, horizontalLine.startY, horizontalLine.endX, horizontalLine.endY, paint)
            }
        }

        val verticalLine = ind.verticalLine
        if (!verticalLine.isDefault()) {
            if (verticalLine.drawCenters) {
                canvas.drawLine(verticalLine.startX, verticalLine.startY, verticalLine.endX, verticalLine.endY, paint)
                canvas.drawCircle(verticalLine.startX, verticalLine.startY, CIRCLE_RADIUS.dpToPx(context), paint)
                canvas.drawCircle(verticalLine.endX, verticalLine.endY, CIRCLE_RADIUS.dpToPx(context), paint)
            } else {
                canvas.drawLine(verticalLine.startX, verticalLine.startY, verticalLine.endX, verticalLine.endY, paint)
            }
        }
    }

    init {
        paint = Paint().apply {
            color = context.getColor(R.color.emulatorEditModeAlignLine)
            strokeWidth = LINE_WIDTH.dpToPx(context)
            // FILL makes the circles solid discs. drawLine ignores the style and uses strokeWidth
            // for the line thickness.
            style = Paint.Style.FILL
        }
    }
}
