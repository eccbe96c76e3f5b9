/*
 * Draws a stick's deflection zones as three stacked ZoneView children: a background, an outer zone
 * and a deadzone on top. Assigning virtualStickSettings runs prepare. prepare sizes the deadzone
 * and the outer zone from the configured deflections, relative to MAX_STICK_DEFLECTION_POSSIBLE,
 * and sets how round their corners are. Squared settings take that roundness from a curve of
 * points and hide the right half of each zone; otherwise all three zones are drawn as full
 * ellipses.
 */
package com.zalrodor.rewasd.views.stickzones

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.widget.FrameLayout
import com.zalrodor.common.tools.kotlin.map
import com.zalrodor.multiplatform.data.infrastructure.VirtualStickSettings
import com.zalrodor.multiplatform.data.utils.wrappers.DISC_SOFT_GAMEPAD_STICK_DEFLECTION_POINT_Wrapper
import com.zalrodor.rewasd.R

class MainStickView(context: Context) : FrameLayout(context){
    /**
     * The setter reruns prepare on every assignment; a null value leaves the children as they
     * were.
     */
    var virtualStickSettings: VirtualStickSettings? = null
        set(value) {
            field = value
            prepare()
            invalidate()
        }


    private val deadzone: ZoneView
    private val outerView: ZoneView
    private val bg: ZoneView


    init {
        bg = ZoneView(context).apply {
            radiiRatio = PointF(1f, 1f)
            cornerRadiusRatio = 1f
            borderColor = Color.TRANSPARENT
            bgColor = context.getColor(R.color.colorStickZoneBg)
        }
        deadzone = ZoneView(context).apply {
            radiiRatio = PointF(0.5f, 0.8f)
            cornerRadiusRatio = 0.5f
            borderColor = Color.TRANSPARENT
            bgColor = context.getColor(R.color.colorStickZoneDeadzone)
        }
        outerView = ZoneView(context).apply {
            radiiRatio = PointF(1f, 1f)
            cornerRadiusRatio = 0.5f
            borderColor = context.getColor(R.color.colorStickZoneMainBorder)
            bgColor = context.getColor(R.color.colorStickZoneMain)
        }
        // Clears the skip-draw flag that FrameLayout sets by default, so this layout's own draw
        // pass runs when it is invalidated.
        setWillNotDraw(false)
        // Add order is draw order: bg is at the bottom and deadzone, added last, is on top, so the
        // deadzone stays visible over the outer zone.
        addView(bg)
        addView(outerView)
        addView(deadzone)
    }

    private fun prepare() {
        virtualStickSettings?.also { vss ->
            deadzone.radiiRatio = PointF(vss.initialDeflection / MAX_STICK_DEFLECTION_POSSIBLE.toPositiveFloat(), vss.initialDeflectionY / MAX_STICK_DEFLECTION_POSSIBLE.toPositiveFloat())
            outerView.radiiRatio = PointF(vss.maxDeflection / MAX_STICK_DEFLECTION_POSSIBLE.toPositiveFloat(), vss.maxDeflectionY / MAX_STICK_DEFLECTION_POSSIBLE.toPositiveFloat())
            if (vss.isSquared) {
                // Curve points always start at the origin (0,0), followed by the configured
                // horizontal points; squareSettings must be non-null whenever isSquared is true.
                val points = MutableList(1){
                    DISC_SOFT_GAMEPAD_STICK_DEFLECTION_POINT_Wrapper(0u, 0u)
                }.apply{
                    this.addAll(vss.squareSettings!!.horizontalPoint)
                    // When the configured points stop short of the maximum, the curve is closed at
                    // (max, max), so getCornerCurveRatio has an upper neighbour for any deflection
                    // up to the maximum.
                    if (this.last().x.toPositiveInt() < MAX_STICK_DEFLECTION_POSSIBLE.toPositiveInt()) {
                        this.add(DISC_SOFT_GAMEPAD_STICK_DEFLECTION_POINT_Wrapper(
                            MAX_STICK_DEFLECTION_POSSIBLE.toUShort(), MAX_STICK_DEFLECTION_POSSIBLE.toUShort()))
                    }
                }
                deadzone.cornerRadiusRatio = getCornerCurveRatio(vss.initialDeflection, points)
                outerView.cornerRadiusRatio = getCornerCurveRatio(vss.maxDeflection, points)
                // Background roundness follows the curve's end point: a y of 0 maps to the 1 end
                // and a y at the maximum maps to the 0 end.
                bg.cornerRadiusRatio = points.last().y.toPositiveFloat().map(0f..MAX_STICK_DEFLECTION_POSSIBLE.toPositiveFloat(), 1f..0f)
                // Hides the right half of every zone, leaving that side for StickCurveLinesView,
                // whose lines hide their left half.
                setChildrenCutoff(ZoneCutoff.Right)
            }else{
                deadzone.cornerRadiusRatio = 1f
                outerView.cornerRadiusRatio = 1f
                bg.cornerRadiusRatio = 1f
                setChildrenCutoff(ZoneCutoff.None)
            }
        }
    }

    /**
     * Sets cutoff to all 3 child zones.
     */
    private fun setChildrenCutoff(cutoff: ZoneCutoff){
        deadzone.cutoff = cutoff
        outerView.cutoff = cutoff
        bg.cutoff = cutoff
    }

    /**
     * Returns the corner radius ratio for the given deflection, interpolated between
     * the curve points surrounding it.
     */
    private fun getCornerCurveRatio(deflection: Int, points: MutableList<DISC_SOFT_GAMEPAD_STICK_DEFLECTION_POINT_Wrapper>): Float{
        // Finds the last point whose x is strictly below deflection; that point and the next one
        // bracket the value. So deflection must exceed the first x, and a point must exist after
        // the one found. Example: with points at x 100 and 200 and a deflection of 150, those two
        // are picked and the result lands halfway between their ratios.
        val index = points.indexOfLast { it.x.toPositiveInt() < deflection }
        val lowerPoint = points[index]
        val higherPoint = points[index+1]

        // Each y is turned into a roundness ratio the same way as for the background, so a higher
        // y gives a smaller ratio.
        val lowerRatio = lowerPoint.y.toPositiveFloat().map(0f..MAX_STICK_DEFLECTION_POSSIBLE.toPositiveFloat(), 1f..0f)
        val higherRatio = higherPoint.y.toPositiveFloat().map(0f..MAX_STICK_DEFLECTION_POSSIBLE.toPositiveFloat(), 1f..0f)
        return deflection.toFloat().map(lowerPoint.x.toPositiveFloat()..higherPoint.x.toPositiveFloat(), lowerRatio..higherRatio)
    }


    companion object{
        const val MAX_STICK_DEFLECTION_POSSIBLE: Short = Short.MIN_VALUE
    }

}
