/*
 * Draws two glowing vertical LED lines, one on the left edge and one on the right, both centered
 * vertically. On each input event they dim briefly and recover. The layout creates both lines,
 * places them by x offset when it is resized, and passes color changes and input events to each of
 * them. Each Line strokes a blurred glow paint, a sharp paint lightened toward white, and a white
 * overlay, all at the same coordinates. The dimming works by animating flickerAmount, which
 * rescales the glow paint's alpha and its shadow radius on every frame.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.led

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.data.common.colorstuff.zColor

class LEDViewVerticalLinesDimOnClick(context: Context) : FrameLayout(context), ILEDViewReactingToInput {

    companion object {
        const val DEFAULT_LENGTH_DP = 96f // vertical half of overall length
        const val STROKE_WIDTH_DP = 4f // line thickness

        const val LINE_BRIGHTNESS_RATIO = 0.6f // 0 - originalColor; 1 - white
        const val SECONDARY_LINE_BLUR_RADIUS = 16f

        const val FLICKER_TIME = 200L // ms
        /**
         * The flicker dips the line's alpha to 75% of the color's alpha, then brings it back.
         */
        const val FLICKER_RANGE_MIN = 0.75f // = 100% - 25%

        const val EDGE_MARGIN_DP = 0f // margin from the left/right
    }

    override val asView: LEDViewVerticalLinesDimOnClick
        get() = this

    /**
     * Fills the parent in both directions, so the lines can sit at the left and right edges and be
     * centered vertically.
     */
    override val viewLayoutParams: LayoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    private val edgeMarginPx = EDGE_MARGIN_DP.dpToPx(context)

    private val ledLines = listOf( // definition of lines to draw
        Line(context, isVertical = true),
        Line(context, isVertical = true),
    )


    init {
        ledLines.forEach { addView(it) }
        // Gives both lines' paints a color before the first draw.
        setColor(zColor(0, 0, 0, 0, true))
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // For a vertical line, offset is the x coordinate. The lines sit edgeMarginPx in from the
        // left and from the right edge of this layout.
        ledLines[0].offset = edgeMarginPx
        ledLines[1].offset = w - edgeMarginPx
    }

    override fun setColor(color: zColor) {
        ledLines.forEach { it.setColor(color) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Draws each Line onto this layout's canvas through View.draw.
        ledLines.forEach { it.draw(canvas) }
    }

    override fun onInputEventBegan() {
        ledLines.forEach { it.onInputEventBegan() }
    }


    /**
     * Takes its size from the parent, so it must be a child of a View.
     */
    inner class Line(context: Context, val isVertical: Boolean = false) : View(context) {

        private val linePaint : Paint // primary LED neon line
        private val brightLinePaint : Paint // brighter secondary LED line
        private val flashPaint : Paint // for "flash" effect over the linePaint

        private val defaultLengthPx = DEFAULT_LENGTH_DP.dpToPx(context)
        private val strokeWidthPx = STROKE_WIDTH_DP.dpToPx(context)

        private val neonWidthPx = strokeWidthPx * 3
        /**
         * Only the alpha is kept, because flicker only rescales the alpha and linePaint keeps the
         * RGB.
         */
        private var curColorAlpha = 0

        var offset : Float = 0f
            set(value) {
                field = value
                invalidate()
            }

        private var flickerAmount = 1f
            set(value) {
                field = value
                // With a color alpha of 200 and an amount of 0.75, the line alpha becomes 150. The
                // glow radius is then recomputed from it.
                linePaint.alpha = (curColorAlpha * flickerAmount).toInt()
                updateNeonGlowColor()
                invalidate()
            }


        init {
            linePaint = Paint().apply {
                strokeWidth = strokeWidthPx
                style = Paint.Style.STROKE
                isAntiAlias = true
                strokeCap = Paint.Cap.ROUND // round line ends!

                // FILTER
                maskFilter = BlurMaskFilter(SECONDARY_LINE_BLUR_RADIUS, BlurMaskFilter.Blur.SOLID)
            }

            brightLinePaint = Paint().apply {
                strokeWidth = strokeWidthPx
                style = Paint.Style.STROKE
                isAntiAlias = true
                strokeCap = Paint.Cap.ROUND // round line ends!

                // NO FILTER HERE - we should see this sharp
            }

            // PURE WHITE (to blend the flash)
            flashPaint = Paint().apply {
                color = Color.WHITE
                alpha = 0
                strokeWidth = strokeWidthPx
                style = Paint.Style.STROKE
                isAntiAlias = true
                strokeCap = Paint.Cap.ROUND // round line ends!
            }
        }


        override fun onDraw(canvas: Canvas) {
            val parent = parent as View

            if (isVertical) {
                // A fixed half-length above and below the parent's vertical center, because these
                // lines do not grow.
                val lineTop = parent.height / 2f - defaultLengthPx
                val lineBottom = parent.height / 2f + defaultLengthPx

                canvas.drawLine(offset, lineTop, offset, lineBottom, linePaint) // primary (neon) line
                canvas.drawLine(offset, lineTop, offset, lineBottom, brightLinePaint) // secondary (bright) line
                canvas.drawLine(offset, lineTop, offset, lineBottom, flashPaint) // effect flash
            }
            else {
                val len = 2 * (defaultLengthPx)
                val lineLeft = parent.width / 2 - len
                val lineRight = parent.width / 2 + len

                canvas.drawLine(lineLeft, offset, lineRight, offset, linePaint) // primary (neon) line
                canvas.drawLine(lineLeft, offset, lineRight, offset, brightLinePaint) // secondary (bright) line
                canvas.drawLine(lineLeft, offset, lineRight, offset, flashPaint) // effect flash
                canvas.drawLine(lineLeft, offset, lineRight, offset, flashPaint) // effect flash
            }
        }

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)

            // Centers the pivot so that any transform on this view acts about its middle.
            pivotX = w / 2f
            pivotY = h / 2f
        }

        fun setColor(color: zColor) {
            val colorInt = Color.argb(color.a, color.r, color.g, color.b)
            // The alpha component (0 to 255) that flicker scales.
            curColorAlpha = color.a
            linePaint.color = colorInt
            updateNeonGlowColor()

            // BRIGHT LINE COLOR
            // Blend with WHITE to increase brightness:
            val whiteColorInt = Color.argb((colorInt shr 24) and 0xFF, 0xFF, 0xFF, 0xFF)
            brightLinePaint.color = ColorUtils.blendARGB(colorInt, whiteColorInt, LINE_BRIGHTNESS_RATIO)

            invalidate()
        }

        fun onInputEventBegan() {
            flicker()
        }

        fun flicker() {
            // The keyframes go 1, then 0.75, then 1 over 200 ms. Each call starts its own animator
            // and none is cancelled, so overlapping calls all write flickerAmount on their frames.
            ValueAnimator.ofFloat(1f, FLICKER_RANGE_MIN, 1f).apply {
                duration = FLICKER_TIME
                addUpdateListener { flickerAmount = it.animatedValue as Float }
                start()
            }
        }

        private fun updateNeonGlowColor() {
            // The shadow uses the paint's current color, including the flickered alpha, and its
            // radius shrinks as the alpha drops.
            val alpha = linePaint.alpha / 255f
            linePaint.setShadowLayer(neonWidthPx * alpha, 0f, 0f, linePaint.color)
        }
    }
}
