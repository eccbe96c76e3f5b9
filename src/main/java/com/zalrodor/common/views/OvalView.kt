/*
 * Custom view that draws an anti-aliased oval centred in the view, whose horizontal and vertical
 * radii grow linearly as curX and curY move from min to max. Initial values come from the OvalView
 * styleable attributes, with defaults 0, 100, 75, 50 and cyan. Every property setter calls
 * invalidate, so the next onDraw recomputes the bounds. Values are checked in init and on each
 * draw. An invalid combination is logged, and that draw is skipped.
 */
package com.zalrodor.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.zalrodor.common.R

/**
 * Draws a centred oval whose radii are curX - min and curY - min as fractions of (max - min) times
 * half the smaller side.
 */
class OvalView(context: Context, attrSet: AttributeSet?, defStyleAttr: Int) :
    View(context, attrSet, defStyleAttr) {
    /**
     * Two-argument form used for XML inflation; it passes 0 as defStyleAttr.
     */
    constructor(context: Context, attrSet: AttributeSet?) : this(context, attrSet, 0)

    private var paint: Paint = Paint()

    /**
     * Overwritten by every onDraw; it holds the bounds of the last drawn oval.
     */
    val rect = RectF(0f, 0f, 0f, 0f)

    // Minimum value
    var min = 0
        set(value) {
            field = value
            invalidate()
        }

    // Maximum value
    var max = 0
        set(value) {
            field = value
            invalidate()
        }

    var curX = 0
        set(value) {
            field = value
            invalidate()
        }

    var curY = 0
        set(value) {
            field = value
            invalidate()
        }

    var color = 0
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }

    init {
        paint.isAntiAlias = true

        val typedArray = context.theme.obtainStyledAttributes(
            attrSet,
            R.styleable.OvalView, 0, 0
        )

        try {
            min = typedArray.getInteger(R.styleable.OvalView_min, 0)
            max = typedArray.getInteger(R.styleable.OvalView_max, 100)
            curX = typedArray.getInteger(R.styleable.OvalView_x, 75)
            curY = typedArray.getInteger(R.styleable.OvalView_y, 50)
            color = typedArray.getColor(R.styleable.OvalView_color, Color.CYAN)

            // A failure here is only logged, so the view keeps whatever values were assigned
            // before the throw.
            validateValues()
        } catch (e: Exception) {
            Log.e("!!!!!!!!!!", "OvalView init error: " + e.message)
        } finally {
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        try {
            validateValues()
        } catch (e: Exception) {
            Log.e("!!!!!!!!!!", "OvalView onDraw error: " + e.message)
            return
        }

        paint.color = color

        val height = height.toFloat()
        val width = width.toFloat()

        //Default radii values representing max size
        val radius = (if (width < height) width else height) / 2

        //Values representing center position modified to match center of coordinates
        val centerX = width / 2
        val centerY = height / 2

        // Example: with the defaults on a 200×100 view, radius is 50, curXNorm is 0.75 and
        // curYNorm is 0.5. The oval then spans x 62.5 to 137.5 and y 25 to 75.
        val curXNorm = (curX - min) / (max - min).toFloat()
        val curYNorm = (curY - min) / (max - min).toFloat()

        //Values representing radius modified by current values
        val curRadiusX = radius * curXNorm
        val curRadiusY = radius * curYNorm

        rect.left = centerX - curRadiusX
        rect.right = centerX + curRadiusX
        rect.top = centerY + curRadiusY
        rect.bottom = centerY - curRadiusY

        canvas.drawOval(rect, paint)
    }

    private fun validateValues() {
        // Rejecting min == max also prevents division by zero in the normalisation in onDraw.
        if (min >= max) {
            throw Exception("Min must be less than Max. Current: min=$min, max=$max")
        }
        if (curX < min || curX > max) {
            throw Exception("cur_x must be in range from $min to $max. Current: cur_x=$curX")
        }
        if (curY < min || curY > max) {
            throw Exception("cur_y must be in range from $min to $max. Current: cur_y=$curY")
        }
    }
}
