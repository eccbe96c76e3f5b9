/*
 * Declares data-binding adapters that layouts reach through custom attributes: an icon from a
 * drawable resource, an icon and a display name for a mapping, and an enabled state spread over a
 * view tree. The mapping adapters use requireAll = true, so they run only when a layout sets all
 * three attributes, and they return without touching the view when any value is null, leaving
 * whatever it already shows. For key scan codes tied to a virtual gamepad button they use that
 * button's gamepad icon or name; otherwise they use a general mapping lookup.
 */
@file:JvmName("GlobalBindingAdaptersKt")

package com.zalrodor.rewasd.tools

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData
import com.zalrodor.multiplatform.data.infrastructure.keybindings.Crosshair
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.BaseReWASDUserCommand
import com.zalrodor.multiplatform.tools.XBUtils

const val ALPHA_ENABLED = 1.0f
const val ALPHA_DISABLED = 0.3f

@SuppressLint("UseCompatLoadingForDrawables")
@BindingAdapter("res")
fun ImageView.setIconFromResource(@DrawableRes res: Int) {
    this.setImageResource(res)
}

/**
 * isAnnotationMode is typed Any but cast to Boolean, so the bound value must be a Boolean at
 * runtime or the cast throws ClassCastException.
 */
@BindingAdapter("baseRewasdMappingIcon", "virtualGamepadType", "isAnnotationMode", requireAll = true)
fun ImageView.setIconForBaseRewasdMapping(mapping: BaseReWASDMapping?,
                                          virtualGamepadType: VirtualGamepadType?,
                                          isAnnotationMode: Any) {
    // Do not accept null values as it's a valid case for their view to not have a mapping or gamepad type assigned
    if (mapping == null) return
    // Nothing to show without a virtual gamepad type
    if (virtualGamepadType == null) return

    if (mapping is KeyScanCodeV2 && mapping.virtualGamepadButton != null) {
        // We can use a facebutton icon
        val controllerFaceButton = mapping.virtualGamepadButton!!
        this.setImageResource(Utils.getGamepadButtonIconForControllerType(controllerFaceButton, virtualGamepadType.toControllerType()))
    } else {
        this.setImageResource(Utils.getAnnotationIconForBaseReWASDMapping(mapping, isAnnotationMode as Boolean))
    }
}

@BindingAdapter("baseRewasdMappingName", "virtualGamepadType", "configData", requireAll = true)
fun TextView.setFriendlyNameForBaseRewasdMapping(mapping: BaseReWASDMapping?,
                                                 virtualGamepadType: VirtualGamepadType?,
                                                 configData: ConfigData?) {
    // Without a mapping, gamepad type or config data no name is shown
    if (mapping == null) return
    if (virtualGamepadType == null) return
    if (configData == null) return

    val controllerType = virtualGamepadType.toControllerType()
    // User command ids 101 through 110 map to crosshair slots 0 through 9; for example, id 104
    // reads configData.crosshairs[3]. The list must hold that index and its entry must be a
    // Crosshair, or the lookup or cast throws.
    if (mapping is BaseReWASDUserCommand &&
        (101 <= mapping.id && mapping.id <= 110)) {
        // It's a Crosshair
        val crossHairPosition = mapping.id - 101
        val userCommand = configData.crosshairs[crossHairPosition]
        this.text = (userCommand as Crosshair).name
    } else if (mapping is KeyScanCodeV2 && mapping.virtualGamepadButton != null) {
        // We can use a facebutton name
        val controllerFaceButton = mapping.virtualGamepadButton!!
        this.text = XBUtils.getFriendlyNameForGamepadButton(controllerFaceButton, controllerType)
    } else {
        this.text = XBUtils.getFriendlyNameForBaseRewasdMapping(mapping, controllerType)
    }
}

/**
 * Applies to every descendant but not to the receiver group itself; image views also get
 * ALPHA_DISABLED (0.3) when disabled and ALPHA_ENABLED (1.0) when enabled, while other views only
 * change isEnabled.
 */
@BindingAdapter("enabled")
fun ViewGroup.setEnabled(value: Boolean) {
    deepForEach {
        if (it is ImageView) {
            it.alpha = if (value) ALPHA_ENABLED else ALPHA_DISABLED
        }
        it.isEnabled = value
    }
}
