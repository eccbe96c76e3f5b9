/*
 * Lays out a touchpad as a vertical stack: a touch zone that takes most of the height and, unless
 * separateClick is set, a click strip beneath it. prepare builds the stack from the current
 * settings, and redraw clears and rebuilds it, so a changed setting shows only after redraw.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.touchpad

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout

import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.GamepadTouchpadControl
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad.ITouchClickParams
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.gamepad.touchpad.BaseGamepadTouchpadView

class GamepadTouchpadView constructor(
  context: Context,
  private val control: GamepadTouchpadControl,
  inputHandler: IGamepadHandler
) : BaseGamepadTouchpadView(context, inputHandler),
    ITouchClickParams {

  companion object {
    // Corner radius of the touch zone and click areas, in dp
    const val CORNER_RADIUS_DP = 12f
  }

  override val clickIconRes: Int = R.drawable.touchpad_click

  /**
   * Subtracts 40% of the strip height, truncated, leaving the icon about 60% as tall: a 100 px
   * strip gives 100 - 40 = 60, and a 12 px strip gives 12 - 4 = 8.
   */
  override val clickIconSize: Int
    get() = touchClick.height - (touchClick.height / 5f * 2).toInt()

  init {
    prepare()
  }

  fun redraw() {
    // The same touchZone and touchClick children are added again by prepare, and Android throws if
    // addView gets a child that still has a parent.
    removeAllViews()
    prepare()
  }

  fun prepare() {
    orientation = VERTICAL

    val layoutParamsTouchZone = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        0,
        1f
    )

    // Both children have height 0, so the height is split by weight 1 : 0.4. A 140 px view gives
    // the zone 100 px and the strip 40 px.
    val layoutParamsTouchClick = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        0,
        0.4f
    )

    // Without a separate click area below it, the touch zone is rounded on all corners
    touchZone.corners = (
        if (control.settings.separateClick) {
          floatArrayOf(
              CORNER_RADIUS_DP.dpToPx(touchZone.context), CORNER_RADIUS_DP.dpToPx(touchZone.context),
              CORNER_RADIUS_DP.dpToPx(touchZone.context), CORNER_RADIUS_DP.dpToPx(touchZone.context),
              CORNER_RADIUS_DP.dpToPx(touchZone.context), CORNER_RADIUS_DP.dpToPx(touchZone.context),
              CORNER_RADIUS_DP.dpToPx(touchZone.context), CORNER_RADIUS_DP.dpToPx(touchZone.context)
          )
        } else {
          // Only the first four values carry a radius here, and touchClick's array below is the
          // mirror image, where only the last four do.
          floatArrayOf(
              CORNER_RADIUS_DP.dpToPx(touchZone.context), CORNER_RADIUS_DP.dpToPx(touchZone.context),
              CORNER_RADIUS_DP.dpToPx(touchZone.context), CORNER_RADIUS_DP.dpToPx(touchZone.context),
              0f, 0f,
              0f, 0f
          )
        }
    )

    touchClick.corners = (
      floatArrayOf(
          0f, 0f,
          0f, 0f,
          CORNER_RADIUS_DP.dpToPx(touchClick.context), CORNER_RADIUS_DP.dpToPx(touchClick.context),
          CORNER_RADIUS_DP.dpToPx(touchClick.context), CORNER_RADIUS_DP.dpToPx(touchClick.context)
      )
    )

    addView(touchZone, layoutParamsTouchZone)

    if (!control.settings.separateClick) {
      addView(touchClick, layoutParamsTouchClick)
    }
  }
}
