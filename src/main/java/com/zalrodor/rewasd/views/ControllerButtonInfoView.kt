/*
 * A FrameLayout that inflates its binding layout into itself and exposes two binding variables,
 * the current shift and the controller button wrapper, as plain properties.
 */
package com.zalrodor.rewasd.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalrodor.rewasd.databinding.ViewControllerButtonInfoBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.ControllerButtonWrapper

class ControllerButtonInfoView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrSet, defStyleAttr) {

    private val binding: ViewControllerButtonInfoBinding =
        ViewControllerButtonInfoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Reading and writing both go through the binding, so the view keeps no copy of the value.
     */
    var currentShift: Int?
        get() = binding.currentShift
        set(value) {
            binding.currentShift = value
        }

    var controllerButtonWrapper: ControllerButtonWrapper?
        get() = binding.wrapper
        set(value) {
            binding.wrapper = value
        }
}
