/*
 * Turns touches on a view into pointer deltas that go to motionDeltaCallback, and can add a
 * coasting glide after the finger lifts. nonInertialBehavior keeps a list of the fingers that are
 * down and follows one current finger, reporting how far it moved on each move event.
 * inertialBehavior wraps that listener: it also feeds a VelocityTracker and, when the last finger
 * lifts fast enough, starts a main-thread coroutine that keeps sending deltas. The next down
 * cancels that coroutine, and flingVector is shared between the lift handler and the glide loop.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.mouse.touchpad

import android.content.Context
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.common.tools.kotlin.map
import com.zalrodor.rewasd.database.controlleremulator.models.inertia.InertialSettings
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.vectors.Vector2
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad.UIFingerData
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.mouse.BaseInertialHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InertialTouchpadHelper(
    private val context: Context,
    override val settings: InertialSettings,
    private val motionDeltaCallback: (dx: Float, dy: Float) -> Unit,
) : BaseInertialHelper() {
    /**
     * Holds the running glide so that a new down can cancel it, and is replaced each time a glide
     * starts.
     */
    override var inertialMovementJob: Job? = null
    private var velocityTracker: VelocityTracker? = null
    private var flingVector = Vector2(0.0f, 0.0f)
    /**
     * When this holds a pointer index, both listeners use it in place of event.actionIndex to
     * choose the pointer.
     */
    var currentActionIndex: Int = MotionEvent.INVALID_POINTER_ID

    /**
     * Keeps fingers in the order they touched down, so the last entry is the finger that went down
     * most recently.
     */
    private val fingerDataList: MutableList<UIFingerData> = mutableListOf()
    /**
     * This finger alone drives the deltas, and it is set to the newest finger on each down.
     */
    private var currentFingerId: Int = MotionEvent.INVALID_POINTER_ID

    override val nonInertialBehavior = View.OnTouchListener { _, event ->
        val actionIndex =
            if (currentActionIndex == MotionEvent.INVALID_POINTER_ID) event.actionIndex else currentActionIndex

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                val pointerId = event.getPointerId(actionIndex)
                val fingerData = UIFingerData(pointerId).apply {
                    x = event.getX(event.actionIndex)
                    y = event.getY(event.actionIndex)
                }
                fingerDataList.add(fingerData)
                currentFingerId = pointerId
            }

            MotionEvent.ACTION_MOVE -> {
                if (currentFingerId == MotionEvent.INVALID_POINTER_ID) return@OnTouchListener true

                val count = event.pointerCount
                var cachedFingerData: UIFingerData? = null
                // Updates every tracked finger, but snapshots only the current finger before
                // overwriting it.
                for (i in 0 until count) {
                    val fingerId = event.getPointerId(i)
                    val ix = fingerDataList.indexOfFirst { it.fingerId == fingerId }
                    if (ix == -1) continue
                    if (fingerId == currentFingerId) {
                        // The clone keeps the previous position, because the entry's x and y are
                        // overwritten two lines later.
                        cachedFingerData = fingerDataList[ix].fullClone()
                    }
                    fingerDataList[ix].x = event.getX(i)
                    fingerDataList[ix].y = event.getY(i)
                }
                // This case is hit when the current finger is not in this event or was never
                // tracked, and no delta is sent.
                if (cachedFingerData == null) {
                    return@OnTouchListener true
                }
                val currentFingerData =
                    fingerDataList.firstOrNull { it.fingerId == currentFingerId }
                        ?: return@OnTouchListener true

                // The delta is measured between consecutive events, so an x that goes from 100 to
                // 112 gives dx 12.
                val dx: Float = currentFingerData.x - cachedFingerData.x
                val dy: Float = currentFingerData.y - cachedFingerData.y

                motionDeltaCallback.invoke(dx, dy)

                return@OnTouchListener true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> {
                val fingerId = event.getPointerId(event.actionIndex)
                val listIndex = fingerDataList.indexOfFirst { it.fingerId == fingerId }

                if (listIndex == -1) return@OnTouchListener true
                fingerDataList.removeAt(listIndex)
                // If the finger that drove movement lifts, control passes to the remaining finger
                // that touched down most recently; with none left, moves are ignored until the
                // next down.
                if (currentFingerId == fingerId) {
                    currentFingerId =
                        if (fingerDataList.isNotEmpty()) fingerDataList.last().fingerId else MotionEvent.INVALID_POINTER_ID
                }
                return@OnTouchListener true
            }

        }
        return@OnTouchListener true
    }

    override val inertialBehavior = View.OnTouchListener { v: View, event: MotionEvent ->
        val actionIndex =
            if (currentActionIndex == MotionEvent.INVALID_POINTER_ID) event.actionIndex else currentActionIndex

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                // Touching down stops any glide in progress, and clearing the tracker means
                // velocity counts only from this down onward.
                inertialMovementJob?.cancel()
                velocityTracker?.clear()

                velocityTracker = (velocityTracker ?: VelocityTracker.obtain()).apply {
                    addMovement(event)
                }

                nonInertialBehavior.onTouch(v, event)
            }

            MotionEvent.ACTION_MOVE -> {
                velocityTracker?.addMovement(event)
                nonInertialBehavior.onTouch(v, event)
            }


            // Lifting one of several fingers feeds the tracker but never starts a glide; only the
            // final lift or a cancel does.
            MotionEvent.ACTION_POINTER_UP -> {
                velocityTracker?.addMovement(event)
                nonInertialBehavior.onTouch(v, event)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.apply {
                    val pointerId: Int = event.getPointerId(actionIndex)
                    // The velocity is taken for the lifting pointer and expressed per a time unit
                    // equal to 4 dp converted to whole pixels.
                    computeCurrentVelocity(4.0f.dpToPx(context).toInt())
                    flingVector = Vector2(
                        x = getXVelocity(pointerId),
                        y = getYVelocity(pointerId)
                    )
                }

                val magnitudeThresholdPx =
                    settings.magnitudeThreshold.dpToPx(context).toInt()

                // The tracker is released when the last finger lifts, so the next
                // down obtains a fresh one.
                velocityTracker?.recycle()
                velocityTracker = null

                // For example, a threshold of 10 dp on a density-3 screen gives 30 px, and only a
                // fling vector longer than that starts a glide.
                if (flingVector.magnitude > magnitudeThresholdPx) {
                    // A new main-thread scope is made for each glide, and the Job is kept so the
                    // next down can cancel it at its next delay.
                    inertialMovementJob = CoroutineScope(Dispatchers.Main).launch {
                        makeInertialMovement()
                    }
                }

                // This is still forwarded so the lifted finger leaves fingerDataList.
                nonInertialBehavior.onTouch(v, event)
            }

            else -> {
                nonInertialBehavior.onTouch(v, event)
            }

        }
    }

    // Keeps emitting eased deltas every ~17 ms while the fling vector decays to zero.
    private suspend fun makeInertialMovement() {
        // Each axis is remapped from its own span, from the start value to 0, onto 0..1, then
        // eased by decelerationType and remapped back onto that span.
        val startVector = flingVector
        while (flingVector.magnitude > 0.0f) {
            delay(17L)
            // Each frame shrinks the vector by decelerationSpeed, and the loop keeps going while
            // its magnitude stays above zero.
            flingVector = flingVector.shrinkBy(settings.decelerationSpeed)

            val progressX = flingVector.x.map(startVector.x..0.0f, 0.0f..1.0f)
            val progressY = flingVector.y.map(startVector.y..0.0f, 0.0f..1.0f)

            val dx = applyEasing(progressX, settings.decelerationType).map(0.0f..1.0f, startVector.x..0.0f)
            val dy = applyEasing(progressY, settings.decelerationType).map(0.0f..1.0f, startVector.y..0.0f)

            motionDeltaCallback.invoke(dx, dy)
        }
    }
}
