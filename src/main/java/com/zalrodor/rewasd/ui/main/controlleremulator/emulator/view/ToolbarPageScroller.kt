/*
 * Draws a horizontal page scroller with three layers: a rounded outline for the whole track, a
 * grey block at the page that the scroll percent points to, and a draggable thumb with three grip
 * lines. prepare must run before the view is measured or drawn, because it creates the three
 * lateinit drawing helpers and sets the page count and page width. setScrollPercent brings in an
 * outside scroll position. Touches move the thumb and report a new percent through the listener
 * whenever the touched page changes. While a finger is down, outside scroll updates move only the
 * grey block and leave the thumb alone.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.common.tools.kotlin.forceToRange
import com.zalrodor.common.tools.kotlin.map

class ToolbarPageScroller @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrSet, defStyleAttr) {

    companion object {
        /**
         * Each page slot is this many times the view height wide.
         */
        const val WIDTH_HEIGHT_RATIO = 2f
        const val HEIGHT_DP = 24f
        const val THUMB_CORNER_RADIUS_DP = 18f
    }

    private var pageCount = 1
    private var pageWidth = 0f
    private var scrollToListener: ((Float) -> Unit)? = null
    private var scrollPercent = 0f

    /**
     * Left edge of the thumb in pixels, kept between 0 and wholeWidth - pageWidth.
     */
    private var userPositionX = 0f

    private val heightPx = HEIGHT_DP.dpToPx(context)
    private val thumbCornerRadiusPx = THUMB_CORNER_RADIUS_DP.dpToPx(context)
    private val thumbCorners = floatArrayOf(
        thumbCornerRadiusPx, thumbCornerRadiusPx,
        thumbCornerRadiusPx, thumbCornerRadiusPx,
        thumbCornerRadiusPx, thumbCornerRadiusPx,
        thumbCornerRadiusPx, thumbCornerRadiusPx
    )

    /**
     * Page last reported to the listener. A value of -1 means none, so the next touch reports its
     * page even if it matches the previous one.
     */
    private var currentPage: Int = -1
    /**
     * True from ACTION_DOWN until ACTION_UP. While it is set, setScrollPercent leaves the thumb
     * where the finger put it.
     */
    private var isUserInteraction = false

    /**
     * Full track width. For example, 3 pages of 48 px give 144 px.
     */
    private val wholeWidth get() = pageWidth * pageCount.toFloat()

    fun prepare(pageCount: Int, scrollToListener: (Float) -> Unit) {
        isUserInteraction = false
        this.pageCount = pageCount
        this.scrollToListener = scrollToListener

        this.pageWidth = heightPx * WIDTH_HEIGHT_RATIO

        // The helpers are rebuilt on every call because their sizes are fixed when they are
        // constructed.
        allPagesView = AllPages(context, wholeWidth, heightPx)
        currentPageView = CurrentPage(pageWidth, heightPx, thumbCorners)
        thumb = Thumb(context, pageWidth, heightPx, thumbCorners)

        // A single page has nothing to scroll, so the view is hidden.
        visibility = if (pageCount == 1) GONE else VISIBLE
        setScrollPercent(0f)
        requestLayout()
        invalidate()
    }

    fun setScrollPercent(newScroll: Float) {
        scrollPercent = newScroll

        if (!isUserInteraction) {
            // Maps the percent to the thumb's left edge. With 3 pages of 48 px, 0.5 gives (144 -
            // 48) * 0.5 = 48, the start of the second page.
            userPositionX = (wholeWidth - pageWidth) * scrollPercent
            currentPage = -1
        }
        updateRects()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width depends only on the page count and ignores the parent's specs. For example, a
        // height of 24 px with 3 pages measures 144 x 24.
        setMeasuredDimension((heightPx * WIDTH_HEIGHT_RATIO * pageCount.toFloat()).toInt(), heightPx.toInt())
        // Needs the helpers from prepare, so measuring before prepare fails on the lateinit
        // fields.
        updateRects()
    }

    init {
        setOnTouchListener { _, event ->
            // Keep the thumb centered under the finger, clamped to the track
            userPositionX = (event.x - pageWidth / 2).forceToRange(0f, wholeWidth - pageWidth)

            // Page slot under the finger, clamped so that touches past either end pick the first
            // or the last page.
            val calcCurrentPage = (event.x / pageWidth).toInt().forceToRange(0, pageCount - 1)
            // A new scroll is reported only when the page changes, so dragging within one slot
            // fires no callbacks.
            if (currentPage != calcCurrentPage) {
                currentPage = calcCurrentPage
                val newScroll = currentPage.toFloat().map(0f..(pageCount - 1).toFloat(), 0f..1f)
                scrollToListener?.invoke(newScroll)
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isUserInteraction = true
                }
                MotionEvent.ACTION_UP -> {
                    isUserInteraction = false
                    // On release the thumb snaps to the left edge of the last touched page.
                    userPositionX = currentPage * pageWidth
                }
            }
            updateRects()
            invalidate()

            // Returning true consumes the down event, so the move and up events keep arriving
            // here.
            true
        }
    }

    /**
     * The order sets the stacking: the track outline first, then the page block, then the thumb on
     * top.
     */
    override fun onDraw(canvas: Canvas) {
        allPagesView.onDraw(canvas)
        currentPageView.onDraw(canvas)
        thumb.onDraw(canvas)
    }

    private fun updateRects() {
        thumb.updateRect(userPositionX)
        // The grey block follows scrollPercent and the thumb follows userPositionX, so the two can
        // separate during a drag.
        currentPageView.updateRect(scrollPercent * (wholeWidth - pageWidth))
    }

    private lateinit var allPagesView: AllPages
    private lateinit var currentPageView: CurrentPage
    private lateinit var thumb: Thumb

    /**
     * Outline of the whole track, drawn as a 4 dp tall bar centred vertically. Its path is built
     * once because its size never changes.
     */
    class AllPages(
        private val context: Context,
        private val width: Float,
        private val height: Float
    ) {
        companion object {
            const val STROKE_WIDTH_DP = 2f
            const val CORNER_RADIUS_DP = 2f
            const val RECT_HEIGHT_DP = 4f

            const val COLOR = Color.WHITE
        }

        private val strokeWidthPx = STROKE_WIDTH_DP.dpToPx(context)
        private val cornerRadiusPx = CORNER_RADIUS_DP.dpToPx(context)
        private val corners = floatArrayOf(
            cornerRadiusPx, cornerRadiusPx,
            cornerRadiusPx, cornerRadiusPx,
            cornerRadiusPx, cornerRadiusPx,
            cornerRadiusPx, cornerRadiusPx
        )

        private val allPagesPaint = Paint().apply {
            color = COLOR
            style = Paint.Style.STROKE
            strokeWidth = strokeWidthPx
        }

        private val allPagesPath = Path().apply {
            val rect = RectF().apply {
                set(0f, height / 2f - RECT_HEIGHT_DP.dpToPx(context) / 2f, width, height / 2f + RECT_HEIGHT_DP.dpToPx(context) / 2f)
                // Inset by half the stroke width so the outline stays inside the bounds instead of
                // being clipped at the edges.
                inset(strokeWidthPx * 0.5f, strokeWidthPx * 0.5f)
            }
            reset()
            addRoundRect(rect, corners, Path.Direction.CW)
        }

        fun onDraw(canvas: Canvas) {
            canvas.drawPath(allPagesPath, allPagesPaint)
        }
    }


    /**
     * Grey filled block one page wide. It moves when updateRect rebuilds its path at a new x.
     */
    class CurrentPage(
        private val width: Float,
        private val height: Float,
        private val corners: FloatArray
    ) {
        companion object {
            const val CURRENT_PAGE_COLOR = 0xffAAAAAA.toInt()
        }

        private val currentPagePaint = Paint().apply {
            color = CURRENT_PAGE_COLOR
            style = Paint.Style.FILL
        }

        private val currentPagePath = Path()


        fun onDraw(canvas: Canvas) {
            canvas.drawPath(currentPagePath, currentPagePaint)
        }

        fun updateRect(x: Float) {
            // Spans the full view height, so the block shows above and below the thin track
            // outline.
            val rect = RectF().apply {
                set(x, 0f, width + x, height)
            }

            currentPagePath.run {
                reset()
                addRoundRect(rect, corners, Path.Direction.CW)
            }
        }
    }

    /**
     * Draggable thumb: a dark rounded rectangle with a white border and three vertical grip lines.
     */
    class Thumb(
        private val context: Context,
        private val width: Float,
        private val height: Float,
        private val corners: FloatArray
    ) {
        companion object {
            const val STROKE_WIDTH_DP = 2f
            const val GRIP_LINE_SPACING_DP = 6f
            const val GRIP_LINE_HEIGHT_RATIO = 0.7f

            const val COLOR = Color.WHITE
            const val BG_COLOR = 0xff303030.toInt()
        }

        private val strokeWidthPx = STROKE_WIDTH_DP.dpToPx(context)
        private val gripLineSpacingPx = GRIP_LINE_SPACING_DP.dpToPx(context)

        private val borderPaint = Paint().apply {
            color = COLOR
            style = Paint.Style.STROKE
            strokeWidth = strokeWidthPx
        }

        private val bgPaint = Paint().apply {
            color = BG_COLOR
            style = Paint.Style.FILL
        }

        private val userPositionPath = Path()

        private var thumbCenterX = 0f

        fun updateRect(userPositionX: Float) {
            // Centre of the grip lines. For example, a left edge of 48 with a width of 48 puts it
            // at 72.
            thumbCenterX = width / 2 + userPositionX
            val rect = RectF().apply {
                set(userPositionX, 0f, width + userPositionX, height)
                inset(strokeWidthPx * 0.5f, strokeWidthPx * 0.5f)
            }

            userPositionPath.run {
                reset()
                addRoundRect(rect, corners, Path.Direction.CW)
            }
        }

        fun onDraw(canvas: Canvas) {
            // The fill is drawn before the border so that the outline stays visible.
            canvas.drawPath(userPositionPath, bgPaint)
            canvas.drawPath(userPositionPath, borderPaint)

            // Grip lines run from 30% to 70% of the height: one at the centre and one a spacing
            // away on each side.
            canvas.drawLine(
                thumbCenterX - gripLineSpacingPx, height - height * GRIP_LINE_HEIGHT_RATIO,
                thumbCenterX - gripLineSpacingPx, height * GRIP_LINE_HEIGHT_RATIO,
                borderPaint
            )
            canvas.drawLine(
                thumbCenterX, height - height * GRIP_LINE_HEIGHT_RATIO,
                thumbCenterX, height * GRIP_LINE_HEIGHT_RATIO,
                borderPaint
            )
            canvas.drawLine(
                thumbCenterX + gripLineSpacingPx, height - height * GRIP_LINE_HEIGHT_RATIO,
                thumbCenterX + gripLineSpacingPx, height * GRIP_LINE_HEIGHT_RATIO,
                borderPaint
            )
        }

    }
}
