/*
 * Contract for an LED view that hands out itself as a View, the layout parameters to add it with,
 * and a color setter.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.led

import android.view.View
import android.view.ViewGroup
import com.zalrodor.multiplatform.data.common.colorstuff.zColor

interface ILEDView {
    val asView : View

    val viewLayoutParams : ViewGroup.LayoutParams

    fun setColor(color : zColor)
}
