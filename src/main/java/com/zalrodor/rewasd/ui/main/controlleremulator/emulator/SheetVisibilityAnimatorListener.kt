/*
 * Applies the given visibility to the sheet view when the animation it listens to ends, rather
 * than when it starts.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.zalrodor.rewasd.databinding.FragmentEmulatorBinding

class SheetVisibilityAnimatorListener(private val binding: FragmentEmulatorBinding, private val visibility: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        binding.sheet.visibility = visibility
    }
}
