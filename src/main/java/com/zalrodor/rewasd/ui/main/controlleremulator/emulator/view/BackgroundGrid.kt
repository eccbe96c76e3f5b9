/*
 * Fills the whole view with a grid of 1 px lines in the separator color. Its width is split into
 * 101 columns and its height into 45 rows, so the cell size follows the view size.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.zalrodor.rewasd.R

class BackgroundGrid(context: Context) : View(context) {
    private val linePaint =
        Paint().apply {
            color = context.getColor(R.color.mappingItemSeparator)
            strokeWidth = 1f
        }

    override fun onDraw(canvas: Canvas) {
        val cellHeight = height.toFloat() / GRID_HEIGHT
        val cellWidth = width.toFloat() / GRID_WIDTH

        // Lines sit on the left or top edge of each cell, starting at 0, so the far right and
        // bottom edges get no line; a 1010 px wide view gets lines at 0, 10, …, 1000.
        for (x in 0 until GRID_WIDTH) {
            val xf = x * cellWidth
            canvas.drawLine(xf, 0f, xf, height.toFloat(), linePaint)
        }
        for (y in 0 until GRID_HEIGHT) {
            val yf = y * cellHeight
            canvas.drawLine(0f, yf, width.toFloat(), yf, linePaint)
        }
    }

    companion object {
        const val GRID_WIDTH = 101
        const val GRID_HEIGHT = 45
    }
}
