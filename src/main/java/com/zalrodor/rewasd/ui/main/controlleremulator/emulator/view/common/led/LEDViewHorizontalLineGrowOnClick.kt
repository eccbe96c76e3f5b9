/*
 * Draws one glowing horizontal LED line that grows a step on each input event, flashes white, then
 * shrinks back to its base length. The layout owns its Line children, passes color changes and
 * input events to each of them, and on resize sets the first line's offset. Each Line strokes
 * three paints at the same coordinates: a blurred line with a shadow glow, a sharp copy lightened
 * toward white, and a white flash on top. In grow() the order matters: raise the progress, restart
 * the flash, cancel the running shrink, then start a new shrink from the new progress.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.led

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.Property
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.data.common.colorstuff.zColor

class LEDViewHorizontalLineGrowOnClick(context: Context) : FrameLayout(context), ILEDViewReactingToInput {

    companion object {
        const val DEFAULT_LENGTH_DP = 96f // base length; a horizontal line spans twice this on each side of the center
        const val STROKE_WIDTH_DP = 4f // line thickness

        const val GROW_LENGTH_DP = 6f // additional to DEFAULT_LENGTH_DP
        /**
         * Four input events in quick succession take growProgress from 0 to 1 (0.25 × 4), and
         * later steps are capped at 1.
         */
        const val GROW_STEP = 0.25f // progress level increment step [0; 1]

        const val LINE_BRIGHTNESS_RATIO = 0.6f // 0 - originalColor; 1 - white
        const val SECONDARY_LINE_BLUR_RADIUS = 16f

        const val FLICKER_TIME = 200L // ms
        const val FLICKER_RANGE_MIN = 0.9f // = 100% - 10%

        const val SHRINK_TIME = 3000L // ms

        const val FLASH_TIME = 500L // ms
        const val FLASH_ALPHA = 128 // [0; 255]

        const val EDGE_MARGIN_DP = 0f // margin from the top/bottom
    }

    override val asView: LEDViewHorizontalLineGrowOnClick
        get() = this

    /**
     * Spans the parent's full width. The height wraps its content, while the line is placed by
     * offset.
     */
    override val viewLayoutParams: LayoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    private val edgeMarginPx = EDGE_MARGIN_DP.dpToPx(context)

    private val ledLines = listOf( // definition of lines to draw
        Line(context),
    )


    init {
        ledLines.forEach { addView(it) }
        // Gives every line's paints a color before the first draw, so updateNeonGlowColor and the
        // bright blend have a value to work from.
        setColor(zColor(0, 0, 0, 0, true))
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // For a horizontal line, offset is the y coordinate, so the line sits edgeMarginPx below
        // the top of this layout.
        ledLines[0].offset = edgeMarginPx
    }

    override fun setColor(color: zColor) {
        ledLines.forEach { it.setColor(color) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Draws each Line onto this layout's canvas through View.draw, which runs the Line's
        // onDraw.
        ledLines.forEach { it.draw(canvas) }
    }

    override fun onInputEventBegan() {
        ledLines.forEach { it.grow() }
    }


    /**
     * Computes its geometry from the parent's size, so it only draws correctly as a child of a
     * View.
     */
    inner class Line(context: Context, val isVertical: Boolean = false) : View(context) {

        private val linePaint : Paint // primary LED neon line
        private val brightLinePaint : Paint // brighter secondary LED line
        private val flashPaint : Paint // for "flash" effect over the linePaint

        private val growLengthPx = GROW_LENGTH_DP.dpToPx(context)
        private val defaultLengthPx = DEFAULT_LENGTH_DP.dpToPx(context)
        private val strokeWidthPx = STROKE_WIDTH_DP.dpToPx(context)

        private val neonWidthPx = strokeWidthPx * 3
        /**
         * Keeps the full ARGB value, so the alpha can be read again later with shr 24 and 0xFF.
         */
        private var curColor = Color.TRANSPARENT

        var offset : Float = 0f
            set(value) {
                field = value
                invalidate()
            }

        private var flickerAmount = 1f
            set(value) {
                field = value
                linePaint.alpha = ((curColor shr 24 and 0xFF) * value).toInt()
                updateNeonGlowColor(curColor)
                brightLinePaint.alpha = ((curColor shr 24 and 0xFF) * flickerAmount).toInt()
                invalidate()
            }

        /**
         * Kept in [0; 1]. shrink() animates it through growProgressProperty.
         */
        private var growProgress = 0f
            set(value) {
                field = value
                invalidate()
            }

        private var flashAlpha = 0
            set(value) {
                // Scales the flash by the line's own alpha. With a value of 128, an opaque line
                // (alpha 255) gives 128, while a line with alpha 0 gets no flash at all.
                field = ((value * linePaint.alpha/255f).toInt())
                flashPaint.alpha = field
                // The flash glow uses twice the neon radius, in the flash paint's white.
                flashPaint.setShadowLayer((neonWidthPx * 2).toFloat(), 0f, 0f, flashPaint.color)
                invalidate()
            }


        /**
         * The paints are vals without initializers, so they must be assigned here before any
         * setter or setColor uses them.
         */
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

            // This branch uses a half-length of defaultLengthPx plus the grown part, with no
            // doubling.
            if (isVertical) {
                val len = defaultLengthPx + (growLengthPx * growProgress)
                val lineTop = parent.height / 2f - len
                val lineBottom = parent.height / 2f + len

                canvas.drawLine(offset, lineTop, offset, lineBottom, linePaint) // primary (neon) line
                canvas.drawLine(offset, lineTop, offset, lineBottom, brightLinePaint) // secondary (bright) line
                canvas.drawLine(offset, lineTop, offset, lineBottom, flashPaint) // effect flash
            }
            else {
                // This is the half-length on each side of the center. At progress 0.5 it is 2×96 +
                // 2×6×0.5 = 198 dp converted to px.
                val len = 2 * defaultLengthPx + (2 * growLengthPx * growProgress)
                val lineLeft = parent.width / 2 - len
                val lineRight = parent.width / 2 + len

                // The draw order puts the glow at the bottom, the sharp line over it, and the
                // flash on top.
                canvas.drawLine(lineLeft, offset, lineRight, offset, linePaint) // primary (neon) line
                canvas.drawLine(lineLeft, offset, lineRight, offset, brightLinePaint) // secondary (bright) line
                canvas.drawLine(lineLeft, offset, lineRight, offset, flashPaint) // effect flash
            }
        }

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)

            // Centers the pivot so that any scale or rotation on this view turns about its middle.
            pivotX = w / 2f
            pivotY = h / 2f
        }

        fun setColor(color: zColor) {
            val colorInt = Color.argb(color.a, color.r, color.g, color.b)
            curColor = colorInt
            linePaint.color = colorInt
            updateNeonGlowColor(colorInt)

            // BRIGHT LINE COLOR
            // Blend with WHITE to increase brightness:
            val whiteColorInt = Color.argb((colorInt shr 24) and 0xFF, 0xFF, 0xFF, 0xFF)
            brightLinePaint.color = ColorUtils.blendARGB(colorInt, whiteColorInt, LINE_BRIGHTNESS_RATIO)

            invalidate()
        }

        fun grow() {
            // From 0.75 this goes to 1.0, and a further call keeps it at 1.0.
            growProgress = (growProgress + GROW_STEP).coerceAtMost(1f)

            flash()
            // Stops the previous shrink so two animators do not write growProgress at once. Cancel
            // leaves the value that was just raised.
            growAnimator.cancel()

            shrink()
        }

        private fun updateNeonGlowColor(color: Int) {
            // The glow radius follows opacity: alpha 255 gives the full neonWidthPx, and alpha 128
            // gives about half.
            val alpha = linePaint.alpha / 255f
            linePaint.setShadowLayer(neonWidthPx * alpha, 0f, 0f, color)
        }

        /**
         * Starts as an empty animator so grow() can call cancel before the first shrink has run.
         */
        private var growAnimator = ObjectAnimator()
        /**
         * Lets ObjectAnimator read and write the private growProgress directly, without looking up
         * a setter by name.
         */
        private val growProgressProperty = object : Property<Line, Float>(Float::class.javaObjectType, "growProgress") {
            override fun get(line: Line): Float = line.growProgress
            override fun set(line: Line, value: Float) { line.growProgress = value }
        }
        private fun shrink() {
            // Skipped at zero, where there is nothing to shrink. The duration scales with
            // progress, so 1.0 takes 3000 ms and 0.25 takes 750 ms, and the shrink speed stays
            // constant.
            if (growProgress > 0f) {
                ObjectAnimator.ofFloat(this, growProgressProperty, growProgress, 0f).apply {
                    duration = (SHRINK_TIME * growProgress).toLong()
                    start()
                }.also { growAnimator = it }
            }
        }

        private var flashAnimator = ObjectAnimator()
        private val flashAlphaProperty = object : Property<Line, Int>(Int::class.javaObjectType, "flashAlpha") {
            override fun get(line: Line): Int = line.flashAlpha
            override fun set(line: Line, value: Int) { line.flashAlpha = value }
        }
        private fun flash() {
            // Restarts the flash on each call: it fades from 128 to 0 over 500 ms, before the
            // flashAlpha setter scales it by the line's alpha.
            flashAnimator.cancel()
            ObjectAnimator.ofInt(this, flashAlphaProperty, FLASH_ALPHA, 0).apply {
                duration = FLASH_TIME
                start()
            }.also { flashAnimator = it }
        }
    }
}
