/*
 * Draws a color swatch as a rounded rectangle with a white border over a checkerboard, so
 * translucent colors stay visible. onSizeChanged computes the checker cell size and the inset
 * bounds. onDraw clips to the rounded shape, paints alternating cells, then fills and strokes the
 * shape with the current color. Setting color updates the fill paint and requests a redraw.
 */
package com.zalrodor.rewasd.views.colorpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.zalrodor.common.tools.kotlin.dpToPx

class ColorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The initializer writes the backing field directly, so the setter, which uses paint declared
     * further down, does not run during construction.
     */
    var color = Color.TRANSPARENT
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }

    private var gridCellSize: Float = 0f
    /**
     * Flat indices 0..80 for the 9x9 checkerboard, split into row and column in onDraw.
     */
    private val transparentGridCells = (0 until (TRANSPARENT_GRID_SIZE * TRANSPARENT_GRID_SIZE)).toList()
    private val cornerRadiusPx = CORNER_RADIUS_DP.dpToPx(context)
    private val path: Path = Path()
    private val rect = RectF()
    private val corners = floatArrayOf(
        cornerRadiusPx, cornerRadiusPx, // Top left radius in px
        cornerRadiusPx, cornerRadiusPx, // Top right radius in px
        cornerRadiusPx, cornerRadiusPx, // Bottom right radius in px
        cornerRadiusPx, cornerRadiusPx // Bottom left radius in px
    )
    private val borderWidthPx = BORDER_WIDTH_DP.dpToPx(context)
    private val paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val borderPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = borderWidthPx
        isAntiAlias = true
    }
    private val transparentGridCellPaint = Paint().apply {
        // Semi-transparent white, so the cells stay faint under the color fill.
        color = 0x66FFFFFF
        style = Paint.Style.FILL
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Uses the shorter side so the grid is square. For a 90x60 view each cell is 60/9 ≈ 6.67
        // px, and the checkerboard covers only the left 60x60 area.
        gridCellSize = kotlin.math.min(w, h).toFloat() / TRANSPARENT_GRID_SIZE
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        // A stroke is centered on its path, so insetting by half the border width keeps the border
        // inside the view. For example, 1.5dp at density 2 is 3px, giving a 1.5px inset per side.
        rect.inset(borderWidthPx * .5f, borderWidthPx * .5f)
    }

    override fun onDraw(canvas: Canvas) {
        // Resetting keeps contours from accumulating across draws.
        path.reset()
        // Both branches clip to the same rounded rectangle. The Region.Op overload is used only
        // below API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            path.addRoundRect(rect, corners, Path.Direction.CW)
            canvas.clipPath(path)
        } else {
            path.addRoundRect(
                rect,
                corners,
                Path.Direction.CW
            )

            @Suppress("DEPRECATION")
            canvas.clipPath(path, Region.Op.INTERSECT)
        }
        // Checkerboard background so that transparent colors remain visible
        transparentGridCells.forEach {
            val i = it / TRANSPARENT_GRID_SIZE
            val j = it % TRANSPARENT_GRID_SIZE
            val isEvenRow = i % 2 == 0
            // A cell is drawn when its row and column have the same parity. Row 0 gets columns
            // 0,2,4,6,8 and row 1 gets 1,3,5,7, so 41 of the 81 cells are drawn.
            if (isEvenRow && j % 2 == 0 || !isEvenRow && j % 2 != 0) {
                canvas.drawRect(
                    j * gridCellSize,
                    i * gridCellSize,
                    j * gridCellSize + gridCellSize,
                    i * gridCellSize + gridCellSize,
                    transparentGridCellPaint
                )
            }
        }
        path.addRoundRect(
            rect,
            corners,
            Path.Direction.CW
        )
        // The fill goes first so the border stroke is painted on top of it.
        canvas.drawPath(path, paint)
        canvas.drawPath(path, borderPaint)
    }

    companion object {
        /**
         * Number of checker cells along each side of the square grid.
         */
        const val TRANSPARENT_GRID_SIZE = 9
        const val CORNER_RADIUS_DP = 4f
        const val BORDER_WIDTH_DP = 1.5f
    }
}
