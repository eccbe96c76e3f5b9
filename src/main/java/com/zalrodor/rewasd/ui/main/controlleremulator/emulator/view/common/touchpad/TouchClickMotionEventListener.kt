/*
 * Turns touches on a TouchClick into a pressed flag that is pushed first to the view's isClicked
 * and then to onTouchClick. Any finger going down sets the flag, and any finger going up or a
 * cancel clears it, even while another finger stays down. Moves and other actions are consumed
 * without reporting.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad

import android.view.MotionEvent
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_POINTER_DOWN
import android.view.MotionEvent.ACTION_POINTER_UP
import android.view.MotionEvent.ACTION_UP
import android.view.View

class TouchClickMotionEventListener(
    private val touchClick: TouchClick,
    private val onTouchClick: (isClick: Boolean) -> Unit
) : View.OnTouchListener {
    private var isClick: Boolean = false

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            ACTION_DOWN,
            ACTION_POINTER_DOWN -> isClick = true

            ACTION_UP,
            ACTION_POINTER_UP,
            ACTION_CANCEL -> isClick = false

            else -> return true
        }
        touchClick.isClicked = isClick
        onTouchClick.invoke(isClick)
        // Returning true for every event keeps the rest of the gesture coming to this listener.
        return true
    }

}
