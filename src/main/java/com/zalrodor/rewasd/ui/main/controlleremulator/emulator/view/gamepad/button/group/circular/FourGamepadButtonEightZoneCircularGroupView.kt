/*
 * Splits a circular group into eight 45-degree zones over four buttons. Each straight zone presses
 * one button, and each diagonal zone presses its two neighbouring buttons together. Subclasses
 * provide the icons, and this class places them at the top, right, bottom and left in list order,
 * matching button indices 0 to 3 clockwise from the top.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.gamepad.button.group.circular

import android.annotation.SuppressLint
import android.content.Context
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.rewasd.database.controlleremulator.models.group.ButtonGroupControl

@SuppressLint("ViewConstructor")
abstract class FourGamepadButtonEightZoneCircularGroupView(
    context: Context,
    inputHandler: IGamepadHandler,
    control: ButtonGroupControl,
) :
    BaseGamepadButtonCircularGroupView(context, inputHandler, control, SECTOR_COUNT) {

    companion object {
        private const val ICON_TO_DIAMETER_RATIO = 0.25F
        private const val ICON_MARGIN_DP = 4F
        private const val SECTOR_COUNT = 8
        /**
         * Indexed by sector, clockwise from sector 0 at the top; entries are indices into
         * control.buttons and icons. For example, sector 1 (upper right) presses buttons 0 and 1.
         */
        private val SECTOR_TO_BUTTONS_TABLE = listOf(
            listOf(0),
            listOf(0, 1),
            listOf(1),
            listOf(1, 2),
            listOf(2),
            listOf(2, 3),
            listOf(3),
            listOf(3, 0)
        )
    }

    private val iconMarginPx = dpToPx(ICON_MARGIN_DP, context).toInt()

    override fun getPressedButtonIndicesForSector(sectorIndex: Int): List<Int> =
        SECTOR_TO_BUTTONS_TABLE[sectorIndex]

    /**
     * Each icon is a square a quarter of the width, centred on one edge and pushed inward by the
     * margin. For w = h = 200 and a 4 px margin, icon 0 gets bounds (75, 4, 125, 54). Icons past
     * index 3 get no bounds.
     */
    override fun positionIcons(w: Int, h: Int) {
        val arrowSize = (w * ICON_TO_DIAMETER_RATIO).toInt()

        icons.getOrNull(0)?.setBounds(
            // Left
            w / 2 - arrowSize / 2,
            // Top
            iconMarginPx,
            // Right
            w / 2 + arrowSize / 2,
            // Bottom
            arrowSize + iconMarginPx
        )

        icons.getOrNull(1)?.setBounds(
            // Left
            w - arrowSize - iconMarginPx,
            // Top
            h / 2 - arrowSize / 2,
            // Right
            w - iconMarginPx,
            // Bottom
            h / 2 + arrowSize / 2
        )

        icons.getOrNull(2)?.setBounds(
            // Left
            w / 2 - arrowSize / 2,
            // Top
            h - arrowSize - iconMarginPx,
            // Right
            w / 2 + arrowSize / 2,
            // Bottom
            h - iconMarginPx
        )

        icons.getOrNull(3)?.setBounds(
            // Left
            iconMarginPx,
            // Top
            h / 2 - arrowSize / 2,
            // Right
            arrowSize + iconMarginPx,
            // Bottom
            h / 2 + arrowSize / 2
        )
    }
}
