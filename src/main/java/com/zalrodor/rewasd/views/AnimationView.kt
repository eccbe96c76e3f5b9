/*
 * A Lottie animation view that replays its animation on each tap. Clickability and the click
 * listener are set every time the view is attached to a window.
 */
package com.zalrodor.rewasd.views

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/**
 * On click plays animation
 */
class AnimationView @JvmOverloads constructor(context: Context, attrSet: AttributeSet? = null, defStyle: Int = 0) : LottieAnimationView(context, attrSet, defStyle) {
	override fun onAttachedToWindow() {
		isClickable = true
		isFocusable = true

		super.onAttachedToWindow()

		setOnClickListener { playAnimation() }
	}
}
