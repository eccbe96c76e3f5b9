/*
 * Shows a gamepad trigger as a tinted icon and turns touches on it into trigger values sent
 * through inputHandler.onTriggerEvent. The touch listener in use is chosen on each access from
 * control.settings.behavior: swipe, hold or digital. Each listener tints the icon on press and
 * sends 0 on release. The two analog modes also show a TriggerProgressView in a popup beside the
 * control. Detaching the view or switching edit mode calls the current listener's onTouchStopped,
 * so a held trigger is released.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.trigger

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.TriggerType
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.trigger.TriggerBehavior
import com.zalrodor.rewasd.database.controlleremulator.models.trigger.TriggerControl
import com.zalrodor.rewasd.tools.performHapticFeedback
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorControllers
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorGamepad
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.IControlViewEventHandler
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.BaseGamepadControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.IVirtualGamepadTypeAware

import java.util.concurrent.CancellationException

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GamepadTriggerControlView(
    context: Context,
    override val control: TriggerControl,
    inputHandler: IGamepadHandler,
    viewEventsHandler: IControlViewEventHandler,
    displayWidth: Int,
    displayHeight: Int,
) : BaseGamepadControlView(context, control, inputHandler, viewEventsHandler, displayWidth, displayHeight),
    IVirtualGamepadTypeAware {

    override val minWidth: Float = 70.0f.dpToPx(context)
    override val minHeight: Float = 70.0f.dpToPx(context)
    override val hasSettings: Boolean = true

    override val mainViewMarginDp = 16f
    override val mainView: ImageView by lazy {
        ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
        }
    }

    /**
     * This is a getter, so a behavior change takes effect on the next touch; onTouchStopped is
     * also sent to whichever listener the behavior names at that moment.
     */
    override val normalModeTouchListener: ITriggerTouchListener get() = when (control.settings.behavior) {
        TriggerBehavior.AnalogSwipe -> analogSwipeTouchListener
        TriggerBehavior.AnalogHold -> analogHoldTouchListener
        TriggerBehavior.Digital -> digitalTouchListener
    }

    internal val progressView = TriggerProgressView(context)
    /**
     * This placeholder popup fills the parent and is replaced in onSizeChanged once the control's
     * size is known.
     */
    private var zonePopup = PopupWindow(progressView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    private var progressJob: Job? = null

    private val analogSwipeTouchListener = AnalogSwipeTouchListener()
    private val analogHoldTouchListener = AnalogHoldTouchListener()
    private val digitalTouchListener = DigitalTouchListener()

    init {
        onInited()
    }

    override fun onInited() {
        super.onInited()
        // Throws if EmulatorGamepad.icons has no entry for this trigger type.
        val viewId = EmulatorGamepad.icons[control.triggerType]!!
        mainView.setImageResource(viewId)
        mainView.imageTintList = idleColorStateList
    }

    /**
     * A null tint list removes the pressed tint and restores the icon's own colours.
     */
    private val idleColorStateList: ColorStateList? get() = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The popup is a strip as tall as the control and a fifth of its width, for example 40x150
        // px for a 200x150 control.
        zonePopup = PopupWindow(progressView, (w * POPUP_WIDTH_MULTIPLIER).toInt(), h)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        normalModeTouchListener.onTouchStopped()
    }

    override fun setEditMode(value: Boolean) {
        super.setEditMode(value)
        normalModeTouchListener.onTouchStopped()
    }

    override fun setVirtualGamepadType(virtualGamepadType: VirtualGamepadType) {
        // Both lookups use !!, so a missing controller entry or trigger icon throws.
        val viewId = (EmulatorControllers.map[EngineControllerType.Gamepad]!! as EmulatorGamepad).getIconsForVirtualGamepad(virtualGamepadType)[control.triggerType]!!
        mainView.setImageResource(viewId)
    }

    override fun setBackgroundColorForMainView(color: Int) {
        // nothing to do
    }

    /**
     * Scales 0..1 to 0..FULL_PRESS_VALUE. For example, 0.5 gives 16384 and 1 gives 32768, which
     * still fits in a UShort.
     */
    internal fun reportTrigger(value: Float) {
        val intValue = (FULL_PRESS_VALUE * value).toInt()
        inputHandler.onTriggerEvent(control.triggerType, intValue.toUShort())
    }

    private val pressedColorStateList: ColorStateList get() {
        // The single enabled state paints every enabled icon in the pressed colour; SRC_ATOP
        // limits the tint to the icon's opaque pixels.
        return ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(ContextCompat.getColor(context, R.color.emulatorControlPressed))) // pressed
    }

    inner class AnalogHoldTouchListener : ITriggerTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> onTouchStarted()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onTouchStopped()
            }
            return true
        }

        override fun onTouchStarted() {
            mainView.imageTintList = pressedColorStateList
            mainView.imageTintMode = PorterDuff.Mode.SRC_ATOP
            if (isHapticFeedbackEnabled) performHapticFeedback()
            startProgress()
        }

        override fun onTouchStopped() {
            mainView.imageTintList = idleColorStateList
            stopProgress()
        }

        private fun startProgress() {
            // Runs on the main thread because the loop changes progressView and the popup. The job
            // is cancelled by stopProgress on release.
            progressJob = CoroutineScope(Dispatchers.Main).launch {
                try {
                    showPopup()
                    // The delay per step is a hundredth of the configured time, in milliseconds.
                    // With time 1000, each 0.01 step waits 10 ms.
                    val delta = PROGRESS_STEP * control.settings.time
                    while (true) {
                        // The value starts from TriggerProgressView's floor of 0.1, so the first
                        // report is 0.11 (3604). After 90 steps it reaches 1, and the loop then
                        // keeps reporting the full value until cancelled.
                        progressView.value += PROGRESS_STEP
                        reportTrigger(progressView.value)
                        delay(delta.toLong())
                    }
                } catch (e: CancellationException) {
                    // cancellation is how the progress gets stopped
                } finally {
                    // reset progress and trigger value whenever the progress ends
                    progressView.value = 0f
                    reportTrigger(0f)
                    hidePopup()
                }
            }
        }

        private fun stopProgress() {
            progressJob?.cancel()
        }
    }

    inner class DigitalTouchListener : ITriggerTouchListener {

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> onTouchStarted()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onTouchStopped()
            }
            return true
        }

        override fun onTouchStarted() {
            mainView.imageTintList = pressedColorStateList
            mainView.imageTintMode = PorterDuff.Mode.SRC_ATOP
            if (isHapticFeedbackEnabled) performHapticFeedback()
            // A digital trigger only ever sends the full value (32768) or 0.
            reportTrigger(1f)
        }

        override fun onTouchStopped() {
            mainView.imageTintList = idleColorStateList
            reportTrigger(0f)
        }
    }

    inner class AnalogSwipeTouchListener : ITriggerTouchListener {
        /**
         * value is the current trigger fraction, 0..1. prevY is the finger's y at the previous
         * event, used to measure each move.
         */
        private var value: Float = 0.0f
        private var prevY: Float = 0.0f

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    prevY = event.y
                    onTouchStarted()
                    // Each new touch starts from a small value rather than 0, so a press with no
                    // movement still sends a non-zero trigger.
                    value = MIN_VALUE
                }

                MotionEvent.ACTION_UP -> {
                    onTouchStopped()
                    value = 0f
                }

                MotionEvent.ACTION_CANCEL -> {
                    onTouchStopped()
                    value = 0f
                }

                MotionEvent.ACTION_MOVE -> {
                    // Moving up raises the value by the distance as a fraction of the control's
                    // height, times the sensitivity. For example, a 50 px upward move on a 200 px
                    // control with sensitivity 2 adds 0.5.
                    value += ((prevY - event.y) / height) * control.settings.sensitivity
                    value = max(0f, min(1f, value))
                    prevY = event.y
                }
            }
            // Runs after every event, including up and cancel. It reads value when it runs, so a
            // release still ends on a 0 report.
            post {
                progressView.value = value
                reportTrigger(value)
            }
            return true
        }

        override fun onTouchStarted() {
            mainView.imageTintList = pressedColorStateList
            mainView.imageTintMode = PorterDuff.Mode.SRC_ATOP
            if (isHapticFeedbackEnabled) performHapticFeedback()
            showPopup()
        }

        override fun onTouchStopped() {
            mainView.imageTintList = idleColorStateList
            hidePopup()
            value = 0f
            reportTrigger(0f)
        }
    }

    interface ITriggerTouchListener : View.OnTouchListener {
        fun onTouchStarted()
        fun onTouchStopped()
    }

    internal fun showPopup() {
        val location = IntArray(2)
        this@GamepadTriggerControlView.getLocationOnScreen(location)
        // The popup goes to the right of a left trigger and to the left of any other trigger. The
        // vertical position uses screen coordinates, while the horizontal one uses the view's x
        // within its parent.
        val popupXOffset = if (control.triggerType == TriggerType.LEFT) {
            width
        } else {
            -(width * POPUP_WIDTH_MULTIPLIER)
        }
        zonePopup.showAtLocation(this@GamepadTriggerControlView, Gravity.NO_GRAVITY, x.toInt() + popupXOffset.toInt(), location[1])
    }

    internal fun hidePopup() {
        zonePopup.dismiss()
    }

    companion object {
        const val PROGRESS_STEP = 0.01f
        const val POPUP_WIDTH_MULTIPLIER = 0.2f
        const val FULL_PRESS_VALUE = 32768
        const val MIN_VALUE = 0.03f
        const val MAX_VALUE = 1f
    }
}
