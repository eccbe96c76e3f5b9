/*
 * Supplies the directional-pad icon drawables for a four-button circular group; hit-testing, key
 * events, dimming and drawing come from FourGamepadButtonEightZoneCircularGroupView.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.gamepad.button.group.circular

import android.content.Context
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.group.ButtonGroupControl

class DPADCircularGroupView(
    context: Context,
    inputHandler: IGamepadHandler,
    control: ButtonGroupControl,
) :
    FourGamepadButtonEightZoneCircularGroupView(context, inputHandler, control) {

    /**
     * Order follows control.buttons, not this when block, so the slot an arrow is drawn in depends
     * on its button's place in that list. Unmatched buttons and drawables that fail to load are
     * dropped.
     */
    override val icons: List<VectorDrawableCompat> = control.buttons.mapNotNull { button ->
        val resourceId = when (button) {
            GamepadButton.BTN_DPAD_UP -> R.drawable.emulator_engine_dpadupnoborder
            GamepadButton.BTN_DPAD_DOWN -> R.drawable.emulator_engine_dpaddownnoborder
            GamepadButton.BTN_DPAD_LEFT -> R.drawable.emulator_engine_dpadleftnoborder
            GamepadButton.BTN_DPAD_RIGHT -> R.drawable.emulator_engine_dpadrightnoborder
            else -> null
        }

        resourceId?.let {
            VectorDrawableCompat.create(context.resources, it, null)
        }
    }

}
