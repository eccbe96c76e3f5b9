/*
 * Draws a rounded wheel panel with fifteen scroll lines and turns drags and flings into
 * mouse-wheel events. The inertial helper reports pixel deltas to onScrollCallback, which divides
 * them by the view height to get a rotation. setCurrentRotation then shifts the lines, sends one
 * scroll event covering every crossed step and can vibrate.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.wheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.common.tools.kotlin.map
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.mouse.IMouseHandler
import com.zalrodor.rewasd.database.controlleremulator.models.wheel.MouseWheelControl
import com.zalrodor.rewasd.tools.performHapticFeedback
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class PcControlPanelMouseWheelView(
	context: Context,
	private val control: MouseWheelControl,
	private val inputHandler: IMouseHandler,
	private val displayHeight: Int
) : View(context) {
	companion object {
		const val DELTA_STEP = 120
		const val SCROLL_LINES_COUNT = 15
		const val CORNER_RADIUS_DP = 12f
		const val STROKE_WIDTH_DP = 2f
		const val HAPTIC_FEEDBACK_POSITION_COUNT = 7f
	}
	
	/**
	 * Rotation distance between scroll steps: with sensitivity 1 it is 1/7, so dragging one full
	 * view height crosses 7 steps, and sensitivity 2 halves the step.
	 */
	private val vibrationStep get() = 1f / HAPTIC_FEEDBACK_POSITION_COUNT / control.settings.sensitivity
	private var currentRotation: Float = 0f

	private val cornerRadiusPx = CORNER_RADIUS_DP.dpToPx(context)
	private val strokeWidthPx = STROKE_WIDTH_DP.dpToPx(context)

	private val corners = FloatArray(8) { cornerRadiusPx }
	private val borderRect = RectF()

	private val borderPaint = Paint().apply {
		strokeWidth = strokeWidthPx
		color = Color.WHITE
		style = Paint.Style.STROKE
		isAntiAlias = true
	}
	private val bgPaint = Paint().apply {
		style = Paint.Style.FILL
		isAntiAlias = true
	}

	/**
	 * Each line's constructor value is its index rescaled from 0..15 into -1..1.
	 */
	private val scrollLines = List(SCROLL_LINES_COUNT) { ScrollLine(it.toFloat().map(0f..SCROLL_LINES_COUNT.toFloat(), -1f..1f)) }
	
	private val inertialWheelHelper = InertialWheelHelper(context, control.settings.inertialSettings, ::onScrollCallback)
	val normalModeTouchListener: InertialWheelHelper = inertialWheelHelper

	private fun setCurrentRotation(newRotation: Float) {
		val offset = newRotation - currentRotation
		scrollLines.forEach { it.offset += offset }
		
		// Worked case with step 1/7: rotation 0.10 to 0.30 gives buckets 0 and 2, so 2 steps and a
		// positive offset send -240. toInt truncates toward zero, so the bucket around 0 spans
		// (-step, step) and is twice as wide as the others.
		if (hasCrossedVibrationPoint(min(newRotation, currentRotation), max(newRotation, currentRotation))) {
			// Dragging down sends -120 for each step crossed in this call.
			val crossedSteps = abs((newRotation / vibrationStep).toInt() - (currentRotation / vibrationStep).toInt())
			val deltaScroll = (if (offset > 0) -DELTA_STEP else DELTA_STEP) * crossedSteps
			inputHandler.onMouseScrollEvent(0, deltaScroll)

			if (isHapticFeedbackEnabled) {
				this.performHapticFeedback()
			}
		}
		
		currentRotation = newRotation
		invalidate()
	}
	
	private fun onScrollCallback(deltaY: Float) {
		val offset = deltaY / height
		val newRotation = currentRotation + offset
		setCurrentRotation(newRotation)
	}

	override fun onDraw(canvas: Canvas) {
		Path().apply {
			// Filling and then stroking the same path keeps the border above the background, and
			// the lines are drawn last, on top of both.
			addRoundRect(borderRect, corners, Path.Direction.CW)
			canvas.drawPath(this, bgPaint)
			canvas.drawPath(this, borderPaint)
		}

		scrollLines.forEach { canvas.drawRect(it.rect, it.bgPaint) }
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)

		borderRect.apply {
			set(0f, 0f, w.toFloat(), h.toFloat())
			// A stroke is centered on its path, so insetting by half its width keeps the whole
			// border inside the view.
			inset(strokeWidthPx / 2, strokeWidthPx / 2)
		}

		scrollLines.forEach { it.setParentDimens(w, h) }
	}
	
	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		// Called so the helper can cancel inertial work once the view leaves its window.
		inertialWheelHelper.cancel()
	}

	override fun setBackgroundColor(color: Int) {
		// Only bgPaint is colored and super is not called, so the fill follows the rounded path.
		bgPaint.color = color
		invalidate()
	}
	
	private fun hasCrossedVibrationPoint(min: Float, max: Float): Boolean =
		(min / vibrationStep).toInt() != (max / vibrationStep).toInt()
}
