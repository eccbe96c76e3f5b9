/*
 * Draws a four-button circular group with face-button icons. It reuses the eight-sector touch and
 * drawing logic of FourGamepadButtonEightZoneCircularGroupView and supplies only the icon list.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.group.circular

import android.content.Context

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.group.ButtonGroupControl

class ABXYCircularGroupView(context: Context, inputHandler: IGamepadHandler, control: ButtonGroupControl) :
    FourGamepadButtonEightZoneCircularGroupView(context, inputHandler, control) {
    /**
     * Icons are built once, in control.buttons order, because the base places them by list index
     * (0 top, 1 right, 2 bottom, 3 left). Buttons with no matching drawable are skipped, so this
     * list can be shorter than control.buttons.
     */
    private val icons = control.buttons.mapNotNull {
        val drawableRes = when (it) {
            GamepadButton.BUTTON_4 -> R.drawable.emulator_engine_xb_btnynoborder
            GamepadButton.BUTTON_2 -> R.drawable.emulator_engine_xb_btnbnoborder
            GamepadButton.BUTTON_1 -> R.drawable.emulator_engine_xb_btnanoborder
            GamepadButton.BUTTON_3 -> R.drawable.emulator_engine_xb_btnxnoborder
            else -> 0
        }
        if (drawableRes == 0) null
        else VectorDrawableCompat.create(context.resources, drawableRes, null)
    }

    override fun getIcons(): List<VectorDrawableCompat> {
        return icons
    }
}
