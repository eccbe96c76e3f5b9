/*
 * Shows a data-bound slider for the single press time of a double-press activator, inflated into
 * this view and backed by a PressTimeDoubleSetting. Callers assign setting and currentShift, which
 * go straight into the binding. On attach, the slider takes its bounds and value from the setting,
 * and each slider move writes back into the setting and notifies the inherited press-time
 * listener.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zalrodor.rewasd.databinding.ViewConfigEditPressTimeDoubleBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.PressTimeDoubleSetting

class PressTimeDoubleView @JvmOverloads constructor(
    context: Context, attrSet: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : BasePressTimeView(
    context, attrSet, defStyleAttr, defStyleRes
) {

    private val binding: ViewConfigEditPressTimeDoubleBinding =
        ViewConfigEditPressTimeDoubleBinding.inflate(LayoutInflater.from(context), this, true)

    var setting: PressTimeDoubleSetting?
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
        binding.single.apply {
            // Bounds are read only on attach, so assign setting before attaching; with a null
            // setting, start, end and value all become 0f.
            valueFrom = binding.setting?.singleMin ?: 0f
            valueTo = binding.setting?.singleMax ?: 0f
            value = binding.setting?.singlePressTime ?: 0f
            addOnChangeListener { _, value, _ ->
                setting?.singlePressTime = value
                pressTimeChangedListener?.onPressTimeChanged()
            }
        }
    }

    override fun invalidate() {
        super.invalidate()
        // Re-runs every binding expression so the layout reflects changes made to the setting
        // object in place.
        binding.invalidateAll()
    }
}
