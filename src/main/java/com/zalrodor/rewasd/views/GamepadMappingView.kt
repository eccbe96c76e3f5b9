/*
 * Wraps an inflated data-binding layout in a custom view and adds binding adapters that turn a
 * gamepad button and controller type into an icon, a label and a shift tint. The view's two
 * properties pass straight through to the binding's variables, so the layout's expressions can
 * feed them into these adapters.
 */
package com.zalrodor.rewasd.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.tools.XBUtils
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.ViewGamepadMappingBinding
import com.zalrodor.rewasd.tools.Utils
import com.zalrodor.rewasd.tools.getLifeCycleOwner
import com.zalrodor.rewasd.tools.prepare

class GamepadMappingView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrSet, defStyleAttr, defStyleRes) {

    private val binding: ViewGamepadMappingBinding

    init {
        // The layout is inflated and attached to this frame at construction. The non-null
        // assertion throws if no lifecycle owner is found for this view.
        binding = ViewGamepadMappingBinding.inflate(LayoutInflater.from(context), this, true)
            .prepare(getLifeCycleOwner()!!)
    }

    var gamepadButton: GamepadButton?
        get() = binding.gamepadButton
        set(value) {
            binding.gamepadButton = value
        }

    var controllerType: ControllerType?
        get() = binding.controllerType
        set(value) {
            binding.controllerType = value
        }

}

/**
 * With requireAll, data binding calls this only when a layout sets both attributes.
 */
@BindingAdapter(requireAll = true, value = ["gamepadButton", "controllerType"])
fun ImageView.setGamepadButtonIcon(gamepadButton: GamepadButton?, controllerType: ControllerType?) {
    // A null button leaves the current image in place rather than clearing it.
    if (gamepadButton == null) return
    setImageResource(Utils.getGamepadButtonIconForControllerType(gamepadButton, controllerType))
}

@BindingAdapter(requireAll = true, value = ["gamepadButton", "controllerType"])
fun TextView.setGamepadButtonName(gamepadButton: GamepadButton?, controllerType: ControllerType?) {
    if (gamepadButton == null) return
    // The two placeholder buttons get localized strings. Every other button gets its name from the
    // controller-specific lookup.
    text = when (gamepadButton) {
        GamepadButton.BTN_EMPTY -> {
            context.getString(R.string.muted)
        }
        GamepadButton.BTN_NOT_SELECTED -> {
            context.getString(R.string.not_selected)
        }
        else -> {
            XBUtils.getFriendlyNameForGamepadButton(gamepadButton, controllerType)
        }
    }
}

@BindingAdapter("shiftColor")
fun GamepadMappingView.setColorFromShift(shift: Int) {
    // Tints the child with id icon, so the inflated layout must contain an ImageView under that
    // id.
    findViewById<ImageView>(R.id.icon).setColorFilter(Utils.getColorForShift(context, shift))
}
