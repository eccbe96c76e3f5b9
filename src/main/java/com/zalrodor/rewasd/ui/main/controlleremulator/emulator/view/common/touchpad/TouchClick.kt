/*
 * Draws a rounded, bordered pad with a centred icon that shows an extra fill while it is pressed.
 * Each onDraw rebuilds the rounded path from the current view size and the corners array. It then
 * paints the dim fill, the clicked overlay only when isClicked is true, the white border, and
 * finally the icon. Setting isClicked or corners requests a redraw. The icon is loaded and
 * rasterised from touchClickParams on every draw.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.zalrodor.common.tools.kotlin.dpToPx

class TouchClick @JvmOverloads constructor(
    context: Context,
    private val touchClickParams: ITouchClickParams
) : View(context) {
    companion object {
        const val STROKE_WIDTH_DP: Float = 2f
        const val BORDER_COLOR: Int = Color.WHITE
        const val BACKGROUND_ALPHA = 20
        const val BACKGROUND_COLOR_CLICKED: Int = 0x41000000 + Color.WHITE
    }

    var isClicked: Boolean = false
        set(value) {
            // Equal values return early, so repeated events with the same pressed state do not
            // force a redraw.
            if(field == value)
                return

            field = value
            invalidate()
        }

    /**
     * Radii as x and y pairs for the top-left, top-right, bottom-right and bottom-left corners, as
     * Path.addRoundRect reads them, so the array needs at least eight values.
     */
    var corners = FloatArray(8)
        set(value) {
            // Only assigning a new array redraws; changing elements of the current array in place
            // shows up only when something else invalidates the view.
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

    private val clickedBackgroundPaint = Paint().apply {
        color = BACKGROUND_COLOR_CLICKED
        style = Paint.Style.FILL
    }

    /**
     * Reads the drawable again on each access, and mutate() keeps changes off any shared drawable
     * state. The result is rendered as a clickIconSize square bitmap.
     */
    private val getClickIconBitmap: Bitmap
        get() {
            return ResourcesCompat.getDrawable(
                resources, touchClickParams.clickIconRes, null)!!.mutate()
                .toBitmap(touchClickParams.clickIconSize, touchClickParams.clickIconSize)
        }

    override fun onDraw(canvas: Canvas) {
        rect.apply {
            left = 0f
            top = 0f
            right = this@TouchClick.width.toFloat()
            bottom = this@TouchClick.height.toFloat()
            // The stroke is centred on the path, so insetting by half its width keeps the whole
            // border inside the view; at 2dp and density 3 the stroke is 6 px and each side moves
            // in 3 px.
            inset(strokeWidthPx * 0.5f, strokeWidthPx * 0.5f)
        }

        val path = Path()
        path.addRoundRect(
            rect,
            corners,
            Path.Direction.CW
        )

        // The paint order keeps the border above both fills.
        canvas.drawPath(path, backgroundDimPaint)

        if(isClicked)
            canvas.drawPath(path, clickedBackgroundPaint)

        canvas.drawPath(path, mainBorderPaint)

        val clickIconBitmap = getClickIconBitmap
        // For a 100x60 view and a 24 px icon, iconX = 50 - 12 = 38 and iconY = 30 - 12 = 18.
        val iconX = width / 2f - touchClickParams.clickIconSize / 2f
        val iconY = height / 2f - touchClickParams.clickIconSize / 2f
        canvas.drawBitmap(
            clickIconBitmap,
            iconX,
            iconY,
            Paint().apply {
                isAntiAlias = true
            }
        )

        canvas.drawFilter = PaintFlagsDrawFilter(Paint.ANTI_ALIAS_FLAG, Paint.ANTI_ALIAS_FLAG)
    }

    override fun setBackgroundColor(color: Int) {
        // Paint.setColor also replaces alpha, so the BACKGROUND_ALPHA set at construction is
        // dropped in favour of the given color's alpha; the view's own background is untouched and
        // no redraw is requested.
        backgroundDimPaint.color = color
    }
}
