/*
 * Draws one zone as a filled, bordered rounded rectangle centred in the view, optionally with its
 * left or right half clipped away. radiiRatio sets the zone's size relative to the view and
 * cornerRadiusRatio sets how round its corners are. Both feed a cached Path that updateSize and
 * updateCorners rebuild, while onDraw only clips and paints it. The size depends on the view's
 * dimensions, so values set before layout are recomputed in onSizeChanged.
 */
package com.zalrodor.rewasd.views.stickzones

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import android.view.View
import com.zalrodor.common.tools.kotlin.dpToPx

class ZoneView(context: Context): View(context) {

    /**  Percentage of the corner height compared to the radius.
     */
    var cornerRadiusRatio: Float = 0f
        set(value) {
            field = value
            updateCorners()
            invalidate()
        }
    /** Scale. (1f,1f) means the circle touches the outer border.
     */
    var radiiRatio: PointF = PointF(0f, 0f)
        set(value) {
            field = value
            // Before layout, width and height are 0, giving an empty rect; onSizeChanged repeats
            // this with the real size.
            updateSize(width * value.x, height * value.y)
        }
    var bgColor: Int = Color.WHITE
        set(value) {
            field = value
            bgPaint.color = value
            invalidate()
        }
    var borderColor: Int = Color.BLACK
        set(value) {
            field = value
            borderPaint.color = value
            invalidate()
        }
    var cutoff: ZoneCutoff = ZoneCutoff.None
        set(value) {
            field = value
            invalidate()
        }

    private val strokeWidthPx: Float = STROKE_WIDTH_DP.dpToPx(context)
    private val rect = RectF()
    private val path = Path()
    private var corners = FloatArray(8) { 0F }
    private val bgPaint = Paint().apply {
        color = Color.WHITE
        strokeWidth = strokeWidthPx
        // The fill also uses the stroke width, so it reaches the same outer edge as the border
        // line.
        style = Paint.Style.FILL_AND_STROKE
        isAntiAlias = true
    }
    private val borderPaint = Paint().apply {
        color = Color.BLACK
        strokeWidth = strokeWidthPx
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateSize(w*radiiRatio.x, h * radiiRatio.y)
    }

    override fun onDraw(canvas: Canvas) {
        val clip = when(cutoff){
            // Clipping out an empty rect removes nothing, so the whole zone is drawn.
            ZoneCutoff.None -> Rect(0, 0, 0, 0)
            ZoneCutoff.Left -> Rect(0, 0, width/2, height)
            ZoneCutoff.Right ->  Rect(width/2, 0, width, height)
        }
        // clipOutRect exists from API 26; older versions get the same result from clipRect with
        // DIFFERENCE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            canvas.clipOutRect(clip)
        }else{
            canvas.clipRect(clip, Region.Op.DIFFERENCE)
        }
     canvas.drawPath(path, bgPaint)
        canvas.drawPath(path, borderPaint)
    }

    /**
     * Centers the zone rect of the given size in the view, inset by half the stroke width.
     */
    private fun updateSize(widthPx: Float, heightPx: Float){
        // Example: a 200x100 view with radiiRatio (0.5, 0.8) gets a 100x80 rect from (50,10) to
        // (150,90). The rect is then shrunk on each side by half the stroke width, so the border
        // stays inside it.
        val halfWidth = widthPx / 2f
        val halfHeight = heightPx / 2f
        val centerX = width / 2f
        val centerY = height / 2f
        rect.set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight)
        rect.inset(strokeWidthPx * 0.5f, strokeWidthPx * 0.5f)
        updateCorners()
    }




    private fun updateCorners() {
        // The radii are integer half-sizes of the view times the ratios, which matches half the
        // rect's size before the inset, so a cornerRadiusRatio of 1 gives a full ellipse. In the
        // example above rx is 50 and ry is 40, and a ratio of 0.5 yields corners of 25 by 20.
        val rx = width/2 * radiiRatio.x
        val ry  = height/2 * radiiRatio.y

        // Path.addRoundRect reads the eight values as x,y radius pairs, one pair per corner, so
        // even indices take rx and odd ones take ry.
        val out = FloatArray(8){ cornerRadiusRatio * if(it % 2 == 0) rx else ry }
        corners = out
        path.reset()
        path.addRoundRect(rect, corners, Path.Direction.CW)
        invalidate()
    }

    fun prepare(){

    }

    companion object{
        const val MAX_STICK_DEFLECTION_POSSIBLE = MainStickView.MAX_STICK_DEFLECTION_POSSIBLE
        /**
         * The default value is in DP.
         */
        const val STROKE_WIDTH_DP = 2f
    }
}
