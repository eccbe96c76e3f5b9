/*
 * Extension functions that turn a controller-like object into its list icon. getIconRes picks a
 * drawable resource from the object's concrete subtype and device kind. getIconDrawable loads that
 * resource, tints it when the device is offline, and stacks a remap indicator on top according to
 * remapState. The two functions share no state; getIconDrawable simply builds on the result of
 * getIconRes.
 */
package com.zalrodor.rewasd.network.http.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import com.zalrodor.multiplatform.data.datamodels.RemapState
import com.zalrodor.multiplatform.data.enums.PeripheralPhysicalType
import com.zalrodor.multiplatform.data.enums.PeripheralType
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import com.zalrodor.multiplatform.data.infrastructure.controller.CompositeController
import com.zalrodor.multiplatform.data.infrastructure.controller.Controller
import com.zalrodor.multiplatform.data.infrastructure.controller.Peripheral
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.tools.Utils

/**
 * Subtypes are checked in order: Controller, then Peripheral, then CompositeController; any other
 * BaseController gets the unverified keyboard icon.
 */
fun BaseController.getIconRes(): Int {
    return if (this is Controller) {
        Utils.getControllerIconForControllerType(controllerType, isBluetoothConnection)
    } else if (this is Peripheral) {
        // Engine keyboard and mouse peripherals reuse the controller icon lookup, with the
        // Bluetooth flag passed as false.
        if (controllerType.isEngineControllerKeyboard() || controllerType.isEngineControllerMouse()) {
            Utils.getControllerIconForControllerType(controllerType, false)
        } else {
            // This check runs before the peripheral type switch, so an uninitialized peripheral
            // shows the unverified icon whatever its peripheralType is.
            if (isNonInitializedPeripheralController())
                return R.drawable.minigamepad_keyboardunverified
            when (peripheralType) {
                PeripheralType.Invalid, PeripheralType.InvalidConsumer, PeripheralType.InvalidSystem, PeripheralType.InvalidConsumerSystem -> R.drawable.minigamepad_exclamation
                PeripheralType.Keyboard, PeripheralType.KeyboardSystem -> R.drawable.minigamepad_keyboard
                PeripheralType.KeyboardConsumer, PeripheralType.KeyboardConsumerSystem -> R.drawable.minigamepad_keyboardmedia
                // A combined keyboard-and-mouse device whose physical type is Mouse is drawn as a
                // 7-button mouse, not as a keyboard with mouse.
                PeripheralType.KeyboardMouse -> if (peripheralPhysicalType == PeripheralPhysicalType.Mouse) R.drawable.minigamepad_mouse7btn else R.drawable.minigamepad_keyboardmouse
                PeripheralType.KeyboardMouseConsumer, PeripheralType.KeyboardMouseSystem, PeripheralType.KeyboardMouseConsumerSystem -> if (peripheralPhysicalType == PeripheralPhysicalType.Mouse) R.drawable.minigamepad_mouse7btn else R.drawable.minigamepad_keyboardmediamouse
                PeripheralType.Mouse -> R.drawable.minigamepad_mouse5btn
                PeripheralType.MouseConsumer, PeripheralType.MouseSystem, PeripheralType.MouseConsumerSystem -> R.drawable.minigamepad_mouse7btn
                else -> R.drawable.minigamepad_keyboardunverified
            }
        }
    } else if (this is CompositeController) {
        // The Joy-Con check comes first, so a composite that also matches isEngineKeyboardAndMouse
        // still gets the Joy-Con icon.
        if (isNintendoSwitchJoyConComposite)
            R.drawable.minigamepad_njcon
        else if (isEngineKeyboardAndMouse)
            R.drawable.minienginecontroller_mobilemouse_keyboard
        else
            R.drawable.minigamepad_compositedevice
    } else
        R.drawable.minigamepad_keyboardunverified
}

fun BaseController.getIconDrawable(context: Context): Drawable? {
    val iconRes = getIconRes()
    // A resource id of 0 means there is no icon, so the function returns null instead of loading
    // anything.
    if (iconRes == 0) return null
    // mutate() gives this drawable its own state, so the offline tint below does not spread to
    // other users of the same resource.
    var iconDrawable = ContextCompat.getDrawable(context, getIconRes())?.mutate()
    // Icon Tint if Offline
    if (!isOnline && iconDrawable != null) {
        val colorFilter =
            ContextCompat.getColor(context, R.color.colorOfflineController)
        iconDrawable.setTint(colorFilter)
    }
    // Indicator icon
    when (remapState) {
        // With no remap applied, the plain icon is returned, tinted if the device is offline.
        RemapState.NothingApplied -> {}
        RemapState.RemapOn -> {
            val remapOnDrawable = ContextCompat.getDrawable(
                context, if (isOnline)
                    R.drawable.ic_indicator_remap_on_online
                else
                    R.drawable.ic_indicator_remap_on_offline
            )
            // Later layers in a LayerDrawable draw above earlier ones, so the indicator sits over
            // the controller icon.
            iconDrawable = LayerDrawable(arrayOf(iconDrawable, remapOnDrawable))
        }
        RemapState.RemapOff -> {
            val remapOffDrawable = ContextCompat.getDrawable(
                context, R.drawable.ic_indicator_remap_off
            )
            iconDrawable = LayerDrawable(arrayOf(iconDrawable, remapOffDrawable))
        }
    }
    return iconDrawable
}
