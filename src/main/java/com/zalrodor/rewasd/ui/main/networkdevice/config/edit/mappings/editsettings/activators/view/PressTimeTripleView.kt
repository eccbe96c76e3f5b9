/*
 * Edits the timings of a triple-press activator through two sliders bound to a
 * PressTimeTripleSetting: one for the single press time and a two-thumb range for the single and
 * double press times, both spanning singleMin to doubleMax. Moving the single slider updates the
 * setting and pushes both values into the range. Dragging the range writes both thumbs back to the
 * setting. Either path notifies the inherited press-time listener.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zalrodor.rewasd.databinding.ViewConfigEditPressTimeTrippleBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.PressTimeTripleSetting

class PressTimeTripleView @JvmOverloads constructor(
    context: Context, attrSet: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : BasePressTimeView(
    context, attrSet, defStyleAttr, defStyleRes
) {

    private val binding: ViewConfigEditPressTimeTrippleBinding =
        ViewConfigEditPressTimeTrippleBinding.inflate(LayoutInflater.from(context), this, true)

    var setting: PressTimeTripleSetting?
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
            valueFrom = binding.setting?.singleMin ?: 0f
            valueTo = binding.setting?.doubleMax ?: 0f
            value = binding.setting?.singlePressTime ?: 0f
            // The setValues call inside this listener is programmatic, so the range listener sees
            // fromUser false and does nothing, which keeps the two sliders from looping.
            addOnChangeListener { _, value, _ ->
                setting?.singlePressTime = value
                // Keep the range thumbs in sync with the single press time
                binding.range.setValues(
                    setting?.singlePressTime,
                    setting?.doublePressTime
                )
                pressTimeChangedListener?.onPressTimeChanged()
            }
        }
        binding.range.apply {
            valueFrom = binding.setting?.singleMin ?: 0f
            valueTo = binding.setting?.doubleMax ?: 0f
            setValues(setting?.singlePressTime, setting?.doublePressTime)
            // Only drags by the user are handled here. The setValues call inside the block fires
            // this listener again with fromUser false, which ends the recursion. For example,
            // dragging the thumbs to 0.2 and 0.5 stores singlePressTime 0.2 and doublePressTime
            // 0.5.
            addOnChangeListener { slider, _, fromUser ->
                if (fromUser) {
                    setting?.singlePressTime = slider.values[0]
                    setting?.doublePressTime = slider.values[1]
                    binding.range.setValues(
                        setting?.singlePressTime,
                        setting?.doublePressTime
                    )
                    pressTimeChangedListener?.onPressTimeChanged()
                }
            }
        }
    }

    override fun invalidate() {
        super.invalidate()
        binding.invalidateAll()
    }
}
