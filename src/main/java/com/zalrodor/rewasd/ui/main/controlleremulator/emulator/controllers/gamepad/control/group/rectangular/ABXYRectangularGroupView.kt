/*
 * Builds the face-button icons for a rectangular four-button group, choosing drawables by the
 * active virtual gamepad type. The companion tables map each gamepad button to a drawable
 * resource, one table per type plus a default. setVirtualGamepadType rebuilds the icon list in the
 * order of the control's buttons. It then lays the icons out at the view's current size and
 * redraws. icons stays empty until setVirtualGamepadType runs.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.group.rectangular

import android.content.Context
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.group.ButtonGroupControl
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.IVirtualGamepadTypeAware

class ABXYRectangularGroupView(context: Context, inputHandler: IGamepadHandler, control: ButtonGroupControl) :
  FourGamepadButtonEightZoneRectangularGroupView(context, inputHandler, control),
  IVirtualGamepadTypeAware {
  companion object {
    /**
     * Same mapping as the Xbox360 entry; read only by the fallback branch, per button, with a
     * missing button turned into resource 0 and dropped.
     */
    val iconsDefault = mapOf(
      Pair(GamepadButton.BUTTON_4, R.drawable.emulator_engine_xb_btnynoborder),
      Pair(GamepadButton.BUTTON_2, R.drawable.emulator_engine_xb_btnbnoborder),
      Pair(GamepadButton.BUTTON_1, R.drawable.emulator_engine_xb_btnanoborder),
      Pair(GamepadButton.BUTTON_3, R.drawable.emulator_engine_xb_btnxnoborder)
    )

    /**
     * The NintendoSwitchPro entry reuses the Xbox drawables with letters moved: BUTTON_4 gets x,
     * BUTTON_2 a, BUTTON_1 b, BUTTON_3 y.
     */
    val iconsForVirtualGamepadType =
      mapOf(
        Pair(
          VirtualGamepadType.Xbox360, mapOf(
            Pair(GamepadButton.BUTTON_4, R.drawable.emulator_engine_xb_btnynoborder),
            Pair(GamepadButton.BUTTON_2, R.drawable.emulator_engine_xb_btnbnoborder),
            Pair(GamepadButton.BUTTON_1, R.drawable.emulator_engine_xb_btnanoborder),
            Pair(GamepadButton.BUTTON_3, R.drawable.emulator_engine_xb_btnxnoborder)
          )
        ),
        Pair(
          VirtualGamepadType.XboxOneBT, mapOf(
            Pair(GamepadButton.BUTTON_4, R.drawable.emulator_engine_xb_btnynoborder),
            Pair(GamepadButton.BUTTON_2, R.drawable.emulator_engine_xb_btnbnoborder),
            Pair(GamepadButton.BUTTON_1, R.drawable.emulator_engine_xb_btnanoborder),
            Pair(GamepadButton.BUTTON_3, R.drawable.emulator_engine_xb_btnxnoborder)
          )
        ),
        Pair(
          VirtualGamepadType.SonyDualshock3, mapOf(
            Pair(GamepadButton.BUTTON_4, R.drawable.emulator_engine_ds_btntrianglenoborder),
            Pair(GamepadButton.BUTTON_2, R.drawable.emulator_engine_ds_btncirclenoborder),
            Pair(GamepadButton.BUTTON_1, R.drawable.emulator_engine_ds_btncrossnoborder),
            Pair(GamepadButton.BUTTON_3, R.drawable.emulator_engine_ds_btnsquarenoborder)
          )
        ),
        Pair(
          VirtualGamepadType.SonyDualshock4, mapOf(
            Pair(GamepadButton.BUTTON_4, R.drawable.emulator_engine_ds_btntrianglenoborder),
            Pair(GamepadButton.BUTTON_2, R.drawable.emulator_engine_ds_btncirclenoborder),
            Pair(GamepadButton.BUTTON_1, R.drawable.emulator_engine_ds_btncrossnoborder),
            Pair(GamepadButton.BUTTON_3, R.drawable.emulator_engine_ds_btnsquarenoborder)
          )
        ),
        Pair(
          VirtualGamepadType.NintendoSwitchPro, mapOf(
            Pair(GamepadButton.BUTTON_4, R.drawable.emulator_engine_xb_btnxnoborder),
            Pair(GamepadButton.BUTTON_2, R.drawable.emulator_engine_xb_btnanoborder),
            Pair(GamepadButton.BUTTON_1, R.drawable.emulator_engine_xb_btnbnoborder),
            Pair(GamepadButton.BUTTON_3, R.drawable.emulator_engine_xb_btnynoborder)
          )
        )
      )
  }

  /**
   * Backing list for icons; replaced wholesale on each type change, never mutated in place.
   */
  private var _icons: List<VectorDrawableCompat> = listOf()

  override val icons get() = _icons

  override fun setVirtualGamepadType(virtualGamepadType: VirtualGamepadType) {
    // Icons follow control.buttons order, and buttons without a drawable are dropped, so the list
    // can be shorter than buttons. Example: buttons [BUTTON_1, BUTTON_4] with SonyDualshock4 yield
    // [cross, triangle].
    _icons = virtualGamepadType?.let {
      control.buttons
        .map { button ->
          iconsForVirtualGamepadType[virtualGamepadType]!![button].let {
            it?.let {
              // Resource id 0 counts as no icon; a null from VectorDrawableCompat.create is also
              // removed by filterNotNull.
              if (it != 0) VectorDrawableCompat.create(context.resources, it, null) else null
            }
          }
        }.filterNotNull()
    } ?: control.buttons
      .map { button ->
        (iconsDefault[button] ?: 0)
          .let { if (it != 0) VectorDrawableCompat.create(context.resources, it, null) else null }
      }
      .filterNotNull()
    // Uses the current width and height, which are 0 if called before layout.
    positionIcons(width, height)
    redraw()
  }
}
