/*
 * Shows one data-bound unmap row whose switch is enabled or disabled by the license and the
 * selected sub-config controller type. Shift and setting live in the binding and are passed
 * through it. Tapping the row toggles the switch, and isUnmapChanged passes the change on to the
 * listener. subConfigControllerType and currentControllerTypes must be set before the view is
 * attached, because onAttachedToWindow reads them.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalrodor.multiplatform.data.License
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.rewasd.databinding.ViewConfigEditUnmapBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.IUnmapEventsListener
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.UnmapSetting

class UnmapView @JvmOverloads constructor(
    context: Context, attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrSet, defStyleAttr, defStyleRes) {

    private val binding = ViewConfigEditUnmapBinding.inflate(LayoutInflater.from(context), this, true).apply {
        // Gives the layout expressions a reference back to this view.
        thisView = this@UnmapView
        unmap.setOnClickListener {
            // A tap anywhere on the row flips the switch, not only a tap on the switch itself.
            unmapSwitch.toggle()
        }
    }

    var listener: IUnmapEventsListener? = null
    var subConfigControllerType: ControllerType? = null
    lateinit var currentControllerTypes: List<ControllerType>
    var currentShift: Int?
        get() = binding.currentShift
        set(value) {
            binding.currentShift = value
        }
    var setting: UnmapSetting?
        get() = binding.setting
        set(value) {
            binding.setting = value
        }

    fun setOnUnmapChangedListener(listener: IUnmapEventsListener) {
        this.listener = listener
    }

    /**
     * newVal is not passed on; the listener is only told that something changed.
     */
    fun isUnmapChanged(newVal: Boolean) {
        listener?.onUnmapChanged()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Evaluated once per attach, so changing the controller fields after attaching has no
        // effect until the view is attached again.
        binding.isUnmapEnabled = isUnmapEnabled()
    }

    private fun isUnmapEnabled(): Boolean {
        // An unlocked advanced-mapping license enables unmapping for every controller type.
        if (License.info?.isAdvancedMappingFeatureUnlocked == true) return true
        // A gamepad sub-config needs a gamepad among the current controllers
        if (subConfigControllerType?.isGamepad() == true && currentControllerTypes.none { it.isGamepad() }) return false
        // Keyboard, mouse, Xbox Elite/One and Steam sub-configs are enabled without the license.
        if (subConfigControllerType?.isAnyKeyboardTypes() == true || subConfigControllerType?.isMouse() == true ||
            subConfigControllerType?.isXboxEliteOrOne() == true || subConfigControllerType?.isSteam() == true
        ) return true
        // Azeron devices are checked but do not enable unmapping
        subConfigControllerType?.isAnyAzeron()
        // Any other type, including a null sub-config type, leaves the switch disabled.
        return false
    }
}
