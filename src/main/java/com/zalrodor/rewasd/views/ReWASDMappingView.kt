/*
 * A FrameLayout that inflates a data-binding layout and exposes a mapping, a virtual gamepad type
 * and config data as properties. Each property reads and writes the binding variable of the same
 * role, so the layout's bindings render whatever is set.
 */
package com.zalrodor.rewasd.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping
import com.zalrodor.rewasd.databinding.ViewRewasdMappingBinding

class ReWASDMappingView @JvmOverloads constructor(
    context: Context, attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrSet, defStyleAttr, defStyleRes) {
    /**
     * attachToParent is true, so the inflated root becomes this FrameLayout's child during
     * construction.
     */
    private val binding =
        ViewRewasdMappingBinding.inflate(LayoutInflater.from(context), this, true)


    var baseRewasdMapping: BaseReWASDMapping?
        get() = binding.baseRewasdMapping
        set(value) {
            binding.baseRewasdMapping = value
        }

    var virtualGamepadType: VirtualGamepadType?
        get() = binding.virtualGamepadType
        set(value) {
            binding.virtualGamepadType = value
        }

    var configData: ConfigData?
        get() = binding.configData
        set(value) {
            binding.configData = value
        }
}
