/*
 * Draws the touchpad area: a rounded, bordered rectangle with a dim fill and a faint tiled dot
 * pattern, plus a glow of stronger dots around each touching finger. The owner passes finger
 * positions through setFingersData, which stores the list and redraws. Each onDraw rebuilds the
 * rounded path from the view size and corners. Each glow reuses the dot shader masked by a radial
 * gradient and is clipped to the pad shape.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad

import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.rewasd.R

class TouchZone @JvmOverloads constructor(
    context: Context,
) : View(context) {
    companion object {
        const val STROKE_WIDTH_DP: Float = 2f
        const val BORDER_COLOR: Int = Color.WHITE
        const val BACKGROUND_ALPHA = 20

        /**
         * A finger whose x and y are both at or below this value counts as not touching and gets
         * no glow.
         */
        const val COORDINATE_NO_TOUCH = 0f
        const val TOUCH_INDICATOR_RADIUS: Float = 200f
    }

    var corners = FloatArray(8)
        set(value) {
            field = value
            invalidate()
        }

    private val strokeWidthPx: Float = STROKE_WIDTH_DP.dpToPx(context)

    private val rect = RectF()

    private val mainBorderPaint = Paint().apply {
        strokeWidth = strokeWidthPx
        color = BORDER_COLOR
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    private val backgroundDimPaint = Paint().apply {
        alpha = BACKGROUND_ALPHA
        style = Paint.Style.FILL
    }

    private var fingersData = listOf<UIFingerData>()

    /**
     * Rendered once at 24x24 px and tiled in both directions, so the pattern repeats every 24 px
     * from the canvas origin.
     */
    private val dotBitmap = ResourcesCompat.getDrawable(resources, R.drawable.ic_touchpad_dot, null)!!
        .toBitmap(24, 24)
    private val dotShader = BitmapShader(dotBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
    private val backgroundDots = Paint().apply {
        shader = dotShader
        // Alpha 5 keeps the background dots faint; touchPaint keeps full alpha, so the same dots
        // stand out near a finger.
        alpha = 5
    }
    private val touchPaint = Paint()

    override fun setBackgroundColor(color: Int) {
        // Paint.setColor replaces alpha as well, so the given color's alpha overrides
        // BACKGROUND_ALPHA; no redraw is requested.
        backgroundDimPaint.color = color
    }

    init {
        id = generateViewId()
    }

    override fun onDraw(canvas: Canvas) {
        rect.apply {
            left = 0f
            top = 0f
            right = this@TouchZone.width.toFloat()
            bottom = this@TouchZone.height.toFloat()
            inset(strokeWidthPx * 0.5f, strokeWidthPx * 0.5f)
        }

        val path = Path()
        path.addRoundRect(
            rect,
            corners,
            Path.Direction.CW
        )

        canvas.drawPath(path, backgroundDimPaint)
        canvas.drawPath(path, backgroundDots)
        canvas.drawPath(path, mainBorderPaint)

        for(fd in fingersData) {
            if(fd.x > COORDINATE_NO_TOUCH || fd.y > COORDINATE_NO_TOUCH) {
                // Subtracts the parent's x and y position from the finger coordinates to get the
                // glow centre.
                val x = fd.x - (parent as View).x
                val y = fd.y - (parent as View).y
                val clipPath = Path().apply {
                    addCircle(x, y, TOUCH_INDICATOR_RADIUS, Path.Direction.CW)
                }
                // Keeps the glow inside the rounded pad; the clip stays in effect for the rest of
                // this draw.
                canvas.clipPath(path)

                canvas.drawPath(
                    clipPath,
                    touchPaint.apply {
                        // DST_IN keeps the dot pattern only where the gradient has alpha, scaled
                        // by it. The dots therefore fade from full strength at the finger to
                        // nothing at TOUCH_INDICATOR_RADIUS.
                        shader = ComposeShader(
                            dotShader,
                            RadialGradient(
                                x,
                                y,
                                TOUCH_INDICATOR_RADIUS,
                                Color.WHITE,
                                Color.TRANSPARENT,
                                Shader.TileMode.CLAMP
                            ),
                            PorterDuff.Mode.DST_IN
                        )
                    }
                )
            }
        }
    }

    fun setFingersData(fingersData: List<UIFingerData>) {
        // Keeps the list by reference; its UIFingerData objects can still be changed by the caller
        // and appear on the next redraw.
        this.fingersData = fingersData
        invalidate()
    }
}
