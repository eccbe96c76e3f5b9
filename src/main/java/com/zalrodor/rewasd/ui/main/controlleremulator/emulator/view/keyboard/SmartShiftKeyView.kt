/*
 * Shift key view that moves between Idle, Pressed and Locked as gestures come in. Touches reach
 * the view's GestureDetector only through handleTouch. Each state change goes through setState,
 * which fires onPressed or onReleased, rebuilds the icon and redraws. The owner calls
 * onAnotherKeyPressed to release a one-shot Pressed shift. Detaching from the window forces Idle,
 * so onReleased runs before the view goes away.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.keyboard

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.GestureDetector
import android.view.MotionEvent
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardColor
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardColorScheme
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyIcon
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyInfo
import com.zalrodor.rewasd.R

/**
 * Custom "Shift" key: a tap keeps it pressed until another key is pressed,
 * a long press or double tap locks it
 */
class SmartShiftKeyView(
    context: Context,
    colorScheme: KeyboardColorScheme,
    cornerRadiusDp: Float,
    strokeWidthDp: Float,
    private val onPressed: () -> Unit,
    private val onReleased: () -> Unit,
) :
    BaseKeyView(context, cornerRadiusDp, strokeWidthDp) {

    companion object {
        /**
         * Lookup from scheme color to color resource.
         */
        private val colors = mapOf(
            KeyboardColor.COLOR1 to R.color.emulatorKeyboardKeyColor1,
            KeyboardColor.COLOR2 to R.color.emulatorKeyboardKeyColor2,
            KeyboardColor.COLOR3 to R.color.emulatorKeyboardKeyColor3,
        )

        /**
         * One icon per state; getKeyInfo reads from here with !!, so every SmartShiftState needs
         * an entry.
         */
        private val keyInfos: Map<SmartShiftState, KeyInfo> = mapOf(
            SmartShiftState.Idle to KeyInfo(KeyIcon.CustomShiftIdle),
            SmartShiftState.Pressed to KeyInfo(KeyIcon.CustomShiftPressed),
            SmartShiftState.Locked to KeyInfo(KeyIcon.CustomShiftLocked),
        )
    }

    /**
     * The fill comes from the color the scheme gives for a fixed key value. The !! throws if that
     * color is not one of the three keys in colors.
     */
    override val bgPaint = Paint().apply {
        color = context.getColor(
            colors[KeyboardColor.getColorForKey(
                42.toUByte(),
                colorScheme
            )]!!
        )
        style = Paint.Style.FILL
        this.isAntiAlias = true
    }

    override val borderPaint = Paint().apply {
        strokeWidth = 1.0f.dpToPx(context)
        color = Color.TRANSPARENT
        style = Paint.Style.STROKE
    }

    /**
     * Gives a different icon for each state, so prepareKeyInfo must run after each change.
     */
    override fun getKeyInfo(): KeyInfo {
        return keyInfos[state]!!
    }


    private var state = SmartShiftState.Idle

    fun getState() = state

    private val gestureDetector = GestureDetector(context,
        object : GestureDetector.SimpleOnGestureListener() {
            // In a double tap this fires on the first tap and onDoubleTap on the second. From Idle
            // that runs Idle to Pressed to Locked, which ends Locked as a long press does.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                setState(
                    if (state == SmartShiftState.Idle) {
                        SmartShiftState.Pressed
                    } else {
                        SmartShiftState.Idle
                    }
                )
                return super.onSingleTapUp(e)
            }

            // Toggles only between Locked and Idle; a long press while Pressed goes to Locked.
            override fun onLongPress(e: MotionEvent) {
                setState(
                    if (state == SmartShiftState.Locked) {
                        SmartShiftState.Idle
                    } else {
                        SmartShiftState.Locked
                    }
                )
                super.onLongPress(e)
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                setState(
                    if (state == SmartShiftState.Locked) {
                        SmartShiftState.Idle
                    } else {
                        SmartShiftState.Locked
                    }
                )
                return super.onDoubleTap(e)
            }
        })

    /**
     * Callbacks fire even when the state does not change from pressed to released. Going Pressed
     * to Locked calls onPressed a second time.
     */
    private fun setState(value: SmartShiftState) {
        state = value
        if (value != SmartShiftState.Idle) onPressed() else onReleased()
        // Rebuilds the icon at the current size so the new state shows on the next draw.
        prepareKeyInfo(width, height)
        invalidate()
    }

    /**
     * Puts the key back to Idle so onReleased fires and no shift stays held after removal.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (state != SmartShiftState.Idle) {
            setState(SmartShiftState.Idle)
        }
    }

    /**
     * Only Pressed is released; Locked stays. The state is checked at this call, not when the
     * delayed action runs 50 ms later, and that action always sets Idle.
     */
    fun onAnotherKeyPressed() {
        if (state == SmartShiftState.Pressed) {
            postDelayed({
                setState(SmartShiftState.Idle)
            }, 50L)
        }
    }

    /**
     * Callers see the key held in Pressed or Locked even with no finger on it.
     */
    override fun isPressed(): Boolean {
        if (state != SmartShiftState.Idle) return true
        return super.isPressed()
    }

    fun handleTouch(event: MotionEvent) {
        gestureDetector.onTouchEvent(event)
    }
}
