/*
 * Draws a four-button circular group with D-pad direction icons. Touch handling, sector mapping
 * and icon placement all come from FourGamepadButtonEightZoneCircularGroupView.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.group.circular

import android.content.Context

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.group.ButtonGroupControl

class DPADCircularGroupView(context: Context, inputHandler: IGamepadHandler, control: ButtonGroupControl) :
    FourGamepadButtonEightZoneCircularGroupView(context, inputHandler, control) {
    /**
     * Icons follow control.buttons order, and the base places them by list index (0 top, 1 right,
     * 2 bottom, 3 left), so that order decides where each arrow appears. Any button other than the
     * four D-pad directions gets no icon and is dropped.
     */
    private val icons: List<VectorDrawableCompat> = control.buttons.mapNotNull {
        val drawableRes = when (it) {
            GamepadButton.BTN_DPAD_UP -> R.drawable.emulator_engine_dpadupnoborder
            GamepadButton.BTN_DPAD_RIGHT -> R.drawable.emulator_engine_dpadrightnoborder
            GamepadButton.BTN_DPAD_DOWN -> R.drawable.emulator_engine_dpaddownnoborder
            GamepadButton.BTN_DPAD_LEFT -> R.drawable.emulator_engine_dpadleftnoborder
            else -> 0
        }

        if (drawableRes == 0) null
        else VectorDrawableCompat.create(context.resources, drawableRes, null)

    }

    override fun getIcons(): List<VectorDrawableCompat> {
        return icons
    }
}
