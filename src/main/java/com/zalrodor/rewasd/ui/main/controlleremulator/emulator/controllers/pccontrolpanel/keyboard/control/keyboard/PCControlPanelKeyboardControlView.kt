/*
 * Hosts a full on-screen keyboard inside a fixed-size panel that can't be deleted. The keyboard is
 * built from the control's stored layout, color scheme and smart-shift flag. Touches go straight
 * to KeyboardView, which reports keys to the keyboard handler itself. Locale, locked keys and
 * background color are passed on to that view, and redraw rebuilds it from control.settings.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.control.keyboard

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout

import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.IKeyboardHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages.InputLocaleId
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.keyboard.KeyboardControl
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorPCControlPanel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.IControlViewEventHandler
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.BaseKeyboardControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.IRedrawableControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.keyboard.KeyboardView

class PCControlPanelKeyboardControlView(
    context: Context,
    override val control: KeyboardControl,
    inputHandler: IKeyboardHandler,
    viewEventHandler: IControlViewEventHandler,
    displayWidth: Int,
    displayHeight: Int
) : BaseKeyboardControlView(context, control, inputHandler, viewEventHandler, displayWidth, displayHeight), IRedrawableControlView {

    /**
     * The panel keeps its stored size and can't be removed, but it offers settings.
     */
    override val isResizable: Boolean = false
    override val isDeletable: Boolean = false
    override val hasSettings = true

    override var localeId: InputLocaleId = EmulatorPCControlPanel.Keyboard.DEFAULT_LOCALE_ID
        set(value) {
            field = value
            mainView.localeId = value
        }

    /**
     * The minimum size is half the stored size, so a 300 dp wide control gives 150 dp, converted
     * to pixels.
     */
    override val minWidth: Float = control.width.dpToPx(context) / 2
    override val minHeight: Float = control.height.dpToPx(context) / 2

    /**
     * The value returned by KeyboardView.onTouch decides whether the event counts as handled.
     */
    override val normalModeTouchListener: OnTouchListener = OnTouchListener { _, motionEvent ->
        mainView.onTouch(motionEvent)
    }

    override val mainViewMarginDp: Float = 4f

    /**
     * This view is built on first access. The margin is taken off both sides. At a density of 2, a
     * 600 dp wide control is 1200 px and the 4 dp margin is 8 px, so the keyboard gets 1200 - 16 =
     * 1184 px.
     */
    override val mainView: KeyboardView by lazy {
        val mainViewMarginDpPx = mainViewMarginDp.dpToPx(context)
        val keyboardWidth = control.width.dpToPx(context)
        val keyboardHeight = control.height.dpToPx(context)

        KeyboardView(
            context,
            control.settings.layout,
            control.settings.colorScheme,
            control.settings.isSmartShift,
            inputHandler,
            (keyboardWidth - mainViewMarginDpPx * 2).toInt(),
            (keyboardHeight - mainViewMarginDpPx * 2).toInt(),
            ADDITIONAL_KEYBOARD_TO_MAIN_KEYBOARD_WIDTH_RATIO,
            KEYBOARD_PADDING_DP.dpToPx(context)
        ).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )

            // At first the two leading and two trailing radius values are zero and the middle four
            // are cornerRadiusPx. Redraw later sets all eight to the radius.
            setCorners(floatArrayOf(
                0f,
                0f,
                cornerRadiusPx,
                cornerRadiusPx,
                cornerRadiusPx,
                cornerRadiusPx,
                0f,
                0f
            ))
        }
    }
    private val cornerRadiusPx: Float = KEYBOARD_CORNER_RADIUS_DP.dpToPx(context)


    private var lockedKeys: List<UByte> = emptyList()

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
        this.lockedKeys = keys
        mainView.setLockedKeys(lockedKeys)
    }

    override fun redraw() {
        // Rebuilds the keyboard from the current settings, so a changed layout, color scheme or
        // smart-shift flag takes effect without creating this view again.
        mainView.redraw(
            control.settings.layout,
            control.settings.colorScheme,
            control.settings.isSmartShift,
        )
        mainView.setCorners(FloatArray(8) { cornerRadiusPx })
    }


    companion object {
        const val KEYBOARD_PADDING_DP = 16f
        /**
         * One third, given to KeyboardView as the width ratio of the additional keyboard to the
         * main one.
         */
        const val ADDITIONAL_KEYBOARD_TO_MAIN_KEYBOARD_WIDTH_RATIO = 0.33333334f
        const val KEYBOARD_CORNER_RADIUS_DP = 12f
    }

    /**
     * This block comes after every property initializer, so onInited runs once cornerRadiusPx and
     * lockedKeys are set.
     */
    init {
        onInited()
    }
}
