/*
 * Builds the d-pad icons for a rectangular group from the control's buttons and passes the touch
 * and layout behaviour to its parent class.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.group.rectangular

import android.content.Context

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.group.ButtonGroupControl

class DPADRectangularGroupView(context: Context,
                                        inputHandler: IGamepadHandler,
                                        control: ButtonGroupControl,
                       ) : FourGamepadButtonEightZoneRectangularGroupView(context, inputHandler, control) {
    /**
     * Buttons other than the four d-pad directions map to 0 and are dropped, as is a failed
     * drawable load. The base class looks icons up by button index, so the positions line up only
     * when every button in the control is a d-pad direction.
     */
    override val icons: List<VectorDrawableCompat> = control.buttons.mapNotNull {
        when (it) {
            GamepadButton.BTN_DPAD_UP -> R.drawable.emulator_engine_dpadupnoborder
            GamepadButton.BTN_DPAD_RIGHT -> R.drawable.emulator_engine_dpadrightnoborder
            GamepadButton.BTN_DPAD_DOWN -> R.drawable.emulator_engine_dpaddownnoborder
            GamepadButton.BTN_DPAD_LEFT -> R.drawable.emulator_engine_dpadleftnoborder
            else -> 0
        }.takeIf { it != 0 }?.let { VectorDrawableCompat.create(context.resources, it, null) }
    }
}
