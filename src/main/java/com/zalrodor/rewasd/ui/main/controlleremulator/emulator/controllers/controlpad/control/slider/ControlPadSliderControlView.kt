/*
 * Places a slider control on the control pad and hands drawing and touch handling to a SliderView,
 * which is created lazily as mainView and reports to the gamepad input handler. The base class
 * receives the control, handlers and display size. This subclass supplies the normal-mode touch
 * listener, minimum size and background colour from mainView. Switching edit mode shows or hides a
 * centred left or right slider icon and resets the slider to zero, which also sends zero to the
 * input handler.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.slider

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.SliderType
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.slider.SliderControl
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.IControlViewEventHandler
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.BaseGamepadControlView

class ControlPadSliderControlView(
    context: Context,
    override val control: SliderControl,
    inputHandler: IGamepadHandler,
    viewEventsHandler: IControlViewEventHandler,
    displayWidth: Int,
    displayHeight: Int
) : BaseGamepadControlView(
    context,
    control,
    inputHandler,
    viewEventsHandler,
    displayWidth,
    displayHeight
) {

    override val hasSettings = true
    /**
     * Lazy, so the SliderView is only built when the base class or a member first reads mainView.
     */
    override val mainView: SliderView by lazy { SliderView(context, inputHandler, control) }
    private val sliderIndicatorView: View

    /**
     * Read on every access, so it follows whichever Hold or slide behaviour the control settings
     * hold at that moment.
     */
    override val normalModeTouchListener: View.OnTouchListener
        get() = mainView.normalModeTouchListener

    override val minWidth: Float
        get() = 60f.dpToPx(context)

    override val minHeight: Float
        get() = 208f.dpToPx(context)

    override fun setBackgroundColorForMainView(color: Int) = mainView.setBackgroundColor(color)

    /**
     * resetProgress runs both on entering and on leaving edit mode, so no value left over from a
     * touch remains.
     */
    override fun setEditMode(value: Boolean) {
        super.setEditMode(value)
        sliderIndicatorView.visibility = if (value) View.VISIBLE else View.GONE
        mainView.resetProgress()
    }

    init {
        onInited()

        // Centered left/right slider icon, only shown in edit mode
        sliderIndicatorView = ImageView(context).apply {
            // Any slider type other than LEFT gets the right-slider icon.
            setImageResource(
                if (control.sliderType == SliderType.LEFT) R.drawable.ic_icoenginelslider else R.drawable.ic_icoenginerslider
            )
            visibility = View.GONE
        }

        addView(
            sliderIndicatorView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER }
        )
    }
}
