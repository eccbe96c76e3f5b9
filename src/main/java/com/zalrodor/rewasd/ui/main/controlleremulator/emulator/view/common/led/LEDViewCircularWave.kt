/*
 * Animates a white line across the top of the view, redrawn every frame. onSizeChanged fixes
 * WAVE_POINTS_COUNT + 1 x positions along a half ellipse. Each onDraw then sets every point's y
 * from simplex noise shifted by a phase, scaled by a factor that is zero at both ends and one in
 * the middle. It joins the points with quadratic curves and advances the phase before asking for
 * the next frame. setColor has no effect on the paint.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.led

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.common.tools.kotlin.map
import com.zalrodor.common.tools.kotlin.noise.SimplexNoiseGenerator
import com.zalrodor.multiplatform.data.common.colorstuff.zColor
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

@SuppressLint("ViewConstructor")
class LEDViewCircularWave(
    context: Context,
) : View(context) , ILEDView {
    companion object {
        const val WAVE_WIDTH_DP = 500f

        const val WAVE_HEIGHT_DP = 18f
        const val PHASE_STEP_X = 0.01f
        const val PHASE_STEP_Y = 0f
        const val MAX_AMPLITUDE_FACTOR = 0.1f
        const val LENGTH_FACTOR = 0.5f

        const val WAVE_POINTS_COUNT = 20
    }

    //region Interface
    override val asView: LEDViewCircularWave = this

    override val viewLayoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )

    override fun setColor(color: zColor) {

    }
    //endregion

    private val waveWidthPx = WAVE_WIDTH_DP.dpToPx( context )

    private val waveHeightPx = WAVE_HEIGHT_DP.dpToPx( context )

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = 2f.dpToPx( context )
        style = Paint.Style.STROKE
    }

    private var phaseX = 0f

    private var phaseY = 0f

    private val simplexNoise = SimplexNoiseGenerator()

    private val linePoints = mutableListOf<PointF>()

    private val startAngle : Float = 180f

    private val sweepAngle : Float = 180f

    /**
     * Angles from 180 to 360 degrees in steps of 9 run the cosine from -1 to 1, so x goes from
     * centerX - radiusX to centerX + radiusX. Points crowd together near both ends. Only x is
     * kept, because drawWave overwrites each y.
     */
    override fun onSizeChanged( w: Int, h: Int, oldw: Int, oldh: Int ) {
        linePoints.clear()
        val step = sweepAngle / WAVE_POINTS_COUNT
        var angle = startAngle
        repeat (WAVE_POINTS_COUNT + 1) {
            val centerX = w / 2f
            val centerY = waveHeightPx / 2f
            val radiusX = waveWidthPx / 2f
            val x = centerX + radiusX * cos(Math.toRadians(angle.toDouble())).toFloat()
            val y = centerY + radiusX * sin(Math.toRadians(angle.toDouble())).toFloat()
            linePoints.add(PointF(x, y))
            angle += step
        }
    }

    /**
     * postInvalidateOnAnimation schedules the next frame, so the phase grows by PHASE_STEP_X per
     * drawn frame. PHASE_STEP_Y being 0 leaves phaseY at 0.
     */
    override fun onDraw( canvas: Canvas ) {
        drawWave(canvas, 0f)

        phaseX += PHASE_STEP_X
        phaseY += PHASE_STEP_Y

        postInvalidateOnAnimation()
    }

    private fun drawWave(canvas: Canvas, offsetY: Float) {
        linePoints.forEachIndexed { index , point ->
            val animationRatio = 1 - abs(( index.toFloat() - ( WAVE_POINTS_COUNT / 2f )) / ( WAVE_POINTS_COUNT / 2f ))

            // Neighboring points sample noise 0.5 apart, and the growing phaseX slides the pattern
            // over time. The only caller passes offsetY 0. The result goes through map with source
            // -1..1 and target 0..1.
            val waveValue = simplexNoise.getNoise( phaseX + index * LENGTH_FACTOR + offsetY , phaseY / ( waveHeightPx * MAX_AMPLITUDE_FACTOR ) ).map( -1f..1f , 0f..1f )

            // Elements are replaced by index while iterating, which changes no list size. With
            // waveValue 0.5 and ratio 1, y is 1.05 × waveHeightPx, below the top edge.
            linePoints[ index ] = PointF( point.x , ( waveHeightPx + waveValue * waveHeightPx * MAX_AMPLITUDE_FACTOR ) * animationRatio )
        }

        val path = Path()

        // first() needs the points that onSizeChanged fills in.
        path.moveTo( linePoints.first().x , linePoints.first().y )

        linePoints.forEachIndexed { index , point ->
            if ( index > 0 ) {
                val previousPoint = linePoints[ index - 1 ]

                val midPointX = ( previousPoint.x + point.x ) / 2f
                val midPointY = ( previousPoint.y + point.y ) / 2f

                // Each previous point becomes the control point and the midpoint becomes the end.
                // The curve passes through midpoints, not through the points themselves, and it
                // stops at the midpoint of the last two.
                path.quadTo( previousPoint.x , previousPoint.y , midPointX , midPointY )
            }
        }

        canvas.drawPath( path , paint )
    }

}
