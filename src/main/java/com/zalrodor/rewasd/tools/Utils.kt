package com.zalrodor.rewasd.tools

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import com.zalrodor.rewasd.R
import com.google.android.material.color.MaterialColors
import com.google.android.material.materialswitch.MaterialSwitch

/**
 * Tints thumb and track from one given color. Outline, onPrimary and surfaceVariant come from the
 * view's theme.
 */
fun MaterialSwitch.setColorStateList(color: Int) {

    val view: View = this
    val primaryColor = color
    val outlineColor = MaterialColors.getColor(view, R.attr.colorOutline)
    val onPrimaryColor = MaterialColors.getColor(view, R.attr.colorOnPrimary)

    // The four rows cover every enabled/checked combination once. Entry i of the colors array
    // below applies to row i, so the two arrays must keep the same order.
    val thumbStates = arrayOf(
        intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
        intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
        intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_checked)
    )
    val thumbColors = intArrayOf(
        MaterialColors.layer(primaryColor, onPrimaryColor, 1.0f),
        outlineColor,
        MaterialColors.layer(onPrimaryColor, primaryColor, 0.12f),
        MaterialColors.layer(outlineColor, onPrimaryColor, 0.54f)
    )

    this.thumbTintList = ColorStateList(thumbStates, thumbColors)

    val surfaceVariantColor =
        MaterialColors.getColor(view, R.attr.colorSurfaceVariant)
    val trackStates = arrayOf(
        intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
        intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
        intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_checked)
    )
    val trackColors = intArrayOf(
        MaterialColors.layer(primaryColor, primaryColor, 0.54f),
        MaterialColors.layer(
            surfaceVariantColor,
            surfaceVariantColor,
            0.32f
        ),
        MaterialColors.layer(primaryColor, primaryColor, 0.12f),
        MaterialColors.layer(
            surfaceVariantColor,
            surfaceVariantColor,
            0.12f
        )
    )

    this.trackTintList = ColorStateList(trackStates, trackColors)
}

/**
 * Returns an error message, or null when value parses to a float inside range, both bounds
 * included. Null or blank input gives the empty-field error. Unparseable text gets the same
 * message as out-of-range input. With 0f..1f, "1" passes, while "1.5" or "NaN" fail.
 */
fun checkFloatRange(context: Context, value: String?, range: ClosedFloatingPointRange<Float>): String? {

    if (value.isNullOrBlank())
        return context.getString(R.string.err_cant_be_empty)

    try {
        if (!range.contains(value.toFloat())) {
            return context.getString(R.string.err_number_range_float, range.start, range.endInclusive)
        }
    } catch (e: NumberFormatException) {
        return context.getString(R.string.err_number_range_float, range.start, range.endInclusive)
    }
    
    return null
}
