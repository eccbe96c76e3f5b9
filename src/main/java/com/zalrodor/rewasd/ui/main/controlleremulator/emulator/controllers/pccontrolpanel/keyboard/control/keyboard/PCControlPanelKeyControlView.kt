/*
 * Shows one keyboard key as a touch target and sends key down and up events for it to the keyboard
 * handler. The touch listener follows only the pointer that started the gesture, highlights the
 * KeyView while it is held, and gives haptic feedback on press. A cancel always releases the key,
 * and setLockedKeys shows the key as pressed while it is locked.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.control.keyboard

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.KeyEventAction
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.IKeyboardHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages.InputLocaleId
import com.zalrodor.rewasd.database.controlleremulator.models.button.KeyboardKeyControl
import com.zalrodor.rewasd.tools.performHapticFeedback
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorPCControlPanel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.IControlViewEventHandler
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.BaseKeyboardControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.keyboard.KeyView

class PCControlPanelKeyControlView(
    context: Context,
    override val control: KeyboardKeyControl,
    inputHandler: IKeyboardHandler,
    viewEventHandler: IControlViewEventHandler,
    displayWidth: Int,
    displayHeight: Int
) : BaseKeyboardControlView(context, control, inputHandler, viewEventHandler, displayWidth, displayHeight) {

    /**
     * Setting a locale passes it on to the KeyView, and creates that lazy view if it does not
     * exist yet.
     */
    override var localeId: InputLocaleId = EmulatorPCControlPanel.Keyboard.DEFAULT_LOCALE_ID
        set(value) {
            field = value
            mainView.localeId = value
        }

    /**
     * The key can't be sized below 80 dp on either side.
     */
    override val minWidth: Float = 80f.dpToPx(context)
    override val minHeight: Float = 80f.dpToPx(context)

    override val normalModeTouchListener: OnTouchListener = OnTouchListener { _, motionEvent ->
        val pointerId = motionEvent.getPointerId(motionEvent.actionIndex)

        if (motionEvent.actionMasked == MotionEvent.ACTION_MOVE) {
            // Moves are consumed without sending any key event
            return@OnTouchListener true
        }

        // Only a first-finger DOWN sets the tracked pointer. A POINTER_DOWN from an extra finger
        // leaves it unchanged, so the checks below ignore that finger.
        if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
            initialPointerId = pointerId
        }

        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_POINTER_DOWN  -> {
                // Example: finger 0 goes down and sends DOWN. Finger 1 then arrives as
                // POINTER_DOWN and returns here without sending anything, and its later POINTER_UP
                // is skipped the same way.
                if (initialPointerId != pointerId) return@OnTouchListener true

                mainView.isHighlighted = true
                if (isHapticFeedbackEnabled) {
                    this@PCControlPanelKeyControlView.performHapticFeedback()
                }

                inputHandler.onKeyboardEvent(control.key, KeyEventAction.DOWN)
                return@OnTouchListener true

            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_POINTER_UP -> {
                if (initialPointerId != pointerId) return@OnTouchListener true

                mainView.isHighlighted = false
                inputHandler.onKeyboardEvent(control.key, KeyEventAction.UP)
                return@OnTouchListener true
            }
            // Cancel skips the pointer check, so an UP is sent whichever pointer was tracked.
            MotionEvent.ACTION_CANCEL -> {
                mainView.isHighlighted = false
                inputHandler.onKeyboardEvent(control.key, KeyEventAction.UP)
                return@OnTouchListener true
            }
        }

        return@OnTouchListener true
    }

    override val mainView: KeyView by lazy {
        KeyView(
            context,
            control.key,
            CORNER_RADIUS_DP,
            STROKE_WIDTH_DP
        ).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
        }
    }

    /**
     * Id of the pointer whose DOWN started the current gesture, and -1 before the first touch. An
     * UP does not reset it, but each ACTION_DOWN overwrites it.
     */
    private var initialPointerId = -1

    override fun setLockedKeys(keys: List<UByte>) {
        mainView.isPressed = keys.contains(control.key)
    }

    companion object {
        const val CORNER_RADIUS_DP = 12f
        const val STROKE_WIDTH_DP = 2f
    }

    /**
     * This block comes after every property initializer, so onInited runs only once this class's
     * fields hold their values.
     */
    init {
        onInited()
    }

}
