/*
 * Wraps a GamepadTouchpadView as a resizable gamepad control, forwarding haptic feedback, the
 * normal-mode touch listener and redraw requests to that inner view. The inner view is built
 * lazily on first access to mainView, so any of these calls creates it.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.touchpad

import android.content.Context
import android.view.View

import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.GamepadTouchpadControl
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.IControlViewEventHandler
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.BaseGamepadControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.IRedrawableControlView

class GamepadTouchpadControlView constructor(
  context: Context,
  override val control: GamepadTouchpadControl,
  inputHandler: IGamepadHandler,
  viewEventsHandler: IControlViewEventHandler,
  displayWidth: Int,
  displayHeight: Int
): BaseGamepadControlView(context, control, inputHandler, viewEventsHandler, displayWidth, displayHeight),
  IRedrawableControlView {

  private val mainViewLazy by lazy { GamepadTouchpadView(context, control, inputHandler) }
  override val mainView: GamepadTouchpadView get() = mainViewLazy

  override val hasSettings = true

  /**
   * Lower size bounds in dp are converted to pixels for the current display density.
   */
  override val minWidth = 191.9f.dpToPx(context)
  override val minHeight = 131.73999f.dpToPx(context)

  /**
   * Property initializers above run before this block, so by the time onInited is called the
   * overridden size limits and hasSettings already hold their values.
   */
  init {
    super.onInited()
  }

  override fun isHapticFeedbackEnabled(): Boolean = mainView.isHapticFeedbackEnabled

  override fun setHapticFeedbackEnabled(value: Boolean) {
    mainView.isHapticFeedbackEnabled = value
  }

  override val normalModeTouchListener: View.OnTouchListener
    get() = mainView.normalModeTouchListener

  override fun redraw() {
    mainView.redraw()
  }
}
