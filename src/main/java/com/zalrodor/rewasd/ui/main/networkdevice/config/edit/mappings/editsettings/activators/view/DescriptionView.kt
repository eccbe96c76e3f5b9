/*
 * Hosts an inflated description layout inside a FrameLayout. Its two properties read and write the
 * binding's variables directly, so assigning them updates the layout through data binding. The
 * view keeps no state of its own.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalrodor.rewasd.databinding.ViewConfigEditDescriptionBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.DescriptionSetting

class DescriptionView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrSet, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToRoot set to true, so the layout becomes this frame's child.
     */
    private val binding =
        ViewConfigEditDescriptionBinding.inflate(LayoutInflater.from(context), this, true)

    var setting: DescriptionSetting?
        set(value) {
            binding.setting = value
        }
        get() = binding.setting

    var currentShift: Int?
        set(value) {
            binding.currentShift = value
        }
        get() = binding.currentShift
}
