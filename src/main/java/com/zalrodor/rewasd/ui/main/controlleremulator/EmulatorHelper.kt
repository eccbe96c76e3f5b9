/*
 * Measures the usable display size in pixels for the controller emulator, converts pixel pairs to
 * dp, and builds the snackbar shown when a feature is unavailable.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager

import androidx.fragment.app.FragmentActivity

import com.zalrodor.common.tools.kotlin.pxToDp
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.reWASDApplication
import com.google.android.material.snackbar.Snackbar

/**
 * Converts both parts of a pixel pair, such as width and height, with the Float pxToDp extension.
 */
fun Pair<Int, Int>.pxToDp(context: Context) = Pair(this.first.toFloat().pxToDp(context), this.second.toFloat().pxToDp(context))

/**
 * On API 30 and later the size is the window bounds minus the display-cutout insets; for example
 * 2400×1080 bounds with a 90 px left cutout give 2310×1080. Older versions return the default
 * display's real size with no cutout subtracted.
 */
fun getEmulatorDisplaySize(activity: FragmentActivity): Pair<Int, Int> {
    if (Build.VERSION.SDK_INT >= 30) {
        val typesBuilder = WindowInsets.Type.displayCutout()
        val windowMetrics = activity.windowManager.currentWindowMetrics
        val insets = windowMetrics.windowInsets.getInsets(typesBuilder)

        val horizontalInsets = insets.left + insets.right
        val verticalInsets = insets.top + insets.bottom

        val bounds = windowMetrics.bounds

        return Pair(bounds.width() - horizontalInsets, bounds.height() - verticalInsets)
    }
    else {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        val display = (reWASDApplication.appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        @Suppress("DEPRECATION")
        display.getRealMetrics(displayMetrics)

        return Pair(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }
}

/**
 * LENGTH_INDEFINITE keeps the snackbar up until it is dismissed or replaced; the caller must still
 * call show().
 */
fun getNoFeatureSnackbar(parent: View): Snackbar = Snackbar.make(parent, R.string.engine_controller_no_feature, Snackbar.LENGTH_INDEFINITE)
