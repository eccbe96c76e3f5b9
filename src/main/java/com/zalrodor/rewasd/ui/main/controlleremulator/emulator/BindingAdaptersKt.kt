/*
 * Data-binding adapters for the emulator screen. One hands a control list to the
 * AvailableButtonsAdapter, one picks a drawable for a control, one dims and disables a
 * ControllerView's leaf views, and one sets the align-mode toolbar icon. Each skips work when its
 * main bound value is null, so the view keeps its previous state until data arrives.
 */
@file:JvmName("BindingAdaptersKt")

package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.database.controlleremulator.models.button.ButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.button.KeyboardKeyControl
import com.zalrodor.rewasd.database.controlleremulator.models.button.MouseButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.group.ButtonGroupControl
import com.zalrodor.rewasd.database.controlleremulator.models.slider.SliderControl
import com.zalrodor.rewasd.database.controlleremulator.models.thumbstick.ThumbstickControl
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.GamepadTouchpadControl
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadControl
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.TouchpadControl
import com.zalrodor.rewasd.database.controlleremulator.models.trigger.TriggerControl
import com.zalrodor.rewasd.database.controlleremulator.models.wheel.MouseWheelControl
import com.zalrodor.rewasd.tools.deepForEach
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorControllers
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorGamepad
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.IEmulatorController
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.ControllerView
import com.zalrodor.rewasd.views.ClickableToolbarIcon

@BindingAdapter("availableButtons")
fun RecyclerView.setAvailableButtons(buttons: List<BaseControl>?) {
    if (buttons == null) return

    // Unchecked cast: the RecyclerView must already have an AvailableButtonsAdapter set before
    // this binding runs, or the cast throws.
    val adapter = adapter as AvailableButtonsAdapter
    adapter.submitList(buttons)
}

@BindingAdapter("emulatorControl", "engineControllerType", "virtualGamepadType")
fun ImageView.setEmulatorButton(
    control: BaseControl?,
    engineControllerType: EngineControllerType?,
    virtualGamepadType: VirtualGamepadType?,
) {
    if (control == null) return

    if (engineControllerType == null) return

    // Buttons and triggers on a Gamepad engine take icons from the set for the chosen virtual
    // gamepad type, and every other control uses the controller's default icon map. Both paths
    // require the engine type to have an entry in EmulatorControllers.map, or the !! throws.
    val icons = if ((control is ButtonControl || control is TriggerControl) && engineControllerType == EngineControllerType.Gamepad) {
        (EmulatorControllers.map[engineControllerType]!! as EmulatorGamepad).getIconsForVirtualGamepad(virtualGamepadType)
    } else {
        (EmulatorControllers.map[engineControllerType]!! as IEmulatorController).icons
    }

    // Mapped controls look up their icon by button, stick, slider, trigger or key, and the !!
    // throws if the map lacks that entry. Touchpads, the mouse wheel and button groups use fixed
    // drawables, and anything else gets the unknown-button icon.
    setImageResource(
        when (control) {
            is ButtonControl -> {
                icons[control.button]!!
            }
            is ControlPadButtonControl -> {
                icons[control.button]!!
            }
            is ThumbstickControl -> {
                icons[control.stickType]!!
            }
            is GamepadTouchpadControl -> {
                R.drawable.emulator_engine_gamepadtouchpad
            }
            is TouchpadControl -> {
                R.drawable.emulator_engine_touchpadtouchpad
            }
            is SliderControl -> {
                icons[control.sliderType]!!
            }
            is TriggerControl -> {
                icons[control.triggerType]!!
            }
            is MouseButtonControl -> {
                icons[control.button]!!
            }
            is KeyboardKeyControl -> {
                icons[control.key]!!
            }
            is MouseTouchpadControl -> {
                R.drawable.touchpad
            }
            is MouseWheelControl -> {
                R.drawable.scroll
            }
            is ButtonGroupControl -> {
                R.drawable.combined_rectangular
            }
            else -> {
                R.drawable.gamepad_common_btnunknown
            }
        }
    )
}

@BindingAdapter("isInteractive")
fun ControllerView.setInteractive(isInteractive: Boolean?) {
    if (isInteractive == null) return

    // Only leaf views change. ViewGroups keep their alpha and enabled state, while each non-group
    // descendant drops to 0.3 alpha and is disabled when not interactive, or returns to alpha 1
    // and is enabled.
    deepForEach {
        if (it !is ViewGroup) {
            it.alpha = if (isInteractive) 1f else 0.3f
            it.isEnabled = isInteractive
        }
    }
}

@BindingAdapter("alignModeIcon")
fun ClickableToolbarIcon.setAlignModeIcon(mode: AlignMode?) {
    if (mode == null) return

    // Each AlignMode maps to exactly one drawable; because this when is used as a value it must be
    // exhaustive, so a new mode will not compile until it is added here.
    res = (
        when (mode) {
            AlignMode.None -> R.drawable.ic_grid_off
            AlignMode.Magnet -> R.drawable.ic_magnet
            AlignMode.Grid -> R.drawable.ic_grid_on
        }
    )
}
