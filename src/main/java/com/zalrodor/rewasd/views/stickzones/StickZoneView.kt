/*
 * Hosts MainStickView and, for squared settings, StickCurveLinesView, and rebuilds its children
 * each time virtualStickSettings is assigned.
 */
package com.zalrodor.rewasd.views.stickzones

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zalrodor.multiplatform.data.infrastructure.VirtualStickSettings

/**
 * Displays the zones of a stick deflection curve.
 */
class StickZoneView @JvmOverloads constructor(context: Context, attrSet: AttributeSet?, defStyleAttr: Int = 0) : FrameLayout(context, attrSet, defStyleAttr){

    var virtualStickSettings: VirtualStickSettings? = null
        set(value) {
            field = value
            prepare()
            invalidate()
        }

    private val mainStickView = MainStickView(context)
    private val stickCurveLinesView = StickCurveLinesView(context)

    private fun prepare() {
        // Starts empty on every call, so the curve lines do not remain after switching to
        // non-squared settings; null settings leave no children at all.
        this.removeAllViews()
        virtualStickSettings?.also { vss ->
            mainStickView.virtualStickSettings = vss
            this.addView(mainStickView)
            if (vss.isSquared){
                stickCurveLinesView.virtualStickSettings = vss
                this.addView(stickCurveLinesView)
            }
        }
    }


}
