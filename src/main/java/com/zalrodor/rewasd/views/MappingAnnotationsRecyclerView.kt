/*
 * A RecyclerView that turns a finger lift, made while the list is not scrolling, into a click on
 * its parent view instead of handling it. Around that click it presses the parent's ripple
 * background at the touch point and then releases it. Any other touch event, including the lift
 * that ends a scroll, goes to the normal RecyclerView handling.
 */
package com.zalrodor.rewasd.views

import android.content.Context
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import androidx.recyclerview.widget.RecyclerView

class MappingAnnotationsRecyclerView @JvmOverloads constructor(
    context: Context, attrSet: AttributeSet? = null, defStyleAttr: Int = 0
) :
    RecyclerView(context, attrSet, defStyleAttr) {
    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_UP && scrollState == SCROLL_STATE_IDLE) {
            showRippleEffectOnParent(
                e.x + ((layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    MarginLayoutParamsCompat.getMarginStart(it)
                } ?: 0), e.y
            )
            (parent as View).performClick()
            hideRippleEffectOnParent()
            return true
        } else return super.onTouchEvent(e)
    }

    private fun showRippleEffectOnParent(x: Float, y: Float) {
        with(parent as View) {
            if (background is RippleDrawable) {
                (background as RippleDrawable).apply {
                    // Pressed plus enabled makes the ripple draw from the hotspot set next.
                    state = intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled)
                    setHotspot(x, y)
                }
            }
        }
    }

    private fun hideRippleEffectOnParent() {
        with(parent as View) {
            if (background is RippleDrawable) {
                (background as RippleDrawable).apply {
                    // An empty state array clears the pressed state and releases the ripple.
                    state = intArrayOf()
                }
            }
        }
    }
}
