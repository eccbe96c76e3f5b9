/*
 * Turns a round view into sectorsCount pie-slice zones around a central deadzone and sends gamepad
 * key events for the zone under the finger. CircularGroupTouchListener maps the touch point to a
 * sector, releases the previous sector's buttons, presses the new sector's buttons and stores the
 * index in lastPressedIndex, where -1 means none. onDraw reads that field to shade the pressed
 * ring and dim its icons. onSizeChanged must run before drawing or touch, because it sets the
 * center, deadzone and stroke width; subclasses supply icons, their placement and the
 * sector-to-button mapping.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.group.circular

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.MotionEvent
import android.view.View

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.KeyEventAction
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.rewasd.database.controlleremulator.models.group.ButtonGroupControl
import com.zalrodor.rewasd.tools.performHapticFeedback
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.DebugEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.group.BaseGamepadButtonGroupView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.vectors.Vector2

import kotlin.math.PI
import kotlin.math.atan2

/*
    Circular base view:
    Has sectorsCount sectors
    Touch logic by sectors
 */

abstract class BaseGamepadButtonCircularGroupView(context: Context, inputHandler: IGamepadHandler, control: ButtonGroupControl, private val sectorsCount: Int) :
    BaseGamepadButtonGroupView(context, inputHandler, control) {
    /**
     * Touches closer than this to the center select no sector. It is set to 15% of the width in
     * onSizeChanged.
     */
    private var deadzoneRadius: Float = 0f

    private val onTouchListener = CircularGroupTouchListener()
    override fun getOnTouchListener() = onTouchListener
    private val outerBorderWidthPx = OUTER_BORDER_WIDTH_DP.dpToPx(context)
    private var center = Vector2(0f, 0f)

    private val sectorAngleRad = (2 * PI / sectorsCount).toFloat()
    private var lastPressedIndex = -1

    // Outer border
    private val edgeBorderPaint = Paint().apply {
        color = Color.WHITE
        strokeWidth = outerBorderWidthPx
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    // Background
    private val bgPaint = Paint().apply {
        color = Color.TRANSPARENT
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val pressedSectorBgPaint = Paint().apply {
        color = 0x33FFFFFF
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    private val dbgDeadZonePaint = Paint().apply {
        color = 0x99FF0000.toInt()
        strokeWidth = 0.5f.dpToPx(context)
        style = Paint.Style.STROKE
        isAntiAlias = true
    }


    protected abstract fun positionIcons(w: Int, h: Int)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        center = Vector2(w / 2f, h / 2f)

        // With w = 200, deadzoneRadius is 30 and the stroke width is 100 - 30 = 70, so the
        // pressed-sector stroke reaches from the deadzone to the edge.
        deadzoneRadius = w * DEADZONE_TO_DIAMETER_RATIO

        pressedSectorBgPaint.strokeWidth = (w / 2f) - deadzoneRadius

        positionIcons(w, h)
    }

    /**
     * Only the circle fill changes. The View's own background is left alone and no redraw is
     * requested here.
     */
    override fun setBackgroundColor(color: Int) {
        bgPaint.color = color
    }

    override fun onDraw(canvas: Canvas) {
        // The radius is half the width minus half the border, so a stroke centered on this circle
        // stays inside the view horizontally.
        canvas.drawCircle(
            center.x,
            center.y, center.x - outerBorderWidthPx / 2f, bgPaint
        )

        if (lastPressedIndex != -1) {
            // The arc runs midway through the ring. With w = 200 the inset is (100 - 30) / 2 = 35,
            // giving radius 65, and the 70 px stroke covers radii 30 to 100.
            val rightAngle = (width / 2f - deadzoneRadius) / 2
            val (start, sweep) = getSectorAnglesForIndex(lastPressedIndex)
            val smallPath = Path()

            smallPath.addArc(
                rightAngle,
                rightAngle,
                width - rightAngle,
                height - rightAngle,
                start, sweep
            )
            canvas.drawPath(smallPath, pressedSectorBgPaint)
        }

        if (DebugEmulatorViewModel.isDrawVisualHelpers) {
            canvas.drawCircle(center.x, center.y, deadzoneRadius, dbgDeadZonePaint)
        }

        val pressedButtonIndices =
            if (lastPressedIndex == -1) emptyList() else getPressedButtonIndicesForSector(
                lastPressedIndex
            )
        // Button indices from the sector mapping also index the icon list, so both lists must
        // share order. Alpha is reset on every draw because each drawable keeps its alpha between
        // frames.
        val pressedIcons = pressedButtonIndices.map { getIcons()[it] }
        val nonPressedIcons = getIcons().minus(pressedIcons.toSet())

        pressedIcons.forEach { it.alpha = ICON_PRESSED_ALPHA }
        nonPressedIcons.forEach { it.alpha = 255 }

        for (icon in getIcons()) {
            icon.draw(canvas)
        }

        // Draw border after icons to prevent from overlapping
        canvas.drawCircle(
            center.x,
            center.y, center.x - outerBorderWidthPx / 2f, edgeBorderPaint
        )
    }

    private fun getSectorAnglesForIndex(sectorIndex: Int): Pair<Float, Float> {
        return sectorAngles[sectorIndex]
    }

    private fun getPressedSectorIndex(touchX: Float, touchY: Float): Int {
        val to = Vector2(touchX, touchY)
        val vector = to.minus(center)
        if (vector.magnitude < deadzoneRadius) return -1

        // atan2 measures from +x with y pointing down, so straight up is -PI/2. Adding PI/2 makes
        // up zero, and adding half a sector centers sector 0 on up. With 8 sectors, a touch to the
        // right gives 5PI/8, which is index 2.
        val adjustedAngle = atan2(vector.y, vector.x) + (PI / 2) + (sectorAngleRad / 2)

        // Negative values wrap by a full turn. With 8 sectors, straight left (atan2 = -PI) gives
        // -3PI/8, which becomes 13PI/8, index 6.
        val positiveAngle = if (adjustedAngle < 0) adjustedAngle + (2 * PI).toFloat() else adjustedAngle
        val index = (positiveAngle / sectorAngleRad).toInt()

        return index
    }

    /**
     * Start and sweep in degrees for each sector's arc, using the Canvas convention of 0 at 3
     * o'clock, clockwise. With 8 sectors, sector 0 starts at -22.5 - 90 = -112.5, wrapped to
     * 247.5, and spans 45 degrees centered on 270, straight up.
     */
    private val sectorAngles = List(sectorsCount) { index ->
        val anglePerSector = 360f / sectorsCount
        val startAngle = (index * anglePerSector) - (anglePerSector / 2)
        val correctedangle = startAngle - 90

        val finalStart = if(correctedangle < 0) correctedangle + 360 else correctedangle
        val finalSweep = anglePerSector

        Pair(finalStart, finalSweep)
    }

    protected abstract fun getIcons(): List<VectorDrawableCompat>
    protected abstract fun getPressedButtonIndicesForSector(sectorIndex: Int): List<Int>

    inner class CircularGroupTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Move counts as DOWN, so sliding the finger reselects sectors. Other actions are
            // consumed with no effect.
            val action = when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> KeyEventAction.DOWN
                MotionEvent.ACTION_MOVE -> KeyEventAction.DOWN
                MotionEvent.ACTION_UP -> KeyEventAction.UP
                MotionEvent.ACTION_CANCEL -> KeyEventAction.UP
                else -> return true
            }

            // Release always clears the selection. getPressedSectorIndex also returns -1 inside
            // the deadzone, so sliding into it releases the buttons.
            val sectorIndex = if (action == KeyEventAction.UP) {
                -1
            } else {
                getPressedSectorIndex(event.x, event.y)
            }

            // Key events, redraws and haptics happen only when the sector changes: the old
            // sector's buttons go UP and the new one's DOWN. Haptics fire only when entering a
            // sector, not on release or in the deadzone.
            if (lastPressedIndex != sectorIndex) {
                if (sectorIndex != -1 && isHapticFeedbackEnabled) {
                    this@BaseGamepadButtonCircularGroupView.performHapticFeedback()
                }

                // The old sector's buttons go UP before the new sector's go DOWN. A button shared
                // by both, such as 0 when moving from sector 0 to sector 1, therefore gets UP and
                // then DOWN.
                if (lastPressedIndex != -1) for (index in getPressedButtonIndicesForSector(lastPressedIndex)) {
                    inputHandler.onGamepadKeyEvent(control.buttons[index], KeyEventAction.UP)
                }
                if (sectorIndex != -1) for (index in getPressedButtonIndicesForSector(sectorIndex)) {
                    inputHandler.onGamepadKeyEvent(control.buttons[index], KeyEventAction.DOWN)
                }
                lastPressedIndex = sectorIndex
                invalidate()
            }

            return true
        }
    }

    companion object {
        private const val DEADZONE_TO_DIAMETER_RATIO = 0.15f
        private const val ICON_PRESSED_ALPHA = 128
        private const val OUTER_BORDER_WIDTH_DP = 3f
    }
}
