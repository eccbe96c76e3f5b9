/*
 * Gives Java callers a static method that puts tooltip text on a LottieAnimationView.
 */
package com.zalrodor.rewasd.tools

import com.airbnb.lottie.LottieAnimationView

object LottieTooltip {
    @JvmStatic
    fun setTooltipText(lottieAnimationView: LottieAnimationView, charSequence: CharSequence?) {
        // Passing null removes the tooltip.
        lottieAnimationView.tooltipText = charSequence
    }
}
