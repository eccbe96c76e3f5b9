/*
 * Splits a four-button circle into eight compass sectors. A cardinal sector presses one button,
 * and a diagonal presses its two neighbours, so indices 0 to 3 mean top, right, bottom and left.
 * The same indices pick entries in control.buttons for key events and in getIcons() for dimming
 * and placement, so subclasses must list icons in button order.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.group.circular

import android.content.Context

import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.rewasd.database.controlleremulator.models.group.ButtonGroupControl

abstract class FourGamepadButtonEightZoneCircularGroupView(
    context: Context,
    inputHandler: IGamepadHandler,
    control: ButtonGroupControl
) : BaseGamepadButtonCircularGroupView(context, inputHandler, control, SECTOR_COUNT) {
    private val iconMarginPx = ICON_MARGIN_DP.dpToPx(context).toInt()

    /**
     * sectorIndex arrives from the base as 0 to 7. Both callers check for -1 before calling this.
     */
    override fun getPressedButtonIndicesForSector(sectorIndex: Int): List<Int> {
        return SECTOR_TO_BUTTONS_TABLE[sectorIndex]
    }

    companion object {
        private const val ICON_MARGIN_DP = 4f
        private const val ICON_TO_DIAMETER_RATIO = 0.25f // Icon size relative to the view width

        private const val SECTOR_COUNT = 8

        private val SECTOR_TO_BUTTONS_TABLE = listOf(
            // 0 north
            listOf(0),
            // 1 north east
            listOf(0, 1),
            // 2 east
            listOf(1),
            // 3 south east
            listOf(1, 2),
            // 4 south
            listOf(2),
            // 5 south west
            listOf(2, 3),
            // 6 west
            listOf(3),
            // 7 north west
            listOf(3, 0)
        )
    }

    override fun positionIcons(w: Int, h: Int) {
        // With w = h = 200 the icons are 50 px square. The top icon spans x 75 to 125 and y m to
        // 50 + m, where m is iconMarginPx. getOrNull skips positions with no icon.
        val iconSize = (w * ICON_TO_DIAMETER_RATIO).toInt()

        // upper icon
        getIcons().getOrNull(0)?.setBounds(
            w / 2 - iconSize / 2, iconMarginPx,
            w / 2 + iconSize / 2, iconSize + iconMarginPx
        )

        // right icon
        getIcons().getOrNull(1)?.setBounds(
            w - iconSize - iconMarginPx,
            h / 2 - iconSize / 2, w - iconMarginPx, h / 2 + iconSize / 2
        )

        // down icon
        getIcons().getOrNull(2)?.setBounds(
            w / 2 - iconSize / 2, h - iconSize - iconMarginPx,
            w / 2 + iconSize / 2, h - iconMarginPx
        )

        // left icon
        getIcons().getOrNull(3)?.setBounds(
            iconMarginPx,
            h / 2 - iconSize / 2, iconMarginPx + iconSize, h / 2 + iconSize / 2
        )
    }
}
