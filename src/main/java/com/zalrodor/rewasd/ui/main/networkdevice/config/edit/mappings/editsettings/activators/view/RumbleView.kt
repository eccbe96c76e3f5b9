/*
 * Binds a rumble setting and the current shift into a data-binding layout. It routes click
 * listeners to the inner rumble element instead of the outer frame.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.zalrodor.rewasd.databinding.ViewConfigEditRumbleBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.RumbleSetting

class RumbleView @JvmOverloads constructor(
    context: Context, attrSet: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrSet, defStyleAttr, defStyleRes) {
    private val binding: ViewConfigEditRumbleBinding = ViewConfigEditRumbleBinding.inflate(LayoutInflater.from(context), this, true)

    var currentShift: Int?
        get() = binding.currentShift
        set(value) {
            binding.currentShift = value
        }

    var setting: RumbleSetting?
        get() = binding.setting
        set(value) {
            binding.setting = value
        }

    /**
     * The listener goes only to the rumble child, so taps on the frame outside that child trigger
     * nothing.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.rumble.setOnClickListener(listener)
    }

}
