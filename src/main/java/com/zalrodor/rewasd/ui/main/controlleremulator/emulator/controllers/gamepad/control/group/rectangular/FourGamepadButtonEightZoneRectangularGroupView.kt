/*
 * Turns a 3x3 touch grid into presses of four buttons, so edge-middle cells press one button,
 * corner cells press the two neighbouring buttons together and the centre cell presses none. The
 * grid size is handed to the base constructor, getPressedButtonIndicesForSector reads the answer
 * from a fixed table by row and column, and positionIcons puts icon 0 at the top, 1 at the right,
 * 2 at the bottom and 3 at the left, matching the button indices in the table.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.group.rectangular

import android.content.Context

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.rewasd.database.controlleremulator.models.group.ButtonGroupControl

abstract class FourGamepadButtonEightZoneRectangularGroupView(
    context: Context,
    inputHandler: IGamepadHandler,
    control: ButtonGroupControl
) : BaseGamepadButtonRectangularGroupView(context, inputHandler, control, GRID_DIMENSIONS) {

    /**
     * Converted from dp once, at construction, and used as the inset of each icon from its edge.
     */
    private val iconMarginPx = ICON_MARGIN_DP.dpToPx(context).toInt()

    companion object {
        private const val ICON_MARGIN_DP = 4f
        // Icon side is a quarter of the view width, e.g. 200 px wide gives 50 px icons.
        private const val ICON_TO_DIAMETER_RATIO = 0.25f

        // Must agree with the table below, which has 3 rows of 3 cells.
        private val GRID_DIMENSIONS = Pair(3, 3)

        // Buttons pressed for each cell of the 3x3 grid (row, column)
        private val SECTOR_TO_BUTTONS_TABLE: List<List<List<Int>>> = listOf(
            listOf(listOf(0, 3), listOf(0), listOf(0, 1)),
            listOf(listOf(3), listOf(), listOf(1)),
            listOf(listOf(2, 3), listOf(2), listOf(2, 1))
        )
    }

    /**
     * Row and column must each be 0..2, or the list lookup throws; e.g. (0, 0) returns [0, 3] (top
     * and left), and (1, 1) returns an empty list.
     */
    final override fun getPressedButtonIndicesForSector(row: Int, col: Int): List<Int> {
        return SECTOR_TO_BUTTONS_TABLE[row][col]
    }

    /**
     * getOrNull skips indices with no icon, so fewer than four icons is allowed; with w = h = 200,
     * icon 0 spans x 75..125 and y from the margin to 50 plus the margin.
     */
    override fun positionIcons(w: Int, h: Int) {
        val iconSize = (w * ICON_TO_DIAMETER_RATIO).toInt()

        icons.getOrNull(0)?.setBounds(w / 2 - iconSize / 2, iconMarginPx, w / 2 + iconSize / 2, iconSize + iconMarginPx)
        icons.getOrNull(1)?.setBounds(w - iconSize - iconMarginPx, h / 2 - iconSize / 2, w - iconMarginPx, h / 2 + iconSize / 2)
        icons.getOrNull(2)?.setBounds(w / 2 - iconSize / 2, h - iconSize - iconMarginPx, w / 2 + iconSize / 2, h - iconMarginPx)
        icons.getOrNull(3)?.setBounds(iconMarginPx, h / 2 - iconSize / 2, iconMarginPx + iconSize, h / 2 + iconSize / 2)
    }
}
