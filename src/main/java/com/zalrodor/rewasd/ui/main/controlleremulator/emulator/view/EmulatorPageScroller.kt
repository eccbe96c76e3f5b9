package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view

import android.widget.LinearLayout

/**
 * Keeps the toolbar page indicator and the scroll view in step in both directions.
 */
class EmulatorPageScroller(private val toolbarPageScroller: ToolbarPageScroller, private val emulatorScrollView: EmulatorScrollView, onScrollTo: (Int) -> Unit) {

    init {
        // The scroll view's first child must be a LinearLayout with one child per page, or the
        // cast throws.
        val pageCount = (emulatorScrollView.getChildAt(0) as LinearLayout).childCount
        toolbarPageScroller.prepare(pageCount, ::onScrollTo)
        emulatorScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val percent = scrollX / (emulatorScrollView.width * (pageCount - 1).coerceAtLeast(1)).toFloat()
            toolbarPageScroller.setScrollPercent(percent)
            onScrollTo.invoke(scrollX)
        }
    }

    /**
     * Takes a position in page widths: 1.5 on a 1080 px view scrolls to 1620.
     */
    private fun onScrollTo(scrollTo: Float) {
        val targetX = emulatorScrollView.width * scrollTo
        emulatorScrollView.smoothScrollTo(targetX.toInt(), 0)
    }

}
