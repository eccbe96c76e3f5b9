/*
 * Draws a vertical slider as a rounded outlined bar whose translucent fill rises from the bottom
 * in proportion to the current value, and turns touches into slider values from 0 to MAX_VALUE. In
 * slide mode the touch height sets the value directly. In hold mode a Timer ticks every
 * UPDATE_INTERVAL ms, and each tick posts an update that raises the value while the finger stays
 * down. Both paths write current, whose setter reports to the input handler, and then invalidate
 * so that onDraw repaints. The hold timer is recreated on attach and cancelled on detach.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.slider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View

import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.rewasd.database.controlleremulator.models.slider.SliderBehavior
import com.zalrodor.rewasd.database.controlleremulator.models.slider.SliderControl

import java.util.Timer
import java.util.TimerTask

import kotlin.concurrent.scheduleAtFixedRate
import kotlin.math.max
import kotlin.math.min

class SliderView(context: Context, private val inputHandler: IGamepadHandler, private val control: SliderControl) :
    View(context, null, 0) {

    private val cornerRadiusPx = CORNER_RADIUS_DP.dpToPx(context)
    private val strokeWidthPx = STROKE_WIDTH_DP.dpToPx(context)
    /**
     * Eight radii, an x and y pair for each of the four corners, as addRoundRect expects.
     */
    private val corners = floatArrayOf(
        cornerRadiusPx,
        cornerRadiusPx,
        cornerRadiusPx,
        cornerRadiusPx,
        cornerRadiusPx,
        cornerRadiusPx,
        cornerRadiusPx,
        cornerRadiusPx
    )

    private val borderRect = RectF()

    private val borderPaint = Paint().apply {
        strokeWidth = strokeWidthPx
        color = BORDER_COLOR
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    private val bgPaint = Paint()

    private val fillRect = RectF().apply {
        inset(strokeWidthPx * 0.5f, strokeWidthPx * 0.5f)
    }

    private val fillPaint = Paint().apply {
        color = FILL_COLOR
        alpha = FILL_ALPHA
        style = Paint.Style.FILL_AND_STROKE
    }

    val normalModeTouchListener: OnTouchListener
        get() = if (control.settings.behavior == SliderBehavior.Hold) {
            slideOnHoldTouchListener
        } else {
            slideTouchListener
        }

    // Every change is forwarded to the input handler as the slider value
    private var current = 0
        set(value) {
            field = value
            inputHandler.onSliderEvent(control.sliderType, value.toUShort())
        }

    private val slideTouchListener = SlideTouchListener()
    private val slideOnHoldTouchListener = SlideOnHoldTouchListener()

    override fun onDraw(canvas: Canvas) {
        // bgPaint keeps its default colour until setBackgroundColor is called.
        canvas.drawPath(Path().apply { addRoundRect(borderRect, corners, Path.Direction.CW) }, bgPaint)
        canvas.drawPath(
            Path().apply {
                addRoundRect(
                    borderRect,
                    corners,
                    Path.Direction.CW
                )
            },
            borderPaint
        )

        // The fill top is capped at two corner radii above the bottom, so the rounded fill never
        // shrinks below its corner arcs. With height 400 px, a 30 px radius and current 1000, the
        // raw top of about 387.8 becomes 340.
        fillRect.top = min(
            height - cornerRadiusPx * 2f,
            height - height.toFloat() * current / MAX_VALUE
        )
        if (current > 0) {
            canvas.drawPath(
                Path().apply { addRoundRect(fillRect, corners, Path.Direction.CW) },
                fillPaint
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Both rectangles are inset by half the stroke width so the whole border stroke lands
        // inside the view.
        borderRect.set(0f, 0f, w.toFloat(), h.toFloat())
        borderRect.inset(strokeWidthPx * 0.5f, strokeWidthPx * 0.5f)

        fillRect.set(0f, 0f, w.toFloat(), h.toFloat())
        fillRect.inset(strokeWidthPx * 0.5f, strokeWidthPx * 0.5f)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A cancelled Timer cannot schedule new tasks, so a fresh one is made each time the view
        // is attached.
        slideOnHoldTouchListener.timer.cancel()
        slideOnHoldTouchListener.timer = Timer()
    }

    override fun onDetachedFromWindow() {
        slideOnHoldTouchListener.timerTask?.cancel()
        slideOnHoldTouchListener.timerTask = null
        slideOnHoldTouchListener.timer.cancel()
        super.onDetachedFromWindow()
    }

    override fun setBackgroundColor(color: Int) {
        bgPaint.color = color
        invalidate()
    }

    fun resetProgress() {
        current = NO_PRESS
        invalidate()
    }

    inner class SlideTouchListener : OnTouchListener {

        private fun updateHeight(view: SliderView, f: Float) {
            // The value grows upward from the bottom edge. With height 400 and y 100, (400 - 100)
            // / 400 * 32768 gives 24576. Touches above or below the view are clamped to the range
            // on the next line.
            val i = ((view.height - f) / view.height * MAX_VALUE).toInt()
            // Without keepValueOnRelease the lowest value while touching is 1, so only a release
            // or cancel sends zero.
            view.current =
                min(max(if (view.control.settings.keepValueOnRelease == true) NO_PRESS else NO_PRESS + 1, i), MAX_VALUE)
            view.invalidate()
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_MOVE -> updateHeight(this@SliderView, event.y)
                MotionEvent.ACTION_CANCEL -> resetProgress()
                // With keepValueOnRelease the last value stays reported after the finger lifts.
                MotionEvent.ACTION_UP -> if (control.settings.keepValueOnRelease != true) {
                    resetProgress()
                }
            }

            return true
        }
    }

    inner class SlideOnHoldTouchListener : OnTouchListener {
        var timer = Timer()
        var timerTask: TimerTask? = null

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Fills up to MAX_VALUE over settings.time while held
                    timerTask = timer.scheduleAtFixedRate(0, UPDATE_INTERVAL) {
                        val task = this
                        // The timer thread only posts, so the value and the repaint change on the
                        // UI thread.
                        post {
                            // A tick posted before its task was cancelled or replaced can still
                            // run, and this identity check drops it.
                            if (timerTask === task) {
                                // Each tick adds MAX_VALUE / time * 16, truncated. With time 1000
                                // that is 524, so the value reaches the cap on the 63rd tick,
                                // about one second after the press.
                                current += (MAX_VALUE.toFloat() / control.settings.time * UPDATE_INTERVAL).toInt()
                                if (current > MAX_VALUE) current = MAX_VALUE
                                invalidate()
                            }
                        }
                    }
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    timerTask?.cancel()
                    timerTask = null
                    // Releasing always drops a hold slider straight back to zero.
                    current = NO_PRESS
                    invalidate()
                }
            }

            return true
        }
    }

    companion object {
        const val NO_PRESS = 0
        const val MAX_VALUE = 32768
        const val CORNER_RADIUS_DP = 10f
        const val STROKE_WIDTH_DP = 3f
        const val BORDER_COLOR = Color.WHITE
        const val FILL_COLOR = Color.WHITE
        const val FILL_ALPHA = 64
        const val UPDATE_INTERVAL = 16L
    }
}
