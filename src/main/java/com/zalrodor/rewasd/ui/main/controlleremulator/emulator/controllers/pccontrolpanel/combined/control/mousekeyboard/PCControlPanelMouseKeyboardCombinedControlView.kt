/*
 * Control view for the combined mouse-and-keyboard panel. It fills the whole display with a lazily
 * built PCControlPanelMouseKeyboardView and forwards locale, locked keys, orientation, redraw and
 * normal-mode touches to that view. The control cannot be resized, deleted or configured, and its
 * minimum size equals the display size.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.combined.control.mousekeyboard

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.IKeyboardHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages.InputLocaleId
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.mouse.IMouseHandler
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorOrientation
import com.zalrodor.rewasd.database.controlleremulator.models.mousekeyboard.MouseKeyboardCombinedControl
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.IControlViewEventHandler
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.BaseControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.IKeyboardControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.IOrientationAwareView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.IRedrawableControlView

class PCControlPanelMouseKeyboardCombinedControlView(
    context: Context,
    override val control: MouseKeyboardCombinedControl,
    private val keyboardHandler: IKeyboardHandler,
    private val mouseHandler: IMouseHandler,
    viewEventHandler: IControlViewEventHandler,
    displayWidth: Int,
    displayHeight: Int
) : BaseControlView(context, control, viewEventHandler, displayWidth, displayHeight),
    IRedrawableControlView, IKeyboardControlView, IOrientationAwareView {
    /**
     * The setters are private, so these flags stay false for any caller outside this class.
     */
    override var isResizable: Boolean = false
        private set
    override var isDeletable: Boolean = false
        private set
    override var hasSettings: Boolean = false
        private set

    /**
     * The minimum size is the full display; a 1920x1080 display gives a minWidth of 1920f and a
     * minHeight of 1080f.
     */
    override val minWidth: Float = displayWidth.toFloat()
    override val minHeight: Float = displayHeight.toFloat()

    /**
     * Reading this builds mainView if it does not exist yet.
     */
    override val normalModeTouchListener: View.OnTouchListener
        get() = mainView.normalModeTouchListener

    override val mainViewMarginDp get() = 0f

    /**
     * Built on first access and sized MATCH_PARENT so it fills this frame, with zero margin.
     */
    override val mainView by lazy {
        val view = PCControlPanelMouseKeyboardView(
            context,
            control,
            keyboardHandler,
            mouseHandler,
            displayWidth,
            displayHeight
        )
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        return@lazy view
    }

    /**
     * Delegated to the inner view's property, so reads and writes of localeId go straight to
     * mainView and create it if needed.
     */
    override var localeId: InputLocaleId by mainView::localeId

    /**
     * Runs after all the property initialisers above; mainView is still created only when it is
     * first read.
     */
    init {
        onInited()
    }

    /**
     * Black, or the theme's window background colour when isBlack is false.
     */
    override fun setUseBlackBackground(isBlack: Boolean) {
        setBackgroundColorForMainView(
            if (isBlack) {
                Color.BLACK
            } else {
                context.getColor(R.color.windowBackground)
            }
        )
    }

    override fun setLockedKeys(keys: List<UByte>) {
        mainView.setLockedKeys(keys)
    }

    override fun setOrientation(orientation: EmulatorOrientation) {
        mainView.setOrientation(orientation)
    }

    override fun redraw() {
        mainView.redraw()
    }
}
