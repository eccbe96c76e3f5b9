/*
 * Draws a rounded-rectangle outline that fills its parent, stroked in the LED color with a
 * same-colored shadow around it. setColor updates the paint and redraws. onSizeChanged rebuilds
 * the cached path from the new size, and onDraw only strokes that path, so nothing is drawn until
 * the first size change.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.led

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.data.common.colorstuff.zColor
import com.zalrodor.rewasd.tools.getRoundCorners

@SuppressLint("ViewConstructor")
class LEDViewBorder(
    context : Context
) : View(context) , ILEDView {
    companion object {
        const val STROKE_WIDTH_DP = 2f
    }

    override val asView: LEDViewBorder = this

    override val viewLayoutParams: ViewGroup.LayoutParams =
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT ,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

    private val strokeWidthPx = STROKE_WIDTH_DP.dpToPx(context)

    /**
     * Blur radius of the shadow, three times the stroke width.
     */
    private val neonWidthPx = strokeWidthPx * 3

    private val borderRect = RectF()

    /**
     * Replaced on every size change rather than reset, so onDraw always strokes a path built for
     * the current size.
     */
    private var borderPath = Path()

    private val borderPaint = Paint().apply {
        strokeWidth = strokeWidthPx
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    init {
        setColor( zColor( 0 , 0 , 0 , 0 , isMonochrome = false ) )
    }

    override fun setColor(color: zColor) {
        val argbColor = Color.argb(color.a , color.r , color.g , color.b)

        borderPaint.color = argbColor

        // A zero offset centers the shadow on the stroke, so it spreads evenly on both sides of
        // the line.
        borderPaint.setShadowLayer( neonWidthPx , 0f , 0f , argbColor)

        invalidate()
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        borderRect.apply {
            left = 0f
            top = 0f
            right = width.toFloat()
            bottom = height.toFloat()
            // A stroke is centered on its path, so insetting by half its width keeps it inside the
            // view; with strokeWidthPx 4 on a 100-wide view, the rect spans 2 to 98.
            inset(strokeWidthPx * 0.5f , strokeWidthPx * 0.5f)
        }

        borderPath = Path().apply {
            addRoundRect(borderRect , getCorners() , Path.Direction.CW)
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(borderPath , borderPaint)
    }

    /**
     * Takes the first nonzero value from getRoundCorners, or 0 if there is none, and repeats it
     * for the x and y radius of all four corners, so every corner gets the same rounding.
     */
    private fun getCorners() : FloatArray {
        val bigCorner = getRoundCorners().firstOrNull { it != 0f } ?: 0f

        return floatArrayOf(
            bigCorner , bigCorner,
            bigCorner , bigCorner,
            bigCorner , bigCorner,
            bigCorner , bigCorner
        )
    }
}
