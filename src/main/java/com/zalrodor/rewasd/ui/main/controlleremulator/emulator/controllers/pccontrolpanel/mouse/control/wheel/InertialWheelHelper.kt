/*
 * Turns vertical touch drags into scroll deltas for a callback, with an optional fling after
 * release. nonInertialBehavior forwards the raw-pixel change between events, and inertialBehavior
 * wraps it. On a fast enough release, inertialBehavior launches a main-thread coroutine that emits
 * decaying, eased steps. Both share prevY and flingVector, and a new touch-down cancels a running
 * fling.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.wheel

import android.content.Context
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.common.tools.kotlin.map
import com.zalrodor.rewasd.database.controlleremulator.models.inertia.InertialSettings
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.vectors.Vector1
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.mouse.BaseInertialHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InertialWheelHelper(
	private val context: Context,
	protected override val settings: InertialSettings,
	private val onScrollCallback: (Float) -> Unit
) : BaseInertialHelper() {
	
	override val nonInertialBehavior: View.OnTouchListener = View.OnTouchListener { v, event ->
		when (event.actionMasked) {
			MotionEvent.ACTION_DOWN -> {
				prevY = event.rawY
			}
			MotionEvent.ACTION_MOVE -> {
				val currY: Float = event.rawY
				val deltaY: Float = currY - prevY
				this.onScrollCallback(deltaY)
				this.prevY = currY
			}
		}
		return@OnTouchListener true
	}
	
	private var velocityTracker: VelocityTracker? = null
	private var flingVector: Vector1 = Vector1(0f)
	
	override var inertialMovementJob: Job? = null
	override val inertialBehavior: View.OnTouchListener = View.OnTouchListener { v, event ->
		when (event.actionMasked) {
			MotionEvent.ACTION_DOWN -> {
				// A new touch stops any running fling and restarts velocity sampling, reusing an
				// existing tracker if there is one.
				inertialMovementJob?.cancel()
				velocityTracker?.clear()
				velocityTracker = velocityTracker ?: VelocityTracker.obtain()
				velocityTracker?.addMovement(event)
			}
			MotionEvent.ACTION_MOVE -> velocityTracker?.addMovement(event)
				.also { return@OnTouchListener nonInertialBehavior.onTouch(v, event) }
			MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
				velocityTracker?.let { v ->
					val id = event.getPointerId(event.actionIndex)
					// The units argument is 4dp in pixels as an Int, for example 11 at density
					// 2.75, which gives velocity in pixels per 11 ms.
					v.computeCurrentVelocity(4f.dpToPx(context).toInt())
					flingVector = Vector1(v.getYVelocity(id))
				}
				
				val minimumMagnitude = settings.magnitudeThreshold.dpToPx(context).toInt()
				velocityTracker?.recycle()
				velocityTracker = null
				
				// magnitudeThreshold is also given in dp, so it is converted before the
				// comparison; slower releases start no fling.
				if (flingVector.magnitude > minimumMagnitude) {
					inertialMovementJob = CoroutineScope(Dispatchers.Main).launch {
						makeInertialMovement()
					}
				}
			}
		}
		// DOWN still reaches nonInertialBehavior so that prevY gets recorded there.
		return@OnTouchListener nonInertialBehavior.onTouch(v, event)
	}
	
	@Suppress("DuplicatedCode")
	private var prevY = 0f
	
	private suspend fun makeInertialMovement() {
		val vector = flingVector
		
		// Every 17 ms the velocity shrinks by decelerationSpeed, until its magnitude is no longer
		// positive.
		while (flingVector.magnitude > 0) {
			delay(17)
			val newVector = flingVector.shrinkBy(settings.decelerationSpeed)
			flingVector = newVector
			// Easing runs on a 0..1 scale where the release velocity is 0 and zero velocity is 1,
			// then the result is mapped back into the velocity's own range before being emitted.
			val remapped = applyEasing(newVector.point.map(vector.point..0f, 0f..1f), settings.decelerationType) // We need to remap magnitude because the easing works with range between 0 and 1
				.map(0f..1f, vector.point..0f) // Here we return the remapping back to it's original range

			onScrollCallback(remapped)
			prevY += remapped
		}
	}
}
