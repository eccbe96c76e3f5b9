/*
 * Turns multi-touch input on a touchpad area and two button areas into mouse motion, button and
 * scroll events sent to an IMouseHandler. normalModeTouchListener assigns each pointer, on its
 * down event, to the touch zone, the left button or the right button, and then forwards that
 * pointer's later events to the matching listener. The touch zone listener keeps an
 * insertion-ordered map of Finger to GestureAction. After each event it sorts that map into taps,
 * two-finger taps, moves or two-finger scrolls and records the active ones in the shared gestures
 * set. Pointer motion arrives through InertialTouchpadHelper's callback into onMouseMotionDelta,
 * and taps are played by a coroutine held in delayedJob.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.mouse.touchpad

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.common.tools.kotlin.map as mapValue
import com.zalrodor.common.tools.kotlin.pxToMm
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.KeyEventAction
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.mouse.IMouseHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.mouse.MouseButton
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.wheel.MouseWheelSettings
import com.zalrodor.rewasd.tools.performHapticFeedback
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad.TouchClick
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad.TouchClickMotionEventListener
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad.TouchZone
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad.UIFingerData
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Subclasses provide the three child views; the base class reads them inside listeners, lazy
 * properties and overrides, after the subclass has set them.
 */
abstract class BaseMouseTouchpadView @JvmOverloads constructor(
    context: Context,
    protected val settings: MouseTouchpadSettings,
    protected val wheelSettings: MouseWheelSettings,
    private val inputHandler: IMouseHandler
) : LinearLayout(
    context
) {

    /**
     * Region that owns a pointer for its whole gesture; None means the down landed outside all
     * three regions and the pointer is ignored.
     */
    enum class Area {
        Touch, LMB, RMB, None
    }

    /**
     * Maps a pointer id to its owning Area. It is filled on down, emptied on up and cleared on
     * cancel, and the touch zone listener also reads it to suppress tap clicks while any pointer
     * holds a button area.
     */
    private val map = mutableMapOf<Int, Area>()

    // Routes each pointer to the area (touch zone or button) where it went down
    val normalModeTouchListener = View.OnTouchListener { v, event ->

        fun isOnTouchZone(x: Float, y: Float): Boolean {
            // Both ranges are inclusive and offset by this view's own left and top. toInt
            // truncates the coordinates before the check.
            val xRange = (left + touchZone.left)..(left + touchZone.right)
            val yRange = (top + touchZone.top)..(top + touchZone.bottom)

            return x.toInt() in xRange && y.toInt() in yRange
        }

        fun isOnLMBZone(x: Float, y: Float): Boolean {
            // The button zone spans vertically from the top of the button's parent down to this
            // view's bottom, so a touch below the button itself still counts. A parent that is not
            // a View rejects the touch.
            val touchZone = touchLMBClick.parent as? View ?: return false
            val xRange = (left + touchLMBClick.left)..(left + touchLMBClick.right)
            val yRange = (top + touchZone.top)..bottom

            return x.toInt() in xRange && y.toInt() in yRange
        }

        fun isOnRMBZone(x: Float, y: Float): Boolean {
            val touchZone = touchLMBClick.parent as? View ?: return false
            val xRange = (left + touchRMBClick.left)..(left + touchRMBClick.right)
            val yRange = (top + touchZone.top)..bottom

            return x.toInt() in xRange && y.toInt() in yRange
        }

        // For down and up events, actionIndex names the pointer that changed; for other actions
        // pId is only used as a lookup in the else branch.
        val pId = event.getPointerId(event.actionIndex)

        val eventArea = when (event.actionMasked) {
            // The zones are tested in the order touch, left, right, so a point lying in two ranges
            // goes to the first match. Only matched pointers are recorded.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                val x = event.getX(event.actionIndex)
                val y = event.getY(event.actionIndex)
                when {
                    isOnTouchZone(x, y) -> Area.Touch.apply { map[pId] = Area.Touch }
                    isOnLMBZone(x, y) -> Area.LMB.apply { map[pId] = Area.LMB }
                    isOnRMBZone(x, y) -> Area.RMB.apply { map[pId] = Area.RMB }
                    else -> Area.None
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // A move event carries every pointer, so each pointer's owner gets the whole event
                // and must pick out its own pointers.
                for (index in 0..<event.pointerCount) {
                    val id = event.getPointerId(index)
                    when (map[id] ?: Area.None) {
                        Area.Touch -> { touchZoneNoButtonsMotionEventListener.onTouch(v, event) }
                        Area.LMB -> { touchLMBClickMotionEventListener.onTouch(v, event) }
                        Area.RMB -> { touchRMBClickMotionEventListener.onTouch(v, event) }
                        Area.None -> Unit
                    }
                }

                // Returning here skips the single dispatch at the end, because moves have already
                // been delivered.
                return@OnTouchListener true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> {
                if (event.actionMasked == MotionEvent.ACTION_CANCEL) {
                    // A cancel ends every pointer, so each owning area receives it once.
                    map.values.toSet().forEach { area ->
                        when (area) {
                            Area.Touch -> { touchZoneNoButtonsMotionEventListener.onTouch(v, event) }
                            Area.LMB -> { touchLMBClickMotionEventListener.onTouch(v, event) }
                            Area.RMB -> { touchRMBClickMotionEventListener.onTouch(v, event) }
                            Area.None -> Unit
                        }
                    }
                    // Every pointer ends with a cancel, so no ownership survives it.
                    map.clear()
                    return@OnTouchListener true
                }
                // The area is still returned after removal, so the owning listener also receives
                // the up.
                map.remove(pId) ?: Area.None
            }
            else -> {
                // Any other action goes to the pointer's recorded owner, or nowhere if it has
                // none.
                map[pId] ?: Area.None
            }
        }

        // Area.None yields false, so events outside all zones are not reported as consumed.
        when (eventArea) {
            Area.Touch -> touchZoneNoButtonsMotionEventListener.onTouch(v, event)
            Area.LMB -> touchLMBClickMotionEventListener.onTouch(v, event)
            Area.RMB -> touchRMBClickMotionEventListener.onTouch(v, event)
            Area.None -> false
        }
    }

    /**
     * The helper's callback delivers motion deltas in pixels, and onMouseMotionDelta turns them
     * into mouse counts.
     */
    private val inertialTouchpadHelper = InertialTouchpadHelper(
        context,
        settings.inertialSettings
    ) { dx, dy ->
        onMouseMotionDelta(dx, dy)
    }

    protected abstract val touchZone: TouchZone
    protected abstract val touchLMBClick: TouchClick
    protected abstract val touchRMBClick: TouchClick

    /**
     * Tap deadzone in pixels; Finger.isOutsideDeadZone compares the larger axis displacement
     * against it. At a scale of 2, 5 dp is 10 px, so a finger that drifts (6, 11) px has left it.
     */
    val clickDeadzonePx = CLICK_DEADZONE_DP.dpToPx(context)

    /**
     * Active gestures, shared by the touch zone listener, onMouseMotionDelta and the click
     * coroutine. Move, both scrolls and a held LMB end when the first finger lifts, and everything
     * ends on cancel.
     */
    private val gestures = mutableSetOf<GestureType>()

    /**
     * Fractional counts left over from the previous delta, carried forward so that slow motion
     * still adds up to whole counts.
     */
    private var motionRemainderX = 0.0f
    private var motionRemainderY = 0.0f

    private fun onMouseMotionDelta(dx: Float, dy: Float) {
        // While a two-finger scroll is active, motion deltas are dropped and the remainders are
        // left unchanged.
        if (!gestures.contains(GestureType.ScrollHorizontal) && !gestures.contains(
                GestureType.ScrollVertical
            )
        ) {

            // With acceleration on, the delta's length in pixels is mapped from MAGNITUDE_RANGE
            // onto MULTIPLIER_RANGE. A delta of (3, 4) has length 5, and any length of 100 or more
            // is treated as 100.
            val multiplier = if (settings.isAccelerationEnabled) {
                val abs = sqrt((dx.pow(2) + dy.pow(2))).coerceAtMost(MAGNITUDE_RANGE.endInclusive)
                abs.mapValue(MAGNITUDE_RANGE, MULTIPLIER_RANGE)
            } else {
                1.0f
            }

            // Deltas are converted to millimetres and then to 96-dpi pixel counts. They are then
            // scaled by the fixed factor, the user sensitivity and the acceleration multiplier.
            val dxMM = dx.pxToMm(context)
            val dyMM = dy.pxToMm(context)

            val dxCount =
                dxMM * PIXEL_COUNT_IN_1MM_96DPI * CONSTANT_SENSITIVITY_MULTIPLIER
            val dyCount =
                dyMM * PIXEL_COUNT_IN_1MM_96DPI * CONSTANT_SENSITIVITY_MULTIPLIER

            // toInt truncates toward zero, and the remainder is carried over to the next delta.
            val totalX = dxCount * settings.sensitivity * multiplier + motionRemainderX
            val totalY = dyCount * settings.sensitivity * multiplier + motionRemainderY
            // With sensitivity and multiplier both 1, totals of 2.7 and then 0.5 send 2 and then
            // 1, since the second total is 0.5 + 0.7 = 1.2. A total of -1.5 sends -1 and keeps
            // -0.5.
            val countX = totalX.toInt()
            val countY = totalY.toInt()
            motionRemainderX = totalX - countX
            motionRemainderY = totalY - countY
            inputHandler.onMouseMotionEvent(
                dx = countX,
                dy = countY,
            )
        }
    }

    /**
     * Handles every pointer owned by the touch zone. updateFingers records finger state, then
     * onTouch ends finished gestures, picks one new gesture from a fixed order of checks, and
     * hands the event to the inertial helper.
     */
    private val touchZoneNoButtonsMotionEventListener = object : View.OnTouchListener {

        // Insertion-ordered map, so index 0 is the earliest finger still held and index 1 the
        // next; the classification helpers rely on this order. Up entries stay until cleanup runs.
        val fingers = mutableMapOf<Finger, GestureAction>()

        // Scroll distance in pixels not yet turned into wheel steps, reset to zero when its scroll
        // gesture ends.
        var scrollXAccumulative = 0.0f
        var scrollYAccumulative = 0.0f

        // Builds the overlay data for touchZone from fingers that are not lifted, keeping at most
        // MAX_SUPPORTED_FINGERS in insertion order. eventId is the pointer id truncated to a byte.
        private fun toFingerDataList(map: Map<Finger, GestureAction>): List<UIFingerData> {
            val list = mutableListOf<UIFingerData>()
            map.toList().forEach { pair ->
                val (finger, action) = pair
                if (action != GestureAction.Up) {
                    val element = UIFingerData(finger.pointerId).apply {
                        x = finger.x
                        y = finger.y
                        eventId = finger.pointerId.toByte()
                    }

                    list.add(element)
                }
            }

            return list.take(MAX_SUPPORTED_FINGERS)
        }

        // Returns true when the event must not be processed any further
        private fun updateFingers(v: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                // A new first finger cancels any pending tap coroutine. If that coroutine is
                // inside its down-up wait for the left button, LMB stays pressed with
                // GestureType.LMB set, which gives tap-then-drag.
                MotionEvent.ACTION_DOWN -> {
                    val finger = Finger(
                        pointerId = event.getPointerId(event.actionIndex),
                        x = event.getX(event.actionIndex),
                        y = event.getY(event.actionIndex),
                    )
                    if (delayedJob != null) {
                        cancelDelayedJob()
                    }

                    fingers[finger] = GestureAction.Down
                }
                MotionEvent.ACTION_POINTER_DOWN -> {
                    val finger = Finger(
                        pointerId = event.getPointerId(event.actionIndex),
                        x = event.getX(event.actionIndex),
                        y = event.getY(event.actionIndex))

                    // Equality is by pointer id, and putting an existing key again would keep the
                    // old Finger and its position. Removing it first stores fresh start values at
                    // the end of the order.
                    fingers.remove(finger)
                    fingers[finger] = GestureAction.Down
                }
                MotionEvent.ACTION_MOVE -> {
                    for (index in 0 until event.pointerCount) {
                        val id = event.getPointerId(index)
                        val finger = fingers.keys.find { it.pointerId == id }
                        if (finger != null) {
                            finger.update(event.getX(index), event.getY(index))
                            // A finger turns from Down to Move once it leaves the deadzone or
                            // outlives the click window. This happens only on a move event.
                            if (fingers[finger] != GestureAction.Move && (finger.isOutsideClickWindow() || finger.isOutsideDeadZone())) {
                                fingers[finger] = GestureAction.Move
                            }
                        }
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    // Every finger is dropped, active gestures end and a held tap LMB is released.
                    // The gesture logic below is skipped.
                    fingers.clear()
                    if (gestures.contains(GestureType.LMB)) {
                        inputHandler.onMouseButtonEvent(MouseButton.LMB, KeyEventAction.UP)
                    }
                    gestures.clear()
                    scrollXAccumulative = 0.0f
                    scrollYAccumulative = 0.0f
                    inertialTouchpadHelper.onTouch(v, event)
                    touchZone.setFingersData(toFingerDataList(fingers))
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    // An up for a pointer not in fingers returns true, which makes onTouch stop
                    // before any gesture logic.
                    val finger = fingers.keys.find { it.pointerId == event.getPointerId(event.actionIndex) } ?: return true
                    fingers[finger] = GestureAction.Up
                }
                MotionEvent.ACTION_POINTER_UP -> {
                    val finger = fingers.keys.find { it.pointerId == event.getPointerId(event.actionIndex) } ?: return true
                    fingers[finger] = GestureAction.Up
                }
            }

            touchZone.setFingersData(toFingerDataList(fingers))

            return false
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (updateFingers(v, event)) {
                // Cancelled touch or unknown pointer
                return true
            }

            // The inertial helper is told which pointer index changed; the move branches below
            // override this with the finger whose motion drives the pointer.
            inertialTouchpadHelper.currentActionIndex = event.actionIndex

            if (fingers.isNotEmpty()) {
                // With two fingers and no held tap button, lifting the second finger ends a scroll
                // but keeps Move, so the remaining finger can go on moving the pointer.
                if (fingers.size == 2 && !gestures.contains(GestureType.LMB) && fingers.values.toList()[1] == GestureAction.Up) {
                    if (gestures.contains(GestureType.ScrollHorizontal)) {
                        gestures.remove(GestureType.ScrollHorizontal)
                        scrollXAccumulative = 0.0f
                    }
                    if (gestures.contains(GestureType.ScrollVertical)) {
                        gestures.remove(GestureType.ScrollVertical)
                        scrollYAccumulative = 0.0f
                    }
                }

                // Lifting the first finger ends every ongoing gesture and releases a held tap LMB,
                // even if a second finger is still down.
                if (fingers.values.toList()[0] == GestureAction.Up) {
                    if (gestures.contains(GestureType.Move)) {
                        gestures.remove(GestureType.Move)
                    }
                    if (gestures.contains(GestureType.ScrollHorizontal)) {
                        gestures.remove(GestureType.ScrollHorizontal)
                        scrollXAccumulative = 0.0f
                    }

                    if (gestures.contains(GestureType.ScrollVertical)) {
                        gestures.remove(GestureType.ScrollVertical)
                        scrollYAccumulative = 0.0f
                    }
                    if (gestures.contains(GestureType.LMB)) {
                        inputHandler.onMouseButtonEvent(MouseButton.LMB, KeyEventAction.UP)
                        gestures.remove(GestureType.LMB)
                    }
                }
            }

            // clean decides whether lifted fingers are dropped at the end of this event.
            var clean = true

            // While a two-finger tap may still form, Up entries are kept. If the first lifted
            // finger were cleaned up now, the second lift would see one finger and be read as a
            // left tap.
            if (fingers.isAwaitRMBClick()) {
                clean = false
            } else if (fingers.isDelayedRMBClick()) {
                // A tap is sent only when no pointer holds a button area. The lifted pointer was
                // already removed from map before this event arrived here.
                if (map.isEmpty() || map.all { it.value != Area.LMB && it.value != Area.RMB }) {
                    gestures.add(GestureType.RMB)
                    performDelayedClick(MouseButton.RMB) {
                        gestures.remove(GestureType.RMB)
                        fingers.cleanup()
                    }
                }
            } else if (fingers.isMoveSecondary()) {
                // While LMB is held from a tap, a moving second finger drives the pointer instead
                // of scrolling.
                if (!gestures.contains(GestureType.LMB)) {
                    // Once a vertical scroll starts, it stays chosen until a lift ends it, even if
                    // the motion turns sideways; vertical is checked before horizontal.
                    if (fingers.isVerticalScroll() || gestures.contains(GestureType.ScrollVertical)) {
                        gestures.add(GestureType.ScrollVertical)
                        val finger = fingers.keys.toList()[0]
                        val scrollSensitivity: Float = TWO_FINGER_SCROLL_SENSITIVITY_DP.dpToPx(
                            context
                        )
                        // Steps are sent only when the accumulated distance reaches the threshold.
                        // With a 48 px threshold and 100 px accumulated, 120 * 2 = 240 is sent and
                        // 100 % 48 = 4 px is kept. An event that sends steps does not add its own
                        // delta.
                        if (abs(scrollYAccumulative) >= scrollSensitivity) {
                            val scroll = if (scrollYAccumulative > 0.0f) {
                                DELTA_STEP
                            } else {
                                -DELTA_STEP
                            }

                            inputHandler.onMouseScrollEvent(
                                0,
                                scroll * (abs(scrollYAccumulative) / scrollSensitivity).toInt()
                            )

                            scrollYAccumulative %= scrollSensitivity
                        } else {
                            // Only the first finger's delta is used, scaled by the wheel
                            // sensitivity; moving the fingers down gives positive steps.
                            scrollYAccumulative += finger.deltaY * wheelSettings.sensitivity
                        }
                    } else if (!(fingers.isHorizontalScroll() || gestures.contains(GestureType.ScrollHorizontal))) {
                        // Two moving fingers that match no scroll direction become a pointer move,
                        // tracked on the second finger's index.
                        inertialTouchpadHelper.currentActionIndex = 1
                        cancelDelayedJob()
                        gestures.add(GestureType.Move)
                    } else {
                        gestures.add(GestureType.ScrollHorizontal)
                        val scrollSensitivity: Float = TWO_FINGER_SCROLL_SENSITIVITY_DP.dpToPx(
                            context
                        )
                        val finger = fingers.keys.toList()[0]
                        if (abs(scrollXAccumulative) >= scrollSensitivity) {
                            // Horizontal steps have the opposite sign of the finger motion, so
                            // moving right gives negative steps. This delta is not scaled by the
                            // wheel sensitivity.
                            val scroll = if (scrollXAccumulative > 0.0f) {
                                -DELTA_STEP
                            } else {
                                DELTA_STEP
                            }

                            inputHandler.onMouseScrollEvent(
                                scroll * (abs(scrollXAccumulative) / scrollSensitivity).toInt(),
                                0
                            )

                            scrollXAccumulative %= scrollSensitivity
                        } else {
                            scrollXAccumulative += finger.deltaX
                        }
                    }
                } else {
                    inertialTouchpadHelper.currentActionIndex = 1
                    cancelDelayedJob()
                    gestures.add(GestureType.Move)
                }
            } else if (fingers.isDelayedLMBClick()) {
                if (map.isEmpty() || map.all { it.value != Area.LMB && it.value != Area.RMB }) {
                    gestures.add(GestureType.LMB)
                    performDelayedClick(MouseButton.LMB) {
                        gestures.remove(GestureType.LMB)
                        fingers.cleanup()
                    }
                }
            } else if (fingers.isMovePrimary()) {
                // A single moving finger drives the pointer, and any tap coroutine still pending
                // is cancelled.
                inertialTouchpadHelper.currentActionIndex = 0
                cancelDelayedJob()
                gestures.add(GestureType.Move)
            }

            if (clean) {
                fingers.cleanup()
            }

            // The helper receives every event, including ones that start no gesture. Its callback
            // is the only path into onMouseMotionDelta.
            inertialTouchpadHelper.onTouch(v, event)
            return true
        }
    }

    /**
     * Tracks one pointer's start, previous and current positions; it is inner so it can read
     * clickDeadzonePx. Equality and hash use only pointerId, so a new Finger with the same id
     * finds the existing entry in fingers.
     */
    inner class Finger(val pointerId: Int, x: Float, y: Float) {
        var x: Float = x
            private set

        var y: Float = y
            private set

        /**
         * Time of the last update; only toString reads it, while the click window is measured from
         * initialT.
         */
        private var t: Long = System.currentTimeMillis()

        private val initialX = x
        private val initialY = y
        private val initialT = t

        private var prevX = x
        private var prevY = y

        /**
         * Deltas cover only the last update and are zero before the first one.
         */
        val deltaX get() = x - prevX
        val deltaY get() = y - prevY

        val motionAngle: Float
            get() {
                val angle = atan2(deltaY, deltaX)
                val fAngle = angle * 180 / PI.toFloat()

                // Angle of the last delta in degrees, within [0, 360). A delta of (0, 1), moving
                // down, gives 90 from atan2 and returns 270, while (0, -1) gives -90 and returns
                // 90.
                return (if (fAngle > 0.0f) 360 else 0) - fAngle
            }

        /**
         * The current point is shifted into the previous one before the new point is stored, so
         * deltaX and deltaY reflect exactly one update.
         */
        fun update(x: Float, y: Float) {
            prevX = this.x
            prevY = this.y
            this.x = x
            this.y = y
            t = System.currentTimeMillis()
        }

        fun isOutsideDeadZone(): Boolean {
            // Measured from the starting point on the larger axis, so slow drift over many events
            // still counts.
            val maxDelta = max(abs(x - initialX), abs(y - initialY))
            return maxDelta >= clickDeadzonePx
        }

        fun isOutsideClickWindow(): Boolean {
            // Counted from when the Finger was created, not from its last update.
            return System.currentTimeMillis() - initialT >= CLICK_WINDOW_MS
        }

        fun isHorizontalMotion(): Boolean {
            // Direction uses only the last delta, while the deadzone test uses total travel.
            // isVerticalMotion is the mirror check, and equal deltas count as neither.
            val absDeltaX = abs(x - prevX)
            val absDeltaY = abs(y - prevY)
            return isOutsideDeadZone() && absDeltaX > 0.0f && absDeltaX > absDeltaY
        }

        fun isVerticalMotion(): Boolean {
            val absDeltaX = abs(x - prevX)
            val absDeltaY = abs(y - prevY)
            return isOutsideDeadZone() && absDeltaY > 0.0f && absDeltaY > absDeltaX
        }

        override fun toString(): String {
            return "Finger(" +
                    "pointerId=$pointerId, " +
                    "x=$x, " +
                    "y=$y, " +
                    "t=$t, " +
                    "initialX=$initialX, " +
                    "initialY=$initialY" +
                    ")"
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Finger) return false
            return pointerId == other.pointerId
        }

        override fun hashCode(): Int {
            return pointerId
        }
    }

    /**
     * The pending tap coroutine. cancelDelayedJob leaves the finished or cancelled Job here, so
     * the null check on a new first finger only matters before the first click.
     */
    private var delayedJob: Job? = null

    private fun cancelDelayedJob() {
        // Cancelling a completed or already cancelled Job does nothing.
        delayedJob?.cancel()
    }

    /**
     * Sends down, waits DELAY_BETWEEN_DOWN_UP_MS, then sends up, after cancelling any earlier
     * pending click.
     */
    private fun performDelayedClick(mouseButton: MouseButton) {
        cancelDelayedJob()
        delayedJob = CoroutineScope(Dispatchers.Main).launch {
            inputHandler.onMouseButtonEvent(mouseButton, KeyEventAction.DOWN)
            delay(DELAY_BETWEEN_DOWN_UP_MS)
            inputHandler.onMouseButtonEvent(mouseButton, KeyEventAction.UP)
        }
    }

    /**
     * Tap coroutine for the touch zone: it waits briefly, sends down, holds for
     * DELAY_BETWEEN_DOWN_UP_MS, sends up and runs postAction. A new click or a new first finger
     * cancels it, and then postAction does not run.
     */
    private fun performDelayedClick(mouseButton: MouseButton, postAction: () -> Unit) {
        cancelDelayedJob()
        delayedJob = CoroutineScope(Dispatchers.Main).launch {
            delay(10)
            inputHandler.onMouseButtonEvent(mouseButton, KeyEventAction.DOWN)
            // Only this wait handles cancellation; a cancel during the earlier short delay stops
            // the coroutine before the button is pressed.
            try {
                delay(DELAY_BETWEEN_DOWN_UP_MS)
            } catch (e: CancellationException) {
                // The right button has no held gesture, so a cancelled right click is still
                // released.
                if (mouseButton == MouseButton.RMB) {
                    inputHandler.onMouseButtonEvent(mouseButton, KeyEventAction.UP)
                    gestures.remove(GestureType.RMB)
                }
                // Rethrowing keeps the coroutine cancelled and skips the up and postAction below.
                // A cancelled left tap therefore stays pressed until the first finger lifts or the
                // touch is cancelled.
                throw e
            }
            inputHandler.onMouseButtonEvent(mouseButton, KeyEventAction.UP)
            postAction()
        }
    }

    /**
     * lazy defers reading touchLMBClick until the first button event, after the subclass has
     * assigned its properties. Reading it during base construction would find it unset.
     */
    private val touchLMBClickMotionEventListener by lazy {
        TouchClickMotionEventListener(touchLMBClick) { pressed ->
            if (pressed && isHapticFeedbackEnabled) {
                performHapticFeedback()
            }

            // Haptics fire only on press, while the button state follows pressed in both
            // directions.
            inputHandler.onMouseButtonEvent(
                MouseButton.LMB,
                if (pressed) KeyEventAction.DOWN else KeyEventAction.UP
            )
        }
    }

    private val touchRMBClickMotionEventListener by lazy {
        TouchClickMotionEventListener(touchRMBClick) { pressed ->
            if (pressed && isHapticFeedbackEnabled) {
                performHapticFeedback()
            }

            inputHandler.onMouseButtonEvent(
                MouseButton.RMB,
                if (pressed) KeyEventAction.DOWN else KeyEventAction.UP
            )
        }
    }

    /**
     * True when the first two fingers both move, have left the tap window or deadzone, and moved
     * mostly sideways on their last delta. Any later fingers are ignored.
     */
    fun Map<Finger, GestureAction>.isHorizontalScroll(): Boolean {
        if (this.size < 2) {
            return false
        }
        this.entries.toList().subList(0, 2).forEach { pair ->
            val (finger, action) = pair
            if (action != GestureAction.Move
                || (!finger.isOutsideClickWindow() && !finger.isOutsideDeadZone())
                || !finger.isHorizontalMotion()) {
                return false
            }
        }

        return true
    }

    /**
     * Same test as isHorizontalScroll, but for vertical motion of the first two fingers.
     */
    fun Map<Finger, GestureAction>.isVerticalScroll(): Boolean {
        if (this.size < 2) {
            return false
        }
        val keyList = this.keys.toList()
        val finger0 = keyList[0]
        val finger1 = keyList[1]

        return this[finger0] == GestureAction.Move
            && this[finger1] == GestureAction.Move
            && (finger0.isOutsideClickWindow() || finger0.isOutsideDeadZone())
            && (finger1.isOutsideClickWindow() || finger1.isOutsideDeadZone())
            && finger0.isVerticalMotion()
            && finger1.isVerticalMotion()
    }

    /**
     * A left tap is one lifted finger that stayed inside both the deadzone and the click window.
     */
    fun Map<Finger, GestureAction>.isDelayedLMBClick(): Boolean {
        if (this.size != 1) {
            return false
        }

        val finger = this.keys.first()

        return this[finger] == GestureAction.Up
            && !finger.isOutsideClickWindow()
            && !finger.isOutsideDeadZone()
    }

    /**
     * True while a tap could still become a two-finger tap: the first finger is within its click
     * window, and either it alone is down, or one of two fingers is down and the other has lifted.
     */
    fun Map<Finger, GestureAction>.isAwaitRMBClick(): Boolean {
        if (this.isEmpty()) {
            return false
        }
        val keyList = this.keys.toList()
        val finger0 = keyList[0]
        if (finger0.isOutsideClickWindow()) {
            return false
        }

        if (this.size == 1) {
            return this[finger0] == GestureAction.Down
        } else if (this.size == 2) {
            val finger1 = keyList[1]
            if (this[finger0] == GestureAction.Down) {
                if (this[finger1] == GestureAction.Up) {
                    return true
                }
            } else if (this[finger0] == GestureAction.Up) {
                if (this[finger1] == GestureAction.Down) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * A two-finger tap needs both fingers lifted, each inside its own deadzone and click window;
     * the order of lifting does not matter.
     */
    fun Map<Finger, GestureAction>.isDelayedRMBClick(): Boolean {
        if (this.size != 2) {
            return false
        }
        val keyList = this.keys.toList()
        val finger0 = keyList[0]
        val finger1 = keyList[1]
        return this[finger0] == GestureAction.Up && !finger0.isOutsideClickWindow() && !finger0.isOutsideDeadZone()
                && this[finger1] == GestureAction.Up && !finger1.isOutsideClickWindow() && !finger1.isOutsideDeadZone()
    }

    /**
     * A primary move is a single finger in Move.
     */
    fun Map<Finger, GestureAction>.isMovePrimary(): Boolean {
        if (this.size != 1) {
            return false
        }

        return this.values.toList()[0] == GestureAction.Move
    }

    /**
     * A secondary move is exactly two entries with the second in Move, whatever the first one's
     * state.
     */
    fun Map<Finger, GestureAction>.isMoveSecondary(): Boolean {
        if (this.entries.size != 2) {
            return false
        }

        return this.values.toList()[1] == GestureAction.Move
    }

    /**
     * Drops lifted fingers; entries.removeAll edits the map in place.
     */
    fun MutableMap<Finger, GestureAction>.cleanup() {
        this.entries.removeAll { it.value == GestureAction.Up }

    }

    /**
     * The colour goes to the three child areas. super is not called, so this layout's own
     * background stays as it was.
     */
    override fun setBackgroundColor(color: Int) {
        touchZone.setBackgroundColor(color)
        touchLMBClick.setBackgroundColor(color)
        touchRMBClick.setBackgroundColor(color)
    }

    /**
     * The inertial helper is cancelled when the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        inertialTouchpadHelper.cancel()
    }

    companion object {
        /**
         * Acceleration maps delta lengths from MAGNITUDE_RANGE onto MULTIPLIER_RANGE, and lengths
         * above 100 px are capped first.
         */
        val MULTIPLIER_RANGE = 1.0f..2.5f
        val MAGNITUDE_RANGE = 0.0f..100f
        /**
         * Hold time between a tap's down and up events.
         */
        const val DELAY_BETWEEN_DOWN_UP_MS = 200L
        const val CLICK_DEADZONE_DP = 5.0f
        const val MAX_SUPPORTED_FINGERS = 2
        /**
         * Time in which a finger may still count as a tap; after it, a still finger becomes Move
         * on its next move event.
         */
        const val CLICK_WINDOW_MS = 200L
        /**
         * Wheel amount sent for each crossing of the TWO_FINGER_SCROLL_SENSITIVITY_DP threshold.
         */
        const val DELTA_STEP = 120
        const val TWO_FINGER_SCROLL_SENSITIVITY_DP = 16.0f
        const val CONSTANT_SENSITIVITY_MULTIPLIER = 3.0f
        /**
         * Pixels per millimetre at 96 dots per inch, that is 96 / 25.4.
         */
        const val PIXEL_COUNT_IN_1MM_96DPI = 3.7795281f
    }
}
