/*
 * Turns a round touch area into pie sectors that press gamepad buttons, and draws the current
 * state. The touch listener maps a touch point to a sector index and sends UP for the old sector's
 * buttons and DOWN for the new one's through inputHandler. It then stores the index in
 * lastPressedIndex and invalidates, and onDraw reads that field to highlight the sector and dim
 * its icons. onSizeChanged must run before the first draw or touch, since it sets the centre, dead
 * zone and highlight stroke and has the subclass place icons. Subclasses supply the icons and the
 * sector-to-button table.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.gamepad.button.group.circular

import android.annotation.SuppressLint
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
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.vectors.Vector2
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.gamepad.button.group.BaseGamepadButtonGroupView
import kotlin.math.PI
import kotlin.math.atan2

@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
abstract class BaseGamepadButtonCircularGroupView(
    context: Context,
    inputHandler: IGamepadHandler,
    control: ButtonGroupControl,
    private val sectorsCount: Int,
) : BaseGamepadButtonGroupView(context, inputHandler, control) {

    companion object {
        private const val OUTER_BORDER_WIDTH_DP = 3F // dp
        private const val DEADZONE_TO_DIAMETER_RATIO = 0.15F
        private const val ICON_PRESSED_ALPHA = 128
    }

    override fun getOnTouchListener(): CircularGroupTouchListener = onTouchListener

    // Listeners:
    private val onTouchListener = CircularGroupTouchListener()

    private val outerBorderWidthPx = dpToPx(OUTER_BORDER_WIDTH_DP, context)

    private var center = Vector2(0f, 0f)
    private var deadzoneRadius: Float = 0f

    /**
     * One sector's angle in radians, used for hit-testing; with 8 sectors it is π/4.
     */
    private val sectorAngleRad = (2 * PI / sectorsCount).toFloat()
    /**
     * -1 means no sector is held, either after release or while the finger is in the dead zone;
     * otherwise it is 0 to sectorsCount - 1, shared by the touch listener and onDraw.
     */
    private var lastPressedIndex = -1

    /*
     ***********************************************************************************************
     * 1. Paints
     ***********************************************************************************************
     */

    private val edgeBorderPaint: Paint = Paint().apply {
        color = Color.WHITE
        strokeWidth = outerBorderWidthPx
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    private val bgPaint: Paint = Paint().apply {
        color = Color.TRANSPARENT
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val pressedSectorBgPaint: Paint = Paint().apply {
        color = 0x33FFFFFF
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    private val dbgDeadZonePaint: Paint = Paint().apply {
        color = 0x99FF0000.toInt()
        strokeWidth = dpToPx(0.5F, context)
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    /*
     ***********************************************************************************************
     * 2. Drawing methods
     ***********************************************************************************************
     */

    private val sectorAngles: List<Pair<Float, Float>> = run {
        // Angles are in canvas degrees, with 0 at 3 o'clock and growing clockwise, and are shifted
        // so sector 0 is centred straight up. With 8 sectors, index 0 gives 0 - 22.5 - 90 =
        // -112.5, which wraps to 247.5 and sweeps to 292.5 around 270.
        val sectorAngle = 360f / sectorsCount
        (0 until sectorsCount).map {
            var startAngle = it * sectorAngle - (sectorAngle / 2) - 90
            if (startAngle < 0) startAngle += 360f
            val sweepAngle = sectorAngle
            startAngle to sweepAngle
        }
    }

    private fun getSectorAnglesForIndex(sectorIndex: Int): Pair<Float, Float> {
        return sectorAngles[sectorIndex]
    }

    /**
     * Returns -1 inside the dead zone, else a sector index counted clockwise from the top.
     */
    private fun getPressedSectorIndex(x: Float, y: Float): Int {
        val pos = (Vector2(x, y) - center)
        if (pos.getMagnitude() < deadzoneRadius) {
            return -1
        }

        // Screen y grows downward, so atan2 rises clockwise; adding a quarter turn plus half a
        // sector centres sector 0 straight up. With 8 sectors, a point above the centre gives -π/2
        // + π/2 + π/8 = π/8, index 0, and a point to the right gives 5π/8, index 2.
        val angleRad =
            (sectorAngleRad / 2 + PI / 2) + atan2(pos.y, pos.x)
        // A point just above straight left gives about -3π/8, which wraps to 13π/8 and index 6.
        val normalizedAngleRad =
            if (angleRad < 0) angleRad + (2 * PI.toFloat()) else angleRad
        return (normalizedAngleRad / sectorAngleRad).toInt()
    }

    /*
     ***********************************************************************************************
     * 3. Other methods
     ***********************************************************************************************
     */

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The dead zone radius is 15% of the width, so a 200 px view gets 30 px. The highlight
        // stroke then spans the ring out to the edge: 100 - 30 = 70 px.
        center = Vector2(w / 2f, h / 2f)
        deadzoneRadius = w * DEADZONE_TO_DIAMETER_RATIO
        pressedSectorBgPaint.strokeWidth = (w / 2f) - deadzoneRadius
        positionIcons(w, h)
    }

    /**
     * super is not called, so the colour only fills the circle onDraw paints, not the rectangular
     * view.
     */
    override fun setBackgroundColor(color: Int) {
        bgPaint.color = color
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val centerX = center.x
        val centerY = center.y

        // Draw background:
        canvas.drawCircle(
            centerX,
            centerY,
            center.x - (outerBorderWidthPx / 2f),
            bgPaint
        )

        // Draw pressed sector:
        if (lastPressedIndex != -1) {
            // Stroke is centered between the deadzone and the outer edge
            val inset = (width / 2f - deadzoneRadius) / 2f

            val (startAngle, sweepAngle) = getSectorAnglesForIndex(lastPressedIndex)

            // In the 200 px example the inset is 35, so the arc's centre line has radius 65 and
            // the 70 px stroke covers radii 30 to 100.
            val path = Path().apply {
                addArc(inset, inset, width - inset, height - inset, startAngle, sweepAngle)
            }
            canvas.drawPath(path, pressedSectorBgPaint)
        }

        // Debug deadzone:
        if (DebugEmulatorViewModel.isDrawVisualHelpers()) {
            canvas.drawCircle(
                center.x,
                center.y,
                deadzoneRadius,
                dbgDeadZonePaint
            )
        }

        // Dim pressed icons, show the rest fully opaque:
        val pressedIndexes = if (lastPressedIndex == -1) emptyList() else getPressedButtonIndicesForSector(lastPressedIndex)
        // Button indices from the sector table are used directly as icon indices.
        val pressedIcons: List<VectorDrawableCompat> = pressedIndexes.map { icons[it] }
        // Alpha stays on the drawable between frames, so it is reset on every draw; an icon
        // returns to full opacity once its sector is left.
        val releasedIcons = icons - pressedIcons.toSet()
        pressedIcons
            .forEach { drawable ->
                drawable.alpha = ICON_PRESSED_ALPHA
            }
        releasedIcons
            .forEach { drawable ->
                drawable.alpha = 255
            }

        // Draw icons:
        icons.forEach { drawable ->
            drawable.draw(canvas)
        }

        // Draw outer border:
        canvas.drawCircle(
            center.x,
            center.y,
            (center.x - outerBorderWidthPx / 2f),
            edgeBorderPaint
        )
    }

    // Must place icons in onSizeChanged before first draw
    protected abstract fun positionIcons(w: Int, h: Int)

    /**
     * Called for both the old and the new sector on each sector change.
     */
    protected abstract fun getPressedButtonIndicesForSector(sectorIndex: Int): List<Int>

    protected abstract val icons: List<VectorDrawableCompat>


    /**
     * Always returns true, so the view keeps receiving the rest of the gesture.
     */
    inner class CircularGroupTouchListener : OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Other actions, such as extra pointers, are consumed without changing state.
            val eventAction = when (event.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> KeyEventAction.DOWN
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> KeyEventAction.UP
                else -> return true
            }
            // A down or move inside the dead zone also yields -1, which lets go of every held
            // button.
            val index = if (eventAction == KeyEventAction.UP) -1 else getPressedSectorIndex(event.x, event.y)
            // Key events, redraw and haptics happen only when the sector changes, so moving within
            // one sector does nothing.
            if (lastPressedIndex != index) {
                // Haptics fire only when entering a sector, not on release or on entering the dead
                // zone.
                if (index != -1 && isHapticFeedbackEnabled) {
                    performHapticFeedback(this@BaseGamepadButtonCircularGroupView)
                }
                // The old sector's buttons go up, the new sector's go down.
                if (lastPressedIndex != -1) for (i in getPressedButtonIndicesForSector(lastPressedIndex)) {
                    inputHandler.onGamepadKeyEvent(control.buttons[i], KeyEventAction.UP)
                }
                // Moving from sector 0 to sector 1 in the 8-sector layout sends UP then DOWN for
                // button 0, which both sectors share, followed by DOWN for button 1.
                if (index != -1) for (i in getPressedButtonIndicesForSector(index)) {
                    inputHandler.onGamepadKeyEvent(control.buttons[i], KeyEventAction.DOWN)
                }
                lastPressedIndex = index
                invalidate()
            }
            return true
        }
    }
}
