/*
 * Draws a virtual analog stick and turns drags into axis values from -1 to 1 sent to
 * IGamepadHandler, and turns a short tap into a stick-click button press. The touch listener
 * records the finger, decides whether the gesture still counts as a click, clamps the thumb to the
 * background radius and reports its offset from an anchor point. onDraw draws that same offset
 * from the view centre. In precise mode the anchor stays at the centre set by resetPosition;
 * otherwise it moves to where the finger went down.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.thumbstick

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.KeyEventAction
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.StickType
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.thumbstick.ThumbstickControl
import com.zalrodor.rewasd.tools.performHapticFeedback

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.sqrt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ThumbstickView(
    context: Context,
    private val inputHandler: IGamepadHandler,
    private val control: ThumbstickControl
) : View(context, null, 0) {

    companion object {
        /**
         * A tap counts as a click only if released within this many ms of ACTION_DOWN.
         */
        private const val MAX_CLICK_TIME = 200L
        private const val CLICK_DEADZONE_DP_RELATIVE = 2f
        /**
         * Gap in ms between the DOWN and UP events of the click button.
         */
        private const val CLICK_DELAY_BEFORE_UP = 100L
    }

    /**
     * Anchor point; axis values and the drawn offset are both measured from it.
     */
    private var initialTouchX = 0f
    private var initialTouchY = 0f
    private var thumbX = 0f
    private var thumbY = 0f

    /**
     * Zero means "not a click": the getter then sees a huge elapsed time and returns false, and it
     * also turns false on its own after 200 ms.
     */
    private var _startClickTime: Long = 0L
    private var isClick: Boolean
        get() = (System.currentTimeMillis() - _startClickTime) < MAX_CLICK_TIME
        set(value) {
            _startClickTime = if (value) System.currentTimeMillis() else 0L
        }

    private val clickDeadzonePxRelative = CLICK_DEADZONE_DP_RELATIVE.dpToPx(context)
    /**
     * Returns (centre x, radius), and onDraw uses the first value for both coordinates; the radius
     * leaves room for the thumb, e.g. width 400 gives thumbRadius 40 and radius 160.
     */
    private val backgroundSize: Pair<Float, Float>
        get() {
            val cx = width / 2f
            val radius = (width / 2f) - thumbRadius
            return Pair(cx, radius)
        }

    /**
     * Thumb diameter is 20% of the view width.
     */
    private val thumbRadius: Float
        get() = width * 0.2f / 2

    private val bgPaint = Paint().apply { color = Color.DKGRAY; alpha = 200 }
    private val thumbPaintIdle = Paint().apply {
        color = ContextCompat.getColor(context, R.color.emulatorControlIdle)
        isAntiAlias = true
    }
    private val thumbPaintPressed = Paint().apply {
        color = ContextCompat.getColor(context, R.color.emulatorControlPressed)
        isAntiAlias = true
    }
    private var currentThumbPaint = thumbPaintIdle

    val normalModeTouchListener: OnTouchListener
        get() = OnTouchListener { _, event ->
        thumbX = event.x
        thumbY = event.y

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                currentThumbPaint = thumbPaintPressed

                // In precise mode a press farther than thumbRadius from the centre on either axis
                // can't be a click; width/2 and height/2 here are integer divisions.
                if (!control.settings.ignoreClick) {
                    isClick = true
                    if (control.settings.isPrecise) {
                        val dx = abs(width / 2 - thumbX)
                        val dy = abs(height / 2 - thumbY)
                        if (max(dx, dy) > thumbRadius) {
                            isClick = false
                        }
                    }
                }

                // Anchoring at the finger makes the first offset zero; precise mode keeps the
                // centre anchor, so an off-centre touch deflects the stick at once.
                if (!control.settings.isPrecise) {
                    initialTouchX = thumbX
                    initialTouchY = thumbY
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving past the deadzone from the anchor cancels the click; the deadzone is
                // thumbRadius in precise mode and 2 dp otherwise.
                if (!control.settings.ignoreClick) {
                    val dx = abs(initialTouchX - thumbX)
                    val dy = abs(initialTouchY - thumbY)
                    val maxDiff = max(dx, dy)
                    val deadzone = if (control.settings.isPrecise) thumbRadius else clickDeadzonePxRelative
                    if (maxDiff > deadzone) {
                        isClick = false
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // The click runs on the main thread: press, optional haptic, a 100 ms wait, then
                // release; the left stick uses BUTTON_9 and every other stick BUTTON_10.
                if (!control.settings.ignoreClick && isClick) {
                    CoroutineScope(Dispatchers.Main).launch {
                        val button = if (control.stickType == StickType.LEFT) GamepadButton.BUTTON_9
                        else GamepadButton.BUTTON_10
                        inputHandler.onGamepadKeyEvent(button, KeyEventAction.DOWN)
                        if (isHapticFeedbackEnabled) { performHapticFeedback() }
                        delay(CLICK_DELAY_BEFORE_UP)
                        inputHandler.onGamepadKeyEvent(button, KeyEventAction.UP)
                    }
                    isClick = false
                }
                // Centred axes are sent on every release, whether or not it was a click.
                inputHandler.onThumbstickEvent(0f, 0f, control.stickType)

                currentThumbPaint = thumbPaintIdle
                resetPosition()
                invalidate()
                return@OnTouchListener true
            }
            // Cancel zeroes the axes like a release but never fires a click.
            MotionEvent.ACTION_CANCEL -> {
                inputHandler.onThumbstickEvent(0f, 0f, control.stickType)

                currentThumbPaint = thumbPaintIdle
                resetPosition()
                invalidate()
                return@OnTouchListener true
            }
        }
        // DOWN and MOVE reach here. A thumb outside the radius is scaled back onto it, e.g. anchor
        // (200,200), radius 160, touch (400,200): dist 200, so thumbX becomes 360.
        var dist = sqrt(((thumbX - initialTouchX) * (thumbX - initialTouchX) + (thumbY - initialTouchY) * (thumbY - initialTouchY)).toDouble())
        val radius = backgroundSize.second
        if (dist > radius) {
            thumbX = (initialTouchX + (thumbX - initialTouchX) * radius / dist).toFloat()
            thumbY = (initialTouchY + (thumbY - initialTouchY) * radius / dist).toFloat()
        }
        val dcx = width / 2f
        // dw is 2 × radius, so each axis is offset / radius; an offset of 160 gives 1.0, and y is
        // negated so an upward drag of 80 gives 0.5.
        val dw = (dcx + radius) - (dcx - radius)
        inputHandler.onThumbstickEvent(
            (thumbX - initialTouchX) / dw * 2f,
            (thumbY - initialTouchY) / dw * -2f,
            control.stickType
        )
        invalidate()
        return@OnTouchListener true
    }

    /**
     * The thumb is drawn at the view centre plus its offset, so in non-precise mode it starts
     * centred wherever the finger lands.
     */
    override fun onDraw(canvas: Canvas) {
        val (center, radius) = backgroundSize
        canvas.drawCircle(center, center, radius, bgPaint)
        val dcx = width / 2f
        val dcy = height / 2f
        canvas.drawCircle(
            (dcx + thumbX - initialTouchX),
            (dcy + thumbY - initialTouchY),
            thumbRadius,
            currentThumbPaint
        )
    }

    /**
     * Anchor and thumb come from width and height, so they are recentred when the size changes.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        resetPosition()
    }

    /**
     * This gives a zero offset, but it sends no zero event itself; the up and cancel handlers do
     * that before calling it.
     */
    fun resetPosition() {
        val cx = width / 2f
        val cy = height / 2f
        thumbX = cx
        thumbY = cy
        initialTouchX = cx
        initialTouchY = cy
        currentThumbPaint = thumbPaintIdle
        invalidate()
    }
}
