/*
 * Display and numeric helpers: the window size in pixels, linear mapping of a value between ranges
 * for four number types, and float unit conversions that delegate to UtilsCommon.Convertor.
 */
@file:JvmName("UtilsCommonKtKt")

package com.zalrodor.common.tools.kotlin

import android.content.Context
import android.graphics.Insets
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowMetrics
import androidx.fragment.app.FragmentActivity
import com.zalrodor.common.tools.UtilsCommon
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.IntRange
import kotlin.ranges.LongRange

/**
 * On API 30 and above, the size is the current window bounds minus the system bar insets; below
 * that, it is the default display's metrics, used as they are.
 */
fun getDisplaySize(activity: FragmentActivity): Pair<Int,Int> { var width: Int; var height: Int
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val metrics: WindowMetrics = activity.windowManager.currentWindowMetrics
        val insets: Insets = metrics.windowInsets.getInsets(WindowInsets.Type.systemBars())

        width = metrics.bounds.width() - (insets.left + insets.right)
        height = metrics.bounds.height() - (insets.top + insets.bottom)
    } else {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        width = displayMetrics.widthPixels
        height = displayMetrics.heightPixels
    }
    return Pair(width,height)
}

/**
 * Maps a number from one range to a range.
 *
 * @param from - The range to map from.
 * @param to - The range to map to.
 *
 * @return the value mapped to the to range.
 */
fun Int.map(from: IntRange, to: IntRange): Int {
    // A zero-width source range would divide by zero, so it maps straight to the target start.
    if (from.first == from.last) return to.first
    // Example: 5.map(0..10, 0..100) gives 0 + 100 * 0.5 = 50; toInt truncates the fraction toward
    // zero, and values outside from extrapolate beyond to.
    return (to.first + (to.last - to.first) * ((this - from.first).toDouble() / (from.last - from.first))).toInt()
}
fun Long.map(from: LongRange, to: LongRange): Long {
    if (from.first == from.last) return to.first
    return (to.first + (to.last - to.first) * ((this - from.first).toDouble() / (from.last - from.first))).toLong()
}
/**
 * The float and double versions stay in their own type without truncation and keep the same
 * zero-width shortcut.
 */
fun Float.map(from: ClosedFloatingPointRange<Float>, to: ClosedFloatingPointRange<Float>): Float {
    if (from.start == from.endInclusive) return to.start
    return (to.start + (to.endInclusive - to.start) * ((this - from.start) / (from.endInclusive - from.start)))
}
fun Double.map(from: ClosedFloatingPointRange<Double>, to: ClosedFloatingPointRange<Double>): Double {
    if (from.start == from.endInclusive) return to.start
    return (to.start + (to.endInclusive - to.start) * ((this - from.start) / (from.endInclusive - from.start)))
}

fun Float.dpToPx(context: Context) = UtilsCommon.Convertor.dpToPixel(this, context)
fun Float.pxToDp(context: Context): Float = UtilsCommon.Convertor.pixelsToDp(this, context)
fun Float.pxToMm(context: Context): Float = UtilsCommon.Convertor.pixelsToMm(this, context)
