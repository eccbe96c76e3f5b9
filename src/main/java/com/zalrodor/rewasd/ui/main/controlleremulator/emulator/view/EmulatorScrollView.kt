/*
 * A horizontal scroller that moves one page at a time, each page one view width wide. A fling past
 * a minimum distance and speed moves exactly one page. Otherwise, lifting or cancelling the touch
 * snaps to the nearest page. activePage is shared by both paths. Touches are never intercepted
 * from children, though down and cancel still reach the base scroller.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view

import android.content.Context
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.zalrodor.common.tools.kotlin.dpToPx
import kotlin.math.abs

class EmulatorScrollView(context: Context) : HorizontalScrollView(context) {
    private val gestureDetector: GestureDetector
    private var activePage: Int = 0

    companion object {
        private const val SWIPE_MIN_DISTANCE_DP = 144f
        private const val SWIPE_THRESHOLD_VELOCITY_DP = 500f
    }

    init {
        overScrollMode = OVER_SCROLL_NEVER
        gestureDetector = GestureDetector(context, EmulatorFlingGestureDetector())

        setOnTouchListener { v, event ->
            if (gestureDetector.onTouchEvent(event))
                true
            else {
                // Snap to the nearest page when the touch ends
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    val scrollX = v.measuredWidth
                    // The local scrollX holds the width, so this@ is needed to read the scroll
                    // offset. Adding half a width rounds to the nearest page: with width 1080 and
                    // offset 1700, (1700+540)/1080 = 2, which settles at 2160.
                    activePage = ((this@EmulatorScrollView.scrollX) + (scrollX / 2)) / scrollX
                    val xPos = activePage * scrollX
                    smoothScrollTo(xPos, 0)

                    true
                } else {
                    false
                }
            }
        }
    }

    fun scrollTo(xPos: Int) {
        this.smoothScrollTo(xPos, 0)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            // Down and cancel go to the base scroller's touch handling. Returning false on every
            // action leaves the gesture with the children.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL -> {
                super.onTouchEvent(e)
                return false
            }
            else -> return false
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Always returns true after the base handling, so the rest of the gesture keeps arriving
        // here.
        super.onTouchEvent(ev)
        return true
    }

    inner class EmulatorFlingGestureDetector : GestureDetector.SimpleOnGestureListener() {
        private val swipeMinDistancePx: Float = SWIPE_MIN_DISTANCE_DP.dpToPx(context)
        private val swipeMinVelocityPx: Float = SWIPE_THRESHOLD_VELOCITY_DP.dpToPx(context)

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (e1 == null)
                return false

            val pageCount = (getChildAt(0) as LinearLayout).childCount
            try {
                // A right-to-left drag longer than the minimum advances one page, clamped to the
                // last page. The left-to-right branch below goes back one page, clamped to 0.
                // Speed is checked by magnitude only.
                if (e1.x - e2.x > this.swipeMinDistancePx && abs(velocityX) > this.swipeMinVelocityPx) {
                    activePage = if (activePage < pageCount - 1) activePage + 1 else pageCount - 1
                    smoothScrollTo(activePage * measuredWidth, 0)
                    return true
                } else if (e2.x - e1.x > this.swipeMinDistancePx && abs(velocityX) > this.swipeMinVelocityPx) {
                    activePage = if (activePage > 0) activePage - 1 else 0
                    smoothScrollTo(activePage * measuredWidth, 0)
                    return true
                }
            } catch (e: Exception) {
                Log.e("EmulatorFlingGestureDetector", "There was an error processing the Fling event:" + e.message)
            }

            return false
        }
    }
}
