/*
 * Describes one guide segment between two view rectangles, given by start and end coordinates. All
 * four coordinates default to -1, which marks a line that is not drawn.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view

import kotlin.math.max
import kotlin.math.min

data class AlignLine(
    val startX: Float = NOT_DRAWN,
    val startY: Float = NOT_DRAWN,
    val endX: Float = NOT_DRAWN,
    val endY: Float = NOT_DRAWN,
    val drawCenters: Boolean = false
) {
    /**
     * True only when all four coordinates are still NOT_DRAWN. drawCenters is ignored.
     */
    fun isDefault(): Boolean {
        return startX == NOT_DRAWN && startY == NOT_DRAWN && endX == NOT_DRAWN && endY == NOT_DRAWN
    }

    companion object {
        const val NOT_DRAWN = -1f

        /**
         * The line runs at height offsetY from the leftmost left edge to the rightmost right edge;
         * views at x 10 width 50 and x 40 width 100 give 10 to 140.
         */
        fun horizontal(offsetY: Float, thisDimension: ViewDimension, otherDimension: ViewDimension) =
            AlignLine(
                min(thisDimension.x, otherDimension.x),
                offsetY,
                max(thisDimension.x + thisDimension.width, otherDimension.x + otherDimension.width),
                offsetY,
            )

        /**
         * Same as horizontal, but it runs down at offsetX from the topmost top edge to the lowest
         * bottom edge.
         */
        fun vertical(offsetX: Float, thisDimension: ViewDimension, otherDimension: ViewDimension) =
            AlignLine(
                offsetX,
                min(thisDimension.y, otherDimension.y),
                offsetX,
                max(thisDimension.y + thisDimension.height, otherDimension.y + otherDimension.height),
            )

        /**
         * The only factory that sets drawCenters to true.
         */
        fun centerToCenter(startX: Float, startY: Float, endX: Float, endY: Float) = AlignLine(startX, startY, endX, endY, true)
    }
}
