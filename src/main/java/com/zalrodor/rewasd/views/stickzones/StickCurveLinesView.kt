/*
 * Draws four coloured outline zones that mark the points of a squared stick curve, and shows them
 * only for squared settings. prepare builds the same point list as MainStickView, starting at the
 * origin and closed at the maximum. It then sizes each outline from one point's x and rounds its
 * corners from that point's y. Every outline hides its left half so it sits beside the main zones.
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

class StickCurveLinesView(context: Context): FrameLayout(context) {
    var virtualStickSettings: VirtualStickSettings? = null
        set(value) {
            field = value
            prepare()
            invalidate()
        }


    /**
     * One outline per colour in lineColors, with the list index picking the colour; the fill is
     * transparent so only the borders show.
     */
    private val zoneLines = MutableList(4){
        ZoneView(context).apply {
            borderColor = context.getColor(lineColors[it])
            bgColor = Color.TRANSPARENT
            cutoff = ZoneCutoff.Left
        }
    }
    init {
        setWillNotDraw(false)
        zoneLines.forEach { addView(it) }
    }

    private fun prepare() {
        // A null value leaves the outlines and the visibility untouched.
        virtualStickSettings?.also { vss ->
            if (!vss.isSquared){
                // Non-squared settings hide the whole view and end prepare here, so the outlines
                // keep the sizes from earlier settings.
                this.visibility = GONE
                return
            }else{
                this.visibility = VISIBLE
            }
            val points = MutableList(1){
                DISC_SOFT_GAMEPAD_STICK_DEFLECTION_POINT_Wrapper(0u, 0u)
            }.apply{
                this.addAll(vss.squareSettings!!.horizontalPoint)
                if (this.last().x.toPositiveInt() < MAX_STICK_DEFLECTION_POSSIBLE.toPositiveInt()) {
                    this.add(DISC_SOFT_GAMEPAD_STICK_DEFLECTION_POINT_Wrapper(
                        MAX_STICK_DEFLECTION_POSSIBLE.toUShort(), MAX_STICK_DEFLECTION_POSSIBLE.toUShort()))
                }
            }
            // Outline i takes points[i+1], which skips the origin. The list must therefore hold at
            // least five points: four configured ones, or three if the closing point is appended.
            zoneLines.forEachIndexed { index, zoneView ->
                val point = points[index+1]
                // Both radii come from x, so each outline scales by the same fraction along both
                // axes of the view.
                zoneView.radiiRatio = PointF(point.x.toPositiveFloat() / MAX_STICK_DEFLECTION_POSSIBLE.toPositiveFloat(), point.x.toPositiveFloat() / MAX_STICK_DEFLECTION_POSSIBLE.toPositiveFloat())
                zoneView.cornerRadiusRatio = point.y.toPositiveFloat().map(0f..MAX_STICK_DEFLECTION_POSSIBLE.toPositiveFloat(), 1f..0f)
            }
        }
    }

    companion object{
        const val MAX_STICK_DEFLECTION_POSSIBLE = MainStickView.MAX_STICK_DEFLECTION_POSSIBLE
        val lineColors = listOf(R.color.colorStickZoneSecondaryBorder1, R.color.colorStickZoneSecondaryBorder2, R.color.colorStickZoneSecondaryBorder3, R.color.colorStickZoneSecondaryBorder4)
    }
}
