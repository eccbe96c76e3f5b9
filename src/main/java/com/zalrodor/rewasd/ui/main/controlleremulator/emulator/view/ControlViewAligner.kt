/*
 * Snaps a dragged or resized control to the nearest edge or center of other views and reports
 * which guide lines to draw. Both public methods start from sentinel coordinates and feed every
 * candidate view through the edge-pair helpers. The helpers share one SnapInfo per call, in which
 * trySnapX/trySnapY keep the closest distance found so far. A snap action runs only when a
 * strictly closer match appears. The snapped result then goes to prepareIndicator, which rebuilds
 * guide lines by exact comparison and passes them to the indicator view before the result is
 * returned.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view

import kotlin.math.abs

/**
 * Class responsible for aligning dragged/scaled view edge to any other edge.
 * Also after aligning it passes AlignIndicator to IAlignIndicatorView implementation to notify what lines should be painted
 * Produce new values for X/Y dragged view or Width/Height for scaled view
 */
class ControlViewAligner(private val snapStrength: Float, private val alignIndicatorView: IAlignIndicatorView) {

    /**
     * Aligning for dragged view
     */
    fun getDimensionsForPosition(views: List<ViewDimension>, orig: ViewDimension): ViewDimension {
        // With no other views the original is returned as is, and the indicator view is not
        // updated for this call.
        if (views.isEmpty()) return orig
        // Float.MAX_VALUE marks an axis that has not snapped yet. Width and height are copied
        // unchanged because dragging only moves the view.
        val nearestDimension = ViewDimension(
            x = Float.MAX_VALUE, y = Float.MAX_VALUE,
            width = orig.width, height = orig.height
        )
        // One SnapInfo holds the closest X and Y distances and the last snapped target for each
        // axis, across all views.
        val snapInfo = SnapInfo(
            ret = nearestDimension
        )
        // Every test measures against orig, not the partly snapped result, so the X and Y axes are
        // chosen independently. Distances are truncated to Int, so 3.2 and 3.9 tie, and on a tie
        // the earlier check or earlier view keeps the snap.
        views.forEach { view ->
            leftToLeft(orig, view, snapInfo) { nearestDimension.x = view.x }
            leftToRight(orig, view, snapInfo) { nearestDimension.x = view.x + view.width }
            // Places the right edge on the target's right edge. Example: target x=100, width=50,
            // orig width=20 gives x=130.
            rightToRight(orig, view, snapInfo) { nearestDimension.x = view.x + view.width - orig.width }
            rightToLeft(orig, view, snapInfo) { nearestDimension.x = view.x - orig.width }
            topToTop(orig, view, snapInfo) { nearestDimension.y = view.y }
            topToBottom(orig, view, snapInfo) { nearestDimension.y = view.y + view.height }
            bottomToBottom(orig, view, snapInfo) { nearestDimension.y = view.y + view.height - orig.height }
            bottomToTop(orig, view, snapInfo) { nearestDimension.y = view.y - orig.height }
            // Centers horizontally. Example: target x=100, width=60, orig width=20 gives
            // x=100+30-10=120.
            centerXToCenterX(orig, view, snapInfo) { nearestDimension.x = view.x + view.width / 2f - orig.width / 2f }
            centerYToCenterY(orig, view, snapInfo) { nearestDimension.y = view.y + view.height / 2f - orig.height / 2f }
        }
        // sometimes x or y values do not change, we have to check and use original one then
        if (nearestDimension.x == Float.MAX_VALUE) nearestDimension.x = orig.x
        // This restores the original coordinate on any axis where nothing came within
        // snapStrength.
        if (nearestDimension.y == Float.MAX_VALUE) nearestDimension.y = orig.y
        // The last targets that won a snap on each axis decide which guide lines are built. Any
        // axis that never snapped passes null.
        val indicator = prepareIndicator(
            toHorizontal = snapInfo.snapToHorizontal,
            toVertical = snapInfo.snapToVertical,
            current = nearestDimension
        )
        alignIndicatorView.setIndicator(indicator)
        return nearestDimension
    }

    /**
     * Aligning for scaled view
     */
    fun getDimensionsForScale(
        views: List<ViewDimension>,
        orig: ViewDimension,
        widthCalc: (Float) -> Float,
        heightCalc: (Float) -> Float
    ): ViewDimension {
        // x and y are never written in the loop below, so they always fall back to orig.x and
        // orig.y. Only width and height change during a resize.
        val nearest = ViewDimension(
            x = Float.MAX_VALUE, y = Float.MAX_VALUE,
            width = orig.width, height = orig.height
        )
        val snapInfo = SnapInfo(
            ret = nearest
        )
        // Only right, bottom and center pairs are tested because the left and top edges stay
        // fixed. Within one view the X checks run before the Y checks, so a later Y snap
        // recomputes width through widthCalc and overwrites what an X snap set.
        views.forEach { view ->
            rightToLeft(orig, view, snapInfo) {
                // The width that puts the right edge on the target's left edge. The height follows
                // from the caller's heightCalc.
                nearest.width = view.x - orig.x
                nearest.height = heightCalc(nearest.width)
            }
            rightToRight(orig, view, snapInfo) {
                nearest.width = view.x + view.width - orig.x
                nearest.height = heightCalc(nearest.width)
            }
            bottomToTop(orig, view, snapInfo) {
                nearest.height = view.y - orig.y
                nearest.width = widthCalc(nearest.height)
            }
            bottomToBottom(orig, view, snapInfo) {
                nearest.height = view.y + view.height - orig.y
                nearest.width = widthCalc(nearest.height)
            }
            centerXToCenterX(orig, view, snapInfo) {
                // The width that puts this view's center on the target's center. Example: target
                // x=200, width=100 (center 250), orig.x=100 gives (250-100)*2=300.
                nearest.width = (view.x + view.width / 2f - orig.x) * 2f
                nearest.height = heightCalc(nearest.width)
            }
            centerYToCenterY(orig, view, snapInfo) {
                // Same as the horizontal case: twice the span from orig.y to the target's vertical
                // center.
                nearest.height = (view.y + view.height / 2f - orig.y) * 2f
                nearest.width = widthCalc(nearest.height)
            }
        }
        // sometimes x or y values do not change, we have to check and use original one then
        if (nearest.x == Float.MAX_VALUE) nearest.x = orig.x
        // With an empty list, or with no snap, the result is orig's position and size, but the
        // indicator is still sent.
        if (nearest.y == Float.MAX_VALUE) nearest.y = orig.y
        val indicator = prepareIndicator(
            toHorizontal = snapInfo.snapToHorizontal,
            toVertical = snapInfo.snapToVertical,
            current = nearest
        )
        alignIndicatorView.setIndicator(indicator)
        return nearest
    }

    /**
     * Checks that x is nearest to [other]
     */
    private fun trySnapX(value: Float, other: Float, snapInfo: SnapInfo): Boolean {
        // Truncates toward zero, so any distance below 1 counts as 0.
        val dist = distance(value, other).toInt()
        // Both conditions are needed: within snapStrength of the target edge, and strictly closer
        // than the best X match so far. Only then is the new distance stored.
        return if (inSnapRangeOf(value, other) && dist < snapInfo.closestSnapX) {
            snapInfo.closestSnapX = dist
            true
        } else {
            false
        }
    }

    /**
     * Checks that y is nearest to [other]
     */
    private fun trySnapY(value: Float, other: Float, snapInfo: SnapInfo): Boolean {
        val dist = distance(value, other).toInt()
        // Same rule as trySnapX, but tracked separately in closestSnapY.
        return if (inSnapRangeOf(value, other) && dist < snapInfo.closestSnapY) {
            snapInfo.closestSnapY = dist
            true
        } else {
            false
        }
    }

    /**
     * Each helper pairs one edge of orig with one edge of v. X-axis pairs record v as
     * snapToVertical, and Y-axis pairs record v as snapToHorizontal.
     */
    private fun leftToLeft(orig: ViewDimension, v: ViewDimension, snapInfo: SnapInfo, action: () -> Unit) {
        if (trySnapX(orig.x, v.x, snapInfo)) {
            snapInfo.snapToVertical = v
            action()
        }
    }

    private fun leftToRight(orig: ViewDimension, v: ViewDimension, snapInfo: SnapInfo, action: () -> Unit) {
        if (trySnapX(orig.x, v.x + v.width, snapInfo)) {
            snapInfo.snapToVertical = v
            action()
        }
    }

    private fun rightToRight(orig: ViewDimension, v: ViewDimension, snapInfo: SnapInfo, action: () -> Unit) {
        if (trySnapX(orig.x + orig.width, v.x + v.width, snapInfo)) {
            snapInfo.snapToVertical = v
            action()
        }
    }

    private fun rightToLeft(orig: ViewDimension, v: ViewDimension, snapInfo: SnapInfo, action: () -> Unit) {
        if (trySnapX(orig.x + orig.width, v.x, snapInfo)) {
            snapInfo.snapToVertical = v
            action()
        }
    }

    private fun topToTop(orig: ViewDimension, v: ViewDimension, snapInfo: SnapInfo, action: () -> Unit) {
        if (trySnapY(orig.y, v.y, snapInfo)) {
            snapInfo.snapToHorizontal = v
            action()
        }
    }

    private fun topToBottom(orig: ViewDimension, v: ViewDimension, snapInfo: SnapInfo, action: () -> Unit) {
        if (trySnapY(orig.y, v.y + v.height, snapInfo)) {
            snapInfo.snapToHorizontal = v
            action()
        }
    }

    private fun bottomToBottom(orig: ViewDimension, v: ViewDimension, snapInfo: SnapInfo, action: () -> Unit) {
        if (trySnapY(orig.y + orig.height, v.y + v.height, snapInfo)) {
            snapInfo.snapToHorizontal = v
            action()
        }
    }

    private fun bottomToTop(orig: ViewDimension, v: ViewDimension, snapInfo: SnapInfo, action: () -> Unit) {
        if (trySnapY(orig.y + orig.height, v.y, snapInfo)) {
            snapInfo.snapToHorizontal = v
            action()
        }
    }

    private fun centerXToCenterX(orig: ViewDimension, v: ViewDimension, snapInfo: SnapInfo, action: () -> Unit) {
        if (trySnapX(orig.x + orig.width / 2f, v.x + v.width / 2f, snapInfo)) {
            snapInfo.snapToVertical = v
            action()
        }
    }

    private fun centerYToCenterY(orig: ViewDimension, v: ViewDimension, snapInfo: SnapInfo, action: () -> Unit) {
        if (trySnapY(orig.y + orig.height / 2f, v.y + v.height / 2f, snapInfo)) {
            snapInfo.snapToHorizontal = v
            action()
        }
    }

    /**
     * Rebuilds the guide lines by exact float equality on the final dimensions. An axis with no
     * target, or with no matching condition, keeps the default AlignLine().
     */
    private fun prepareIndicator(toHorizontal: ViewDimension?, toVertical: ViewDimension?, current: ViewDimension):
            AlignIndicator {
        val indicator = AlignIndicator(
            horizontalLine = AlignLine(),
            verticalLine = AlignLine()
        )
        // when takes the first true branch, so a center match wins over any edge match on the same
        // axis.
        toHorizontal?.let { targetView ->
            when {
                // Center-to-center is tested first and draws a line between the two view centers
                // instead of along an edge.
                current.y + current.height / 2f == targetView.y + targetView.height / 2f -> {
                    indicator.horizontalLine = AlignLine.centerToCenter(
                        startX = current.x + current.width / 2f,
                        startY = current.y + current.height / 2f,
                        endX = targetView.x + targetView.width / 2f,
                        endY = targetView.y + targetView.height / 2f
                    )
                }
                // top to top
                current.y == targetView.y -> {
                    // For both top cases the line sits at the snapped view's top edge, current.y.
                    indicator.horizontalLine = AlignLine.horizontal(
                        offsetY = current.y,
                        thisDimension = current,
                        otherDimension = targetView
                    )
                }
                // top to bottom
                current.y == targetView.y + targetView.height -> {
                    indicator.horizontalLine = AlignLine.horizontal(
                        offsetY = current.y,
                        thisDimension = current,
                        otherDimension = targetView
                    )
                }
                // bottom to top
                current.y + current.height == targetView.y -> {
                    // For both bottom cases the line sits at current.y + current.height.
                    indicator.horizontalLine = AlignLine.horizontal(
                        offsetY = current.y + current.height,
                        thisDimension = current,
                        otherDimension = targetView
                    )
                }
                // bottom to bottom
                current.y + current.height == targetView.y + targetView.height -> {
                    indicator.horizontalLine = AlignLine.horizontal(
                        offsetY = current.y + current.height,
                        thisDimension = current,
                        otherDimension = targetView
                    )
                }
            }
        }
        toVertical?.let { targetView ->
            when {
                // Vertical lines follow the same order as horizontal ones: centers first, then
                // left and right edge pairs.
                current.x + current.width / 2f == targetView.x + targetView.width / 2f -> {
                    indicator.verticalLine = AlignLine.centerToCenter(
                        startX = current.x + current.width / 2f,
                        startY = current.y + current.height / 2f,
                        endX = targetView.x + targetView.width / 2f,
                        endY = targetView.y + targetView.height / 2f
                    )
                }
                // left to left
                current.x == targetView.x -> {
                    // For both left cases the line sits at the snapped view's left edge,
                    // current.x.
                    indicator.verticalLine = AlignLine.vertical(
                        offsetX = current.x,
                        thisDimension = current,
                        otherDimension = targetView
                    )
                }
                // left to right
                current.x == targetView.x + targetView.width -> {
                    indicator.verticalLine = AlignLine.vertical(
                        offsetX = current.x,
                        thisDimension = current,
                        otherDimension = targetView
                    )
                }
                // right to left
                current.x + current.width == targetView.x -> {
                    // For both right cases the line sits at current.x + current.width.
                    indicator.verticalLine = AlignLine.vertical(
                        offsetX = current.x + current.width,
                        thisDimension = current,
                        otherDimension = targetView
                    )
                }
                // right to right
                current.x + current.width == targetView.x + targetView.width -> {
                    indicator.verticalLine = AlignLine.vertical(
                        offsetX = current.x + current.width,
                        thisDimension = current,
                        otherDimension = targetView
                    )
                }
            }
        }
        return indicator
    }

    /**
     * Absolute gap, used only to rank candidates.
     */
    private fun distance(value: Float, other: Float) = abs(value - other)

    /**
     * Inclusive on both ends. Example: with snapStrength=10 and other=100, any value from 90 to
     * 110 counts as in range.
     */
    private fun inSnapRangeOf(value: Float, other: Float) = (other - snapStrength..other + snapStrength).contains(value)
}
