/*
 * Displays a reWASD mapping group by passing its shift, gamepad type, mapping, macro annotations
 * and availability flag into a data-binding layout. Each property reads and writes its binding
 * variable, so this class holds no state of its own. Calling invalidate also re-evaluates the
 * layout's expressions.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.BaseMacroAnnotation
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping
import com.zalrodor.rewasd.databinding.ViewConfigEditRewasdMappingGroupBinding

class ReWASDMappingView @JvmOverloads constructor(
    context: Context, attrSet: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrSet, defStyleAttr, defStyleRes) {
    private val binding = ViewConfigEditRewasdMappingGroupBinding.inflate(LayoutInflater.from(context), this, true)

    var currentShift: Int?
        get() = binding.currentShift
        set(value) {
            binding.currentShift = value
        }

    var virtualGamepadType: VirtualGamepadType?
        get() = binding.virtualGamepadType
        set(value) {
            binding.virtualGamepadType = value
        }

    var baseRewasdMapping: BaseReWASDMapping?
        get() = binding.baseRewasdMapping
        set(value) {
            binding.baseRewasdMapping = value
        }

    var macroAnnotations: List<BaseMacroAnnotation>?
        get() = binding.macroAnnotations
        set(value) {
            binding.macroAnnotations = value
        }

    var isMappingPossible: Boolean
        get() = binding.isMappingPossible
        set(value) {
            binding.isMappingPossible = value
        }

    /**
     * Plain View invalidation only redraws, so this also forces every binding expression to run
     * again with the current variables.
     */
    override fun invalidate() {
        super.invalidate()
        binding.invalidateAll()
    }
}
