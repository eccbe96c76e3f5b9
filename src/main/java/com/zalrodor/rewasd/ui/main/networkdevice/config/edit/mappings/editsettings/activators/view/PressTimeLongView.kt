/*
 * Displays a data-bound slider for a long-press activator, inflated into this view and backed by a
 * PressTimeLongSetting and the current shift. On attach, the slider's range comes from longMin and
 * longMax and its position from longPressTime, each falling back to 0f when no setting is
 * assigned.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zalrodor.rewasd.databinding.ViewConfigEditPressTimeLongBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.PressTimeLongSetting

class PressTimeLongView @JvmOverloads constructor(
    context: Context, attrSet: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : BasePressTimeView(
    context, attrSet, defStyleAttr, defStyleRes
) {

    private val binding: ViewConfigEditPressTimeLongBinding =
        ViewConfigEditPressTimeLongBinding.inflate(LayoutInflater.from(context), this, true)

    var setting: PressTimeLongSetting?
        get() = binding.setting
        set(value) {
            binding.setting = value
        }

    var currentShift: Int?
        get() = binding.currentShift
        set(value) {
            binding.currentShift = value
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.slider.apply {
            // These assignments run only in onAttachedToWindow, so a setting assigned later is not
            // copied into the slider here.
            valueFrom = binding.setting?.longMin ?: 0f
            valueTo = binding.setting?.longMax ?: 0f
            value = binding.setting?.longPressTime ?: 0f
        }
    }

    override fun invalidate() {
        super.invalidate()
        binding.invalidateAll()
    }
}
