/*
 * A RecyclerView nested inside a list item that turns a finger lift, made while the list is not
 * scrolling, into a click on the view three parents up. Around that click it presses that view's
 * ripple background at the touch point and then releases it. The click result is returned as the
 * touch result, and any other event falls back to normal RecyclerView handling.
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

class OverlaySubmenuRecyclerView @JvmOverloads constructor(
    context: Context, attrSet: AttributeSet? = null, defStyleAttr: Int = 0
) :
    RecyclerView(context, attrSet, defStyleAttr) {
    private fun getClickableParent(): View {
        // Requires exactly this three-level nesting, since both the click and the ripple target
        // that ancestor.
        return parent.parent.parent as View
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        return if (e.action == MotionEvent.ACTION_UP && scrollState == SCROLL_STATE_IDLE) {
            // The index of this list's parent among its siblings offsets y, which holds only if
            // every sibling row is as tall as this list: index 2 with height 100 adds 200.
            val indexOfItem = ((parent.parent as ViewGroup).indexOfChild(parent as View))
            showRippleEffectOnParent(
                e.x + ((layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    MarginLayoutParamsCompat.getMarginStart(it)
                } ?: 0), e.y + (indexOfItem * height.toFloat())
            )
            // The result is kept so the ripple can be released before it is returned.
            val clickResult = getClickableParent().performClick()
            hideRippleEffectOnParent()
            clickResult
        } else {
            super.onTouchEvent(e)
        }
    }

    private fun showRippleEffectOnParent(x: Float, y: Float) {
        with(getClickableParent()) {
            if (background is RippleDrawable) {
                (background as RippleDrawable).apply {
                    state = intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled)
                    setHotspot(x, y)
                }
            }
        }
    }

    private fun hideRippleEffectOnParent() {
        with(getClickableParent()) {
            if (background is RippleDrawable) {
                (background as RippleDrawable).apply {
                    state = intArrayOf()
                }
            }
        }
    }
}
