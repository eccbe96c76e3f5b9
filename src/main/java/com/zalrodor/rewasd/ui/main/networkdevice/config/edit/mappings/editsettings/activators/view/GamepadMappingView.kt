/*
 * Shows a gamepad-mapping setting whose enabled state is worked out once, when the view attaches
 * to a window. The setting and the controller type live in the binding. currentControllerTypes
 * must be assigned before attach, or reading the lateinit throws unless the license check returns
 * first. Clicks go to the inner group, not to the frame.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalrodor.multiplatform.data.License
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.rewasd.databinding.ViewConfigEditGamepadMappingBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.GamepadMappingSetting

class GamepadMappingView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrSet, defStyleAttr, defStyleRes) {

    lateinit var currentControllerTypes: List<ControllerType>

    private val binding =
        ViewConfigEditGamepadMappingBinding.inflate(LayoutInflater.from(context), this, true)

    var setting: GamepadMappingSetting?
        set(value) {
            binding.setting = value
        }
        get() = binding.setting

    var subConfigControllerType: ControllerType?
        set(value) {
            binding.controllerType = value
        }
        get() = binding.controllerType

    override fun setOnClickListener(l: View.OnClickListener?) {

        // The listener goes to the inner group and not to the frame, so the frame itself is not
        // made clickable.
        binding.gamepadMappingGroup.setOnClickListener(l)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.isGamepadMappingEnabled = isGamepadMappingEnabled()
    }

    /**
     * Marks every binding expression for re-evaluation before the normal redraw.
     */
    override fun invalidate() {

        binding.invalidateAll()
        super.invalidate()
    }

    /**
     * Example: with no unlocked advanced feature, a preset holding a gamepad and an Xbox Elite or
     * One sub-config type gives true. A keyboard or mouse type gives false, and so does a null
     * type, because isXboxEliteOrOne on null is not true.
     */
    private fun isGamepadMappingEnabled(): Boolean {
        if (License.info?.isAdvancedMappingFeatureUnlocked == true) return true

        val hasGamepadControllerInPreset =
            currentControllerTypes.any { it.isGamepad() }

        val isGamepadSelectedForGamepadMapping =
            subConfigControllerType?.isAnyKeyboardTypes() != true && subConfigControllerType?.isMouse() != true

        val isGamepadMappingSupported =
            hasGamepadControllerInPreset && isGamepadSelectedForGamepadMapping && subConfigControllerType?.isXboxEliteOrOne() == true

        return isGamepadMappingSupported
    }
}
