@file:JvmName("ZColorKt")

package com.zalrodor.multiplatform.data.common.colorstuff

import kotlin.math.max

/**
 * Scales the color so its brightest channel becomes 255 and stores
 * the original brightest channel value as the alpha component.
 * Black stays black with zero alpha.
 */
fun zColor.toLEDColor(): zColor {
    // Keeps s from being zero in the division below.
    if (isBlack()) {
        return zColor(0, 0, 0, 0, isMonochrome)
    }
    val mx = max(r, max(g, b))
    // For example, (100, 50, 0) gives mx 100 and roughly (255, 127, 0), with alpha 100. toInt
    // truncates.
    val s = mx / 255.0f
    val r = (r / s).toInt()
    val g = (g / s).toInt()
    val b = (b / s).toInt()
    return zColor(r, g, b, mx, isMonochrome)
}
