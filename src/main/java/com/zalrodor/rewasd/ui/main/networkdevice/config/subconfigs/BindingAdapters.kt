/*
 * Data binding adapters that push mapping, shift and controller-switcher state from layouts into
 * views. Most adapters return early on null input and leave the view as it was. A shift value
 * becomes a colour through Utils.getColorForShift, used to tint images, text, switches and Lottie
 * animations, so every shift-coloured element matches. The RecyclerView adapters cast the view's
 * existing adapter to AnnotationsAdapter or ControllerSwitcherAdapter, so the layout must have set
 * that adapter before binding runs.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.enums.KeyboardRepeatRate
import com.zalrodor.multiplatform.data.helpers.OutputDevice
import com.zalrodor.multiplatform.data.infrastructure.keybindings.AssociatedControllerButton
import com.zalrodor.multiplatform.data.infrastructure.keybindings.VibrationSettings
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.network.http.extensions.getIconRes
import com.zalrodor.rewasd.tools.Utils
import com.zalrodor.rewasd.tools.setColorStateList
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.AdaptiveTriggerSettingsPair
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.SwitcherItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.BaseAnnotation
import com.zalrodor.rewasd.views.MacroAnnotationView
import com.google.android.material.materialswitch.MaterialSwitch

@BindingAdapter("rawRes")
fun LottieAnimationView.setRawResFromControllerFamily(controllerType: ControllerType?) {
    // A null type sets no animation, so the previous one stays.
    controllerType ?: return
    // The keyboard check comes first, so a type that matches both keyboard and mouse gets the
    // keyboard icon; every other type falls back to the gamepad icon.
    val resId = when {
        controllerType.isAnyKeyboardTypes() -> R.raw.icon_no_mappings_keyboard
        controllerType.isMouse() -> R.raw.icon_no_mappings_mouse
        else -> R.raw.icon_no_mappings_gamepad
    }
    setAnimation(resId)
}

@BindingAdapter(
    "mappingType",
    "gamepadButton",
    "controllerButton",
    "subConfigControllerType",
    "currentShift",
    requireAll = true
)
fun ImageView.setImageForMapping(
    mappingType: MappingType?,
    gamepadButton: GamepadButton?,
    controllerButton: AssociatedControllerButton?,
    subConfigControllerType: ControllerType?,
    currentShift: Int?,
) {
    // Without a shift nothing is drawn or tinted, even when buttons are given.
    currentShift ?: return

    gamepadButton?.let { button ->
        setImageResource(
            Utils.getGamepadButtonIconForControllerType(
                gamepadButton = button,
                controllerType = subConfigControllerType,
            )
        )
    }
    // When both buttons are non-null this second setImageResource replaces the gamepad icon; the
    // cast throws if keyScanCode is not a BaseReWASDMapping.
    controllerButton?.let { button ->
        setImageResource(
            Utils.getAnnotationIconForBaseReWASDMapping(button.keyScanCode as BaseReWASDMapping)
        )
    }
    // mutate() keeps the tint from reaching other views that share the drawable's state; Fictive
    // and Inherited get fixed colours, and Regular or null uses the shift colour.
    drawable?.mutate()?.setTint(
        when (mappingType) {
            MappingType.Fictive -> ContextCompat.getColor(context, R.color.colorFictiveMapping)
            MappingType.Inherited -> ContextCompat.getColor(context, R.color.colorInheritedMapping)
            else -> Utils.getColorForShift(context, currentShift)
        }
    )
}

@BindingAdapter("shiftColor")
fun ImageView.setColorFromShift(shift: Int?) {
    shift ?: return
    drawable?.mutate()?.setTint(
        Utils.getColorForShift(context, shift)
    )
}

@BindingAdapter("shiftColor")
fun TextView.setColorFromShift(shift: Int?) {
    shift ?: return
    setTextColor(
        Utils.getColorForShift(context, shift)
    )
}

@BindingAdapter("shiftColor")
fun MaterialSwitch.setColorFromShift(shift: Int?) {
    shift ?: return
    setColorStateList(
        Utils.getColorForShift(context, shift)
    )
}

/**
 * With requireAll, data binding calls this only when all four attributes are bound.
 */
@BindingAdapter("wrapper", "currentShift", "subConfigControllerType", "mappingType", requireAll = true)
fun MacroAnnotationView.setImageFromMacroAnnotationWrapper(
    annotationWrapper: BaseAnnotation?,
    currentShift: Int?,
    subConfigControllerType: ControllerType?,
    mappingType: MappingType?,
) {
    val wrapper = annotationWrapper ?: return
    // A null shift skips the update; a missing controller type falls back to XboxElite.
    currentShift?.let { shift ->
        setWrapper(
            annotation = wrapper,
            currentShift = shift,
            subConfigControllerType = subConfigControllerType ?: ControllerType.XboxElite,
            mappingType = mappingType,
        )
    }
}

@BindingAdapter(
    value = [
        "xbBinding",
        "mappingType",
        "outputDevice",
        "adaptiveTriggerSettingsPair",
        "showEmptyViewIfMappingIsNull",
    ],
    requireAll = false
)
/**
 * With requireAll false, unbound attributes arrive as null rather than taking the Kotlin defaults.
 */
fun RecyclerView.setActivatorXBBindingDictionary(
    xbBinding: XBBinding?,
    mappingType: MappingType?,
    outputDevice: OutputDevice?,
    adaptiveTriggerSettingsPair: AdaptiveTriggerSettingsPair?,
    showEmptyViewIfMappingIsNull: Any? = true,
) {
    // With no adapter attached there is nothing to update.
    adapter ?: return
    val adapter = adapter as AnnotationsAdapter
    if (xbBinding == null) {
        // The check is != false, so null counts as true: with no binding and the flag unbound, the
        // list is cleared, and only an explicit false keeps the old list.
        if (showEmptyViewIfMappingIsNull != false) {
            adapter.submitList(emptyList())
        }
        return
    }
    // A binding with no output device leaves the adapter's current list untouched.
    outputDevice ?: return
    // A missing mapping type is treated as Regular.
    adapter.submitBinding(
        xbBinding = xbBinding,
        mappingType = mappingType ?: MappingType.Regular,
        outputDevice = outputDevice,
        adaptiveTriggerSettingsPair = adaptiveTriggerSettingsPair,
    )
}

@BindingAdapter(
    value = [
        "xbBinding",
        "outputDevice",
    ],
    requireAll = true
)
fun ImageView.setPossibleIconVisibility(
    xbBinding: XBBinding?,
    outputDevice: OutputDevice?,
) {
    // The icon shows only when both values are present and at least one mapping is not possible on
    // the device.
    visibility = if (xbBinding == null || outputDevice == null) {
        View.GONE
    } else {
        if (xbBinding.areAllMappingsPossible(outputDevice)) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}

@BindingAdapter("lottie_colorFilter")
fun setLottieAnimationColorFilterForShift(animView: LottieAnimationView, shiftModifier: Int?) {
    shiftModifier?.let {
        // KeyPath("**") matches every layer, so the filter recolours the whole animation; a null
        // shift adds no callback and keeps any earlier one.
        animView.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER, LottieValueCallback(
                SimpleColorFilter(
                    Utils.getColorForShift(animView.context, shiftModifier)
                )
            )
        )
    }
}

@BindingAdapter(value = ["keyboardRepeatRate"])
fun TextView.setRepeatRate(repeatRate: KeyboardRepeatRate?) {
    // Each known rate fills the shared repeat_rate_param template with its own label; null or any
    // other value clears the text.
    text = when (repeatRate) {
        KeyboardRepeatRate.Fast -> {
            context.getString(
                R.string.repeat_rate_param,
                context.getString(R.string.repeat_rate_fast)
            )
        }

        KeyboardRepeatRate.Native -> {
            context.getString(
                R.string.repeat_rate_param,
                context.getString(R.string.repeat_rate_native)
            )
        }

        KeyboardRepeatRate.Slow -> {
            context.getString(
                R.string.repeat_rate_param,
                context.getString(R.string.repeat_rate_slow)
            )
        }

        KeyboardRepeatRate.Disabled -> {
            context.getString(
                R.string.repeat_rate_param,
                context.getString(R.string.repeat_rate_disabled)
            )
        }

        else -> ""
    }
}

@BindingAdapter(value = ["useInsteadOfVirtual"])
fun TextView.useInsteadOfVirtual(vibrationSettings: VibrationSettings?) {
    // Null settings leave the text and visibility as they were.
    vibrationSettings ?: return

    // Labels are gathered in a fixed order: main left, main right, trigger left, trigger right.
    // For example, main right plus trigger left gives two labels joined by ", ".
    val hand = mutableListOf<String>()
    if (vibrationSettings.insteadOfMainLeft) {
        hand.add(context.getString(R.string.left_main))
    }
    if (vibrationSettings.insteadOfMainRight) {
        hand.add(context.getString(R.string.right_main))
    }
    if (vibrationSettings.insteadOfTriggerLeft) {
        hand.add(context.getString(R.string.left_trigger))
    }
    if (vibrationSettings.insteadOfTriggerRight) {
        hand.add(context.getString(R.string.right_trigger))
    }
    if (hand.size > 0) {
        text = context.getString(
            R.string.use_instead_of_virtual,
            hand.joinToString()
        )
        visibility = View.VISIBLE
    } else {
        // With no flags set the view is hidden, and it is shown again once flags are set.
        visibility = View.GONE
    }
}

@BindingAdapter("switcherItems", "currentShift", "onControllerSwitched", requireAll = true)
fun RecyclerView.setSwitcherItems(
    items: List<SwitcherItem>?,
    currentShift: Int?,
    onControllerSwitched: ((SwitcherItem) -> Unit)?,
) {
    // The adapter is updated only when both the items and the callback are bound.
    val itemsSafe = items ?: return
    val onControllerSwitchedSafe = onControllerSwitched ?: return
    (this.adapter as ControllerSwitcherAdapter).also {
        // The items setter recomputes the selection and redraws; the shift and callback are read
        // by view holders at bind time, and a missing shift becomes 0.
        it.items = itemsSafe
        it.onControllerSwitched = onControllerSwitchedSafe
        it.currentShift = currentShift ?: 0
    }
}

@BindingAdapter("switcherIcon", "currentShift", requireAll = true)
fun ImageView.setSwitcherIcon(item: SwitcherItem?, currentShift: Int?) {
    val itemSafe = item ?: return
    // Selected items get the shift colour, while others have their filter cleared so a recycled
    // view does not keep an old tint.
    setImageDrawable(ContextCompat.getDrawable(context, itemSafe.controller.getIconRes()))
    if (itemSafe.isSelected) {
        setColorFilter(
            Utils.getColorForShift(context, currentShift ?: 0)
        )
    } else {
        clearColorFilter()
    }
}

@BindingAdapter("switcherText", "currentShift", requireAll = true)
fun TextView.setSwitcherText(item: SwitcherItem?, currentShift: Int?) {
    val itemSafe = item ?: return
    text = itemSafe.controller.displayName
    // Unselected text is reset to colorOnPrimaryContainer because reused views may still hold a
    // shift colour.
    if (itemSafe.isSelected) {
        setTextColor(
            Utils.getColorForShift(context, currentShift ?: 0)
        )
    } else {
        setTextColor(
            ContextCompat.getColor(context, R.color.colorOnPrimaryContainer)
        )
    }
}
