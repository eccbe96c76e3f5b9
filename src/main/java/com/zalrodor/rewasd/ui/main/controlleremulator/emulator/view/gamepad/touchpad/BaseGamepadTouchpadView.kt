/*
 * Splits a gamepad touchpad into a swipe area (touchZone) and a click button (touchClick), and
 * routes touch input between them through normalModeTouchListener. Each pointer is assigned to the
 * area it went down in, and map keeps that choice until the pointer lifts. Movement in the swipe
 * area reaches inputHandler.onTouchpadEvent through TouchZoneMotionEventListener. Presses on the
 * button send BTN_TRACKPAD_1_CLICK DOWN and UP key events. Corner shapes and background colour are
 * passed straight through to the two child views.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.gamepad.touchpad

import android.content.Context
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_POINTER_DOWN
import android.view.MotionEvent.ACTION_POINTER_UP
import android.view.MotionEvent.ACTION_UP
import android.view.View
import android.widget.LinearLayout
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.KeyEventAction
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.tools.performHapticFeedback
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad.ITouchClickParams
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad.TouchClick
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad.TouchClickMotionEventListener
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad.TouchZone
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad.TouchZoneMotionEventListener

open class BaseGamepadTouchpadView(
    context: Context,
    inputHandler: IGamepadHandler,
) : LinearLayout(
    context,
    null,
    0
), ITouchClickParams {
    companion object {
        /**
         * Passed to the touch zone listener as its finger limit.
         */
        const val MAX_FINGERS_COUNT = 2
    }
    override val clickIconRes = R.drawable.ic_touchpad_click
    /**
     * Trims two fifths of the button height, truncated to an int, so the icon is about three
     * fifths of it: a height of 100 gives 100 - 40 = 60.
     */
    override val clickIconSize: Int
        get() = touchClick.height - (touchClick.height / 5f * 2).toInt()

    protected val touchZone = TouchZone(context)
    protected val touchClick = TouchClick(context, this)

    /**
     * Every event the touch zone listener produces is forwarded unchanged to the input handler.
     */
    private val touchZoneMotionEventListener = TouchZoneMotionEventListener(
        touchZone,
        MAX_FINGERS_COUNT,
    ) {
        inputHandler.onTouchpadEvent(it)
    }

    /**
     * None marks a pointer that went down outside both zones; such pointers are never stored in
     * map.
     */
    enum class Area {
        TouchZone, ClickZone, None
    }

    /**
     * A press vibrates first, and only if haptic feedback is enabled on this view; a release only
     * sends UP.
     */
    private val touchClickMotionEventListener = TouchClickMotionEventListener(touchClick, { pressed ->
        if (pressed && isHapticFeedbackEnabled) {
            this.performHapticFeedback()
        }
        inputHandler.onGamepadKeyEvent(
            GamepadButton.BTN_TRACKPAD_1_CLICK,
            if (pressed) KeyEventAction.DOWN else KeyEventAction.UP
        )
    })

    // Zone in which each pointer went down, keyed by pointer id
    val map = mutableMapOf<Int, Area>()

    /**
     * Reads the id and coordinates of the pointer that caused the action; the returned Boolean is
     * the consuming listener's result, or false.
     */
    val normalModeTouchListener = OnTouchListener { view, event ->
        val pointerId = event.getPointerId(event.actionIndex)
        val x = event.getX(event.actionIndex)
        val y = event.getY(event.actionIndex)
        val area = when (event.actionMasked) {
            // Hit-tests only on down, so a pointer keeps its zone even if it later slides out of
            // it.
            ACTION_POINTER_DOWN, ACTION_DOWN -> {
                if (isOnTouchZone(x, y)) {
                    map[pointerId] = Area.TouchZone
                    Area.TouchZone
                } else if (isOnClickZone(x, y)) {
                    map[pointerId] = Area.ClickZone
                    Area.ClickZone
                } else {
                    Area.None
                }
            }
            ACTION_POINTER_UP, ACTION_UP -> {
                // Removing the entry ends tracking, but the up event still goes to the zone the
                // pointer started in; an unknown pointer yields None.
                map.remove(pointerId) ?: Area.None
            }
            ACTION_MOVE -> {
                // A move event covers all pointers, so the whole event is dispatched once per
                // pointer, to that pointer's zone listener.
                for (pointerIndex in 0 until event.pointerCount) {
                    val id = event.getPointerId(pointerIndex)
                    when (map[id] ?: Area.None) {
                        Area.TouchZone -> touchZoneMotionEventListener.onTouch(view, event)
                        Area.ClickZone -> touchClickMotionEventListener.onTouch(view, event)
                        else -> {}
                    }
                }
                // Move events are always reported as consumed, even when no pointer is tracked.
                return@OnTouchListener true
            }
            else -> {
                // Other actions, such as cancel, go to the zone recorded for the acting pointer.
                map[pointerId] ?: Area.None
            }
        }

        when (area) {
            Area.TouchZone -> touchZoneMotionEventListener.onTouch(view, event)
            Area.ClickZone -> touchClickMotionEventListener.onTouch(view, event)
            // Returning false leaves an untracked touch unconsumed.
            Area.None -> false
        }
    }

    var touchZoneCorners: FloatArray
        get() = touchZone.corners
        set(value) {
            touchZone.corners = value
        }

    var touchClickCorners: FloatArray
        get() = touchClick.corners
        set(value) {
            touchClick.corners = value
        }

    private fun isOnTouchZone(x: Float, y: Float): Boolean {
        // Left, right and bottom edges count as inside, but the top edge does not: y equal to top
        // misses the zone.
        return x >= touchZone.left && x <= touchZone.right && y > touchZone.top && y <= touchZone.bottom
    }

    private fun isOnClickZone(x: Float, y: Float): Boolean {
        return x >= touchClick.left && x <= touchClick.right && y > touchClick.top && y <= touchClick.bottom
    }

    override fun setBackgroundColor(color: Int) {
        // Colours only the two children, not this layout itself.
        touchZone.setBackgroundColor(color)
        touchClick.setBackgroundColor(color)
    }
}
