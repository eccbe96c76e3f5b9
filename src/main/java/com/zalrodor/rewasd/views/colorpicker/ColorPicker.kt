/*
 * Shows a grid of color swatches and reports the tapped color to onColorPickedListener. setColors
 * gives the grid a new adapter. Each cell reuses or inflates a swatch layout, sets its ColorView
 * color and installs a click handler. The handler reads the listener at click time, so the
 * listener can be set before or after setColors.
 */
package com.zalrodor.rewasd.views.colorpicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.GridView
import com.zalrodor.rewasd.R

class ColorPicker(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val gridView: GridView

    init {
        inflate(context, R.layout.view_color_picker, this)
        gridView = findViewById(R.id.colorGrid)
    }

    fun setColors(colors: List<Int>) {
        gridView.adapter = ColorsAdapter(context, colors)
    }

    var onColorPickedListener: OnColorPicked? = null

    fun interface OnColorPicked {
        fun onColorPicked(color: Int)
    }

    inner class ColorsAdapter(
        context: Context,
        colors: List<Int>
    ) : ArrayAdapter<Int>(context, 0, colors) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            (convertView ?: LayoutInflater.from(context)
                .inflate(R.layout.view_color_picker_color_view, parent, false)).apply {
                // getItem is nullable at the Kotlin boundary, but a List<Int> holds no nulls, so
                // the assertion holds for every valid position.
                val itemColor = getItem(position)!!
                findViewById<ColorView>(R.id.colorView).color = itemColor
                // The handler is rebound on every getView call, so a recycled cell reports the
                // color of its current position rather than an earlier one.
                setOnClickListener {
                    onColorPickedListener?.onColorPicked(itemColor)
                }
            }
    }

}
