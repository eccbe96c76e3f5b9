/*
 * Draws a grid-shaped touch control whose border cells each stand for a set of gamepad buttons,
 * and turns the finger's position into key down and up events for those buttons. The constructor
 * builds the grid of sectors, giving a path and button indexes only to border cells. onSizeChanged
 * lays out the rounded outer border, the sector paths and then, through the subclass, the icons.
 * The touch listener updates currentSector and reports changes to the input handler; onDraw reads
 * the same field to highlight the sector and dim its icons.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.group.rectangular

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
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

/**
 * Группа кнопок, сектора которой расположены на экране прямоугольной сеткой.
 */
abstract class BaseGamepadButtonRectangularGroupView(
    context: Context,
    inputHandler: IGamepadHandler,
    control: ButtonGroupControl,
    private val dimensions: Pair<Int, Int>
) : BaseGamepadButtonGroupView(context, inputHandler, control) {
    companion object {
        private const val OUTER_BORDER_WIDTH_DP = 3f
        private const val BORDER_CORNER_RADIUS_DP = 8f
        private const val ICON_PRESSED_ALPHA = 128
    }

    /**
     * A border cell has a path and its button indexes, and an interior cell has a null path and no
     * buttons; as a data class, all interior cells compare equal.
     */
    data class SectorInfo(
        val path: Path?,
        val buttonIndexes: List<Int> = emptyList()
    )

    protected abstract val icons: List<VectorDrawableCompat>

    private val onTouchListener = RectangularGroupTouchListener()

    inner class RectangularGroupTouchListener : OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // DOWN and MOVE both count as a press and UP and CANCEL as a release; any other action
            // is consumed without effect.
            val action = when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> KeyEventAction.DOWN
                MotionEvent.ACTION_MOVE -> KeyEventAction.DOWN
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> KeyEventAction.UP
                else -> return true
            }

            val newSector = when (action) {
                KeyEventAction.UP -> null
                else -> getPressedSector(event.x, event.y)
            }

            //при отпускании событие уходит кнопкам текущего сектора
            (if (action == KeyEventAction.UP) currentSector else newSector)?.let {
                for (index in it.buttonIndexes) {
                    inputHandler.onGamepadKeyEvent(control.buttons[index], action)
                }
            }
            // Moving between two interior cells is no change, because they compare equal. On a
            // change the old sector's buttons get UP before the new one's get DOWN, and haptic
            // feedback fires only when entering a sector, never on release.
            if (currentSector != newSector) {
                if (newSector != null && isHapticFeedbackEnabled) this@BaseGamepadButtonRectangularGroupView.performHapticFeedback()

                for (index in currentSector?.buttonIndexes.orEmpty()) {
                    inputHandler.onGamepadKeyEvent(control.buttons[index], KeyEventAction.UP)
                }
                for (index in newSector?.buttonIndexes.orEmpty()) {
                    inputHandler.onGamepadKeyEvent(control.buttons[index], KeyEventAction.DOWN)
                }
                currentSector = newSector
                // The highlight and the icon alpha both depend on currentSector, so the view must
                // redraw.
                invalidate()
            }

            return true
        }
    }

    override fun getOnTouchListener() = onTouchListener

    /**
     * Called at the end of onSizeChanged, after the border and the sector paths are laid out.
     */
    protected abstract fun positionIcons(w: Int, h: Int)

    private val outerBorderWidthPx = OUTER_BORDER_WIDTH_DP.dpToPx(context)
    /**
     * A var, because onSizeChanged replaces this dp default with a radius derived from the view
     * size.
     */
    private var borderCornerRadiusPx = BORDER_CORNER_RADIUS_DP.dpToPx(context)

    private val outerBorderPaint = Paint().apply {
        color = Color.WHITE
        strokeWidth = outerBorderWidthPx
        style = Paint.Style.STROKE
        isAntiAlias = true
    }
    private val bgPaint = Paint().apply {
        color = Color.TRANSPARENT
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val pressedSectorBgPaint = Paint().apply {
        color = 0x33_FFFFFF
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val dbgSectorsPaint = Paint().apply {
        color = 0x99_FF0000.toInt()
        strokeWidth = 0.5f.dpToPx(context)
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    private val outerBorderPath = Path()

    private val sectors = mutableListOf<MutableList<SectorInfo>>()

    init {
        // first is the row count and second the column count; on a 3x3 grid the eight border cells
        // get a path and indexes from the subclass, and the centre cell (1,1) gets
        // SectorInfo(null).
        with(dimensions) {
            for (row in 0 until first) {
                val rowSectors = mutableListOf<SectorInfo>()
                for (col in 0 until second) {
                    rowSectors += if (row == 0 || col == 0 || row == first - 1 || col == second - 1) {
                        SectorInfo(Path(), getPressedButtonIndicesForSector(row, col))
                    } else SectorInfo(null)
                }
                sectors += rowSectors
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        with(dimensions) {
            RectF().apply {
                left = 0f
                top = 0f
                right = width.toFloat()
                bottom = height.toFloat()
                //сдвигаем рамку внутрь на половину её толщины
                inset(outerBorderWidthPx * 0.5f, outerBorderWidthPx * 0.5f)
            }.let {
                // The width divided by the smaller grid dimension, e.g. 300 px on 3x3 gives 100
                // px; it is set here, before the sector loop, which reads it for the corner cells.
                borderCornerRadiusPx = w / Math.min(first, second).toFloat()
                val borderCornersRadii = FloatArray(8) { borderCornerRadiusPx }
                outerBorderPath.reset()
                outerBorderPath.addRoundRect(it, borderCornersRadii, Path.Direction.CW)
            }

            //sectors
            val partHeight = (h / first).toFloat()
            // Integer division happens before the conversion, so a height of 301 over 3 rows gives
            // 100 px parts and the leftover pixel belongs to no sector path.
            val partWidth = (w / second).toFloat()

            for (row in 0 until first) {
                for (col in 0 until second) {
                    // Interior cells have a null path, so the reset and addRoundRect calls skip
                    // them.
                    sectors[row][col].let { sectorInfo ->
                        sectorInfo.path?.reset()
                        sectorInfo.path?.addRoundRect(
                            RectF().apply {
                                top = row * partHeight
                                bottom = top + partHeight
                                left = col * partWidth
                                right = left + partWidth
                            },
                            getSectorCornersForColumnAndRow(row, col),
                            Path.Direction.CW
                        )
                    }
                }
            }
        }
        positionIcons(w, h)
    }

    /**
     * Only the paint that fills the border shape in onDraw changes; the View's own background is
     * not set.
     */
    override fun setBackgroundColor(color: Int) { bgPaint.color = color }

    /**
     * Radii come in pairs in the order top-left, top-right, bottom-right, bottom-left. Only the
     * four corner cells of the grid get one rounded corner, and every other corner stays square.
     * when takes the first match, so in a single-row grid cell (0,0) is rounded only at the
     * top-left.
     */
    private fun getSectorCornersForColumnAndRow(row: Int, col: Int) = with(dimensions) {
        FloatArray(8).apply {
            when {
                row == 0 && col == 0 -> {
                    this[0] = borderCornerRadiusPx
                    this[1] = borderCornerRadiusPx
                }
                row == 0 && col == second - 1 -> {
                    this[2] = borderCornerRadiusPx
                    this[3] = borderCornerRadiusPx
                }
                row == first - 1 && col == 0 -> {
                    this[6] = borderCornerRadiusPx
                    this[7] = borderCornerRadiusPx
                }
                row == first - 1 && col == second - 1 -> {
                    this[4] = borderCornerRadiusPx
                    this[5] = borderCornerRadiusPx
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The fill comes first, then the highlight and the icons, and the border stroke is drawn
        // last so it sits on top.
        canvas.drawPath(outerBorderPath, bgPaint)

        currentSector?.let {
            // isPressable has already ruled out a null path, so interior cells are never
            // highlighted.
            if (it.isPressable()) {
                canvas.drawPath(it.path!!, pressedSectorBgPaint)
            }
        }
        if (DebugEmulatorViewModel.isDrawVisualHelpers) {
            for (rows in sectors) {
                for (sectorInfo in rows) {
                    sectorInfo.path?.let {
                        canvas.drawPath(it, dbgSectorsPaint)
                    }
                }
            }
        }

        //draw pressed icon
        currentSector?.buttonIndexes?.map { icons[it] }.orEmpty().let {
            val otherIcons = icons - it.toSet()
            it.forEach { icon -> icon.alpha = ICON_PRESSED_ALPHA }
            otherIcons.forEach { icon -> icon.alpha = 255 }
        }
        icons.forEach { icon -> icon.draw(canvas) }

        canvas.drawPath(outerBorderPath, outerBorderPaint)
    }

    protected abstract fun getPressedButtonIndicesForSector(row: Int, col: Int): List<Int>

    /**
     * Shared by the touch listener and onDraw; it is null while nothing is touched.
     */
    private var currentSector: SectorInfo? = null

    private fun getPressedSector(x: Float, y: Float): SectorInfo {
        val posXRatio = x / width
        val posYRatio = y / height

        with(dimensions) {
            // Truncation and clamping map any point, even outside the view, to a cell: with width
            // 300 and 3 columns, x=250 gives 2.5 and col 2, x=310 gives 3 clamped to 2, and x=-10
            // gives 0.
            val col = (posXRatio * second).toInt().coerceIn(0 until second)
            val row = (posYRatio * first).toInt().coerceIn(0 until first)

            return sectors[row][col]
        }
    }

    private fun SectorInfo?.isPressable(): Boolean {
        if (this == null) return false
        return this.path != null
    }
}
