/*
 * Draws an animated equalizer of BAR_COUNT columns, each a stack of small rectangles. The number
 * of visible rectangles follows simplex noise. Started from init, recalculateEqualizer samples
 * noise per bar and sets each bar's visible sections. It then advances the phase, invalidates, and
 * schedules itself again after 16 ms. onDraw has each Bar draw its Section objects onto this
 * view's canvas. Section extends View, but it is drawn by calling its draw with this view's
 * canvas, and it places itself using this view's width.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.led

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.common.tools.kotlin.map
import com.zalrodor.common.tools.kotlin.noise.SimplexNoiseGenerator
import com.zalrodor.multiplatform.data.common.colorstuff.zColor
import kotlin.math.abs
import kotlin.math.roundToInt

@SuppressLint("ViewConstructor")
class LEDViewEqualizer(
    context: Context,
) : View(context) , ILEDView {
    companion object {
        const val SECTION_HEIGHT_DP = 6f

        const val SECTION_MARGIN_DP = 1f

        const val BAR_COUNT = 60

        const val BAR_MAX_SECTIONS_COUNT = 5

        const val PHASE_SHIFT = 0.02
    }

    override val asView: LEDViewEqualizer = this

    override val viewLayoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )

    /**
     * Built once; each bar's section count is fixed when it is constructed.
     */
    private val bars = List( BAR_COUNT ) { Bar( context , it ) }

    private val simplexNoise = SimplexNoiseGenerator()

    private var phase = 0.0

    init {
        recalculateEqualizer()
    }

    override fun setColor(color: zColor) {
        val argbColor = Color.argb(color.a, color.r, color.g, color.b)

        bars.forEach { it.setColor( argbColor ) }
    }

    private fun recalculateEqualizer() {
        bars.forEachIndexed { index , bar ->
            val noiseValue = simplexNoise.getNoise(index * 0.35f , phase.toFloat() )

            // Values are clamped to -5..5 before mapping, so anything outside that range gives the
            // end ratios.
            val limitedNoise = noiseValue.coerceIn(-5f..5f)

            bar.setHeightRatio( limitedNoise.map(-5f..5f , 0f..1f) )
        }

        phase += PHASE_SHIFT

        invalidate()

        // Every run schedules the next one, so the loop started in init keeps repeating; at 0.02
        // per run, the phase advances about 1.25 per second.
        postDelayed({ recalculateEqualizer() } , 16 )
    }

    override fun onDraw(canvas: Canvas) {
        bars.forEach { it.draw(canvas) }
    }

    inner class Bar( private val context : Context , val index: Int ) {
        private val sectionMarginPx = SECTION_MARGIN_DP.dpToPx(context).toInt()

        /**
         * Tent factor over the bar index: bar 0 gives 0, bar 30 gives 1, and bar 59 gives 1 -
         * 29/30 ≈ 0.033.
         */
        private val heightMultiplier = ( 1 - abs( ( index - ( BAR_COUNT / 2f ) ) / ( BAR_COUNT / 2f ) ) )

        /**
         * Bar 30 gets 5 sections, and bar 15 gets 5 × 0.5 = 2.5, which rounds up to 3. Bar 0 gets
         * 0, which is raised to 1, so every bar has at least one section.
         */
        private val totalSections = ( BAR_MAX_SECTIONS_COUNT * heightMultiplier ).roundToInt().coerceAtLeast(1)

        private val sections = List( totalSections ) { Section(context , index , it) }

        /**
         * Shared by every Section of this bar, so one color assignment recolors all of them.
         */
        private val paint = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL
        }

        fun setColor( color: Int ) {
            paint.color = color

            sections.forEach { it.invalidate() }
        }

        fun setHeightRatio(ratio: Float) {
            val targetSectionCount = ratio.map( 0f..1f , 1f..totalSections.toFloat() ).roundToInt()

            // A section is visible exactly when its index is below the target count, so the
            // visible sections are always the first ones in the list.
            sections.forEachIndexed() { index , section -> section.isVisible = index < targetSectionCount }
        }

        fun draw(canvas: Canvas) {
            sections.forEach { it.draw(canvas) }
        }

        inner class Section( context: Context , private val barIndex: Int , private val index: Int ) : View(context) {
            private val sectionHeightPx = SECTION_HEIGHT_DP.dpToPx(context)

            var isVisible : Boolean = true
                set(value) {
                    field = value

                    invalidate()
                }

            override fun onDraw(canvas: Canvas) {
                if ( !isVisible ) return

                // Splits this view's width evenly among the bars; a width of 600 gives 10 px per
                // bar, and the margin is cut from the right edge as a gap.
                val rectWidth = this@LEDViewEqualizer.width / BAR_COUNT.toFloat()

                val left = ( barIndex * rectWidth )

                val right = ( left + rectWidth - sectionMarginPx )

                // bottom holds the upper y edge and top holds the lower one, matching drawRect's
                // (left, top, right, bottom) order. Section 0 sits at y 0 and each next index is
                // one section lower; with height 12 and margin 2, index 1 spans 12 to 22.
                val bottom = ( index * sectionHeightPx )

                val top = ( bottom + sectionHeightPx - sectionMarginPx )

                canvas.drawRect(left , bottom , right, top , paint)
            }
        }
    }
}
