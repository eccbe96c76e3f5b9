/*
 * Keeps a toolbar page indicator in step with the emulator's horizontal scroll view. Each scroll
 * reports a fraction of the scroll range to the toolbar and the raw scrollX to the callback.
 * Toolbar requests scroll the view smoothly. The page count is read from the first child's
 * LinearLayout children.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view

import android.widget.LinearLayout

class EmulatorPageScroller(private val toolbarPageScroller: ToolbarPageScroller, private val emulatorScrollView: EmulatorScrollView, onScrollTo: (Int) -> Unit) {

    init {
        val pageCount = (emulatorScrollView.getChildAt(0) as LinearLayout).childCount
        // ::onScrollTo is the private member that takes a fraction. onScrollTo.invoke below is the
        // constructor's callback.
        toolbarPageScroller.prepare(pageCount, ::onScrollTo)
        emulatorScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val percent = scrollX / (emulatorScrollView.width * (pageCount - 1).coerceAtLeast(1)).toFloat()
            toolbarPageScroller.setScrollPercent(percent)
            onScrollTo.invoke(scrollX)
        }
    }

    /**
     * Takes a fraction of the scroll range: with 3 pages on a 1080 px view, 0.5 scrolls to 1080.
     */
    private fun onScrollTo(scrollTo: Float) {
        val pageCount = (emulatorScrollView.getChildAt(0) as LinearLayout).childCount
        val targetX = emulatorScrollView.width * (pageCount - 1) * scrollTo
        emulatorScrollView.smoothScrollTo(targetX.toInt(), 0)
    }

}
