/*
 * Supplies the icon drawables for a four-button circular group. Hit-testing, key events and
 * drawing come from FourGamepadButtonEightZoneCircularGroupView, and each icon's slot on the
 * circle follows its position in this list.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.gamepad.button.group.circular

import android.content.Context
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.group.ButtonGroupControl

class ABXYCircularGroupView(
    context: Context,
    inputHandler: IGamepadHandler,
    control: ButtonGroupControl,
) :
    FourGamepadButtonEightZoneCircularGroupView(context, inputHandler, control) {

    /**
     * Icons keep the order of control.buttons. A button outside BUTTON_1 to BUTTON_4, or a
     * drawable that fails to load, is dropped, and every later icon moves up one slot.
     */
    override val icons: List<VectorDrawableCompat> = control.buttons.mapNotNull { button ->
        val resourceId = when (button) {
            GamepadButton.BUTTON_1 -> R.drawable.emulator_engine_xb_btnanoborder
            GamepadButton.BUTTON_2 -> R.drawable.emulator_engine_xb_btnbnoborder
            GamepadButton.BUTTON_3 -> R.drawable.emulator_engine_xb_btnxnoborder
            GamepadButton.BUTTON_4 -> R.drawable.emulator_engine_xb_btnynoborder
            else -> null
        }

        resourceId?.let {
            VectorDrawableCompat.create(context.resources, it, null)
        }
    }
}
