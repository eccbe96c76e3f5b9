/*
 * Shows one gamepad button as an icon and turns touches on it into key DOWN and UP events for the
 * gamepad input handler. The touch listener follows only the pointer that started the gesture. It
 * tints the icon with the pressed colour on DOWN and clears the tint on UP or cancel, with
 * optional haptic feedback on press. The icon comes from the gamepad icon map, keyed by the
 * control's button. It is replaced when the virtual gamepad type changes, and the init block sets
 * the icon and idle tint when the view is built.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.KeyEventAction
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.button.ButtonControl
import com.zalrodor.rewasd.tools.performHapticFeedback
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorControllers
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorGamepad
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.IControlViewEventHandler
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.BaseGamepadControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.IVirtualGamepadTypeAware

class GamepadButtonControlView(
    context: Context,
    override val control: ButtonControl,
    inputHandler: IGamepadHandler,
    viewEventHandler: IControlViewEventHandler,
    displayWidth: Int,
    displayHeight: Int
) : BaseGamepadControlView(context, control, inputHandler, viewEventHandler, displayWidth, displayHeight),
    IVirtualGamepadTypeAware {

    override val minWidth: Float = 70f.dpToPx(context)
    override val minHeight: Float = 70f.dpToPx(context)
    override val mainViewMarginDp: Float = MAIN_VIEW_MARGIN_DP
    /**
     * FIT_XY stretches the icon to fill the view bounds, ignoring its aspect ratio.
     */
    override val mainView: ImageView by lazy { ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_XY } }
    override val normalModeTouchListener = object : OnTouchListener {

        // Pointer id taken from ACTION_DOWN; it stays -1 until the first touch. Only this
        // pointer's down and up send events, so a second finger cannot send a duplicate DOWN or an
        // early UP.
        private var initialPointerId = -1

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val pointerId = event.getPointerId(event.actionIndex)
            // MOVE is consumed without sending anything, so sliding a held finger keeps the button
            // down until up or cancel.
            if (event.actionMasked == MotionEvent.ACTION_MOVE) {
                return true
            } else if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                initialPointerId = pointerId
            }
            var action: KeyEventAction

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                    // Example: finger 0 goes down, so initialPointerId is 0. Finger 1 then sends
                    // POINTER_DOWN with id 1, which does not match, so the event is consumed with
                    // no key event.
                    if (initialPointerId != pointerId) {
                        return true
                    }
                    action = KeyEventAction.DOWN
                    mainView.imageTintList = getPressedColorStateList()
                    // SRC_ATOP paints the pressed colour only over the icon's opaque pixels.
                    mainView.imageTintMode = PorterDuff.Mode.SRC_ATOP
                    if (isHapticFeedbackEnabled) {
                        this@GamepadButtonControlView.performHapticFeedback()
                    }
                }
                // CANCEL counts as a release, so the emulated button does not stay held when the
                // system takes the gesture away.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL -> {
                    if (initialPointerId != pointerId) {
                        return true
                    }
                    action = KeyEventAction.UP
                    // The idle tint list is null, which removes the tint and shows the icon in its
                    // own colours.
                    mainView.imageTintList = getIdleColorStateList()
                }
                else -> return true // Safely ignoring MotionEvent
            }

            // Each accepted event sends exactly one DOWN or UP for this control's button.
            inputHandler.onGamepadKeyEvent((control as ButtonControl).button, action)

            return true
        }
    }

    init {
        // This runs after this class's property initializers, so mainView and the size fields
        // already exist when the icon is set.
        onInited()
    }

    override fun onInited() {
        super.onInited()
        setImageResource(
            EmulatorControllers.map[EngineControllerType.Gamepad]!!.icons[(control as ButtonControl).button]!!
        )
        mainView.imageTintList = getIdleColorStateList()
    }

    override fun setEditMode(value: Boolean) {
        super.setEditMode(value)
        // The tint is reset when the mode switches, so a button held at that moment does not stay
        // highlighted.
        mainView.imageTintList = getIdleColorStateList()
    }

    /**
     * Left empty on purpose: no colour is drawn behind the icon.
     */
    override fun setBackgroundColorForMainView(color: Int) {
        //no background
    }

    private fun getIdleColorStateList(): ColorStateList? {
        return null
    }

    private fun getPressedColorStateList(): ColorStateList {
        // A single enabled state mapped to the pressed colour; a new list is built on every press.
        return ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(ContextCompat.getColor(context, R.color.emulatorControlPressed))
        )
    }

    fun setImageResource(resId: Int) {
        mainView.setImageResource(resId)
    }

    override fun setVirtualGamepadType(virtualGamepadType: VirtualGamepadType) {
        // The cast throws if the gamepad entry is not an EmulatorGamepad, and !! throws if the
        // chosen icon set has no icon for this button.
        setImageResource(
            (EmulatorControllers.map[EngineControllerType.Gamepad]!! as EmulatorGamepad).getIconsForVirtualGamepad(
                virtualGamepadType
            )[(control as ButtonControl).button]!!
        )
    }

    companion object {
        const val MAIN_VIEW_MARGIN_DP = 16f
    }
}
