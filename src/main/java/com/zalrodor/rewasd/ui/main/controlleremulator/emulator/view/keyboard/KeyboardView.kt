/*
 * Hosts a main keyboard and, for the compound layout, four additional keyboards that can be shown
 * over the right side of the main one. Locale, haptics, background color, locked keys and corners
 * are set on this view and passed on to every child keyboard, whether or not it is attached.
 * Touches reach the opened additional keyboard before the main one. Both kinds of keyboard report
 * key presses back through the listener callbacks, which forward them to inputHandler as DOWN or
 * UP and feed the easter egg delegate.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.keyboard

import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.widget.FrameLayout
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.KeyEventAction
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.IKeyboardHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardColorScheme
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardLayout
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages.InputLocaleId
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorPCControlPanel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.IKeyboardControlView

class KeyboardView(
    context: Context,
    layout: KeyboardLayout,
    colorScheme: KeyboardColorScheme,
    customShift: Boolean,

    private val inputHandler: IKeyboardHandler,

    private val viewWidth: Int,
    private val viewHeight: Int,
    private val additionalKeyboardWidthRatio : Float,
    private val margin: Float,
) : FrameLayout(context), IKeyboardViewEasterEgg by KeyboardViewEasterEgg(), IKeyboardControlView, IKeyboardKeyEventListener {
    
    /**
     * Kept so that keyboards built later by redraw start with the last color that was set.
     */
    private var backgroundColor: Int = Color.TRANSPARENT

    /**
     * Assigned by initMainKeyboard from init and replaced on each redraw.
     */
    private lateinit var mainKeyboard: MainKeyboard
    /**
     * Initializers run in declaration order, so this list already exists when init calls
     * initMainKeyboard, which adds to it.
     */
    private val additionalKeyboards: MutableList<AdditionalKeyboard> = mutableListOf()

    /**
     * Set when showAdditionalKeyboard attaches a keyboard and reset to null on rebuild. onTouch
     * offers each event to this keyboard first.
     */
    var openedAdditionalKeyboard: AdditionalKeyboard? = null

    init {
        initMainKeyboard(layout, colorScheme, customShift)
    }

    /**
     * The initializer sets the field without running the setter, so the keyboards built in init do
     * not get this value. Only later assignments and redraw push it to them.
     */
    override var localeId: InputLocaleId = EmulatorPCControlPanel.Keyboard.DEFAULT_LOCALE_ID
        set(localeId) {
            field = localeId
            mainKeyboard.localeId = localeId
            additionalKeyboards.forEach { it.localeId = localeId }
            invalidate()
        }

    override fun setHapticFeedbackEnabled(hapticFeedbackEnabled: Boolean) {
        super.setHapticFeedbackEnabled(hapticFeedbackEnabled)
        mainKeyboard.setHapticFeedbackEnabled(hapticFeedbackEnabled)
        additionalKeyboards.forEach { it.setHapticFeedbackEnabled(hapticFeedbackEnabled) }
    }

    /**
     * View's own setBackgroundColor is not called, so this frame draws no background itself. The
     * color is only stored and handed to the child keyboards.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        mainKeyboard.setBackgroundColor(color)
        additionalKeyboards.forEach { it.setBackgroundColor(color) }
    }

    fun onTouch(event: MotionEvent): Boolean {
        // An opened additional keyboard gets the touch first; the main keyboard sees the event
        // only when that keyboard does not consume it, or when it is a cancel.
        if(this.openedAdditionalKeyboard?.onTouch(event) == true && event.actionMasked != MotionEvent.ACTION_CANCEL) {
            return true
        }
        // The main keyboard's result is returned even for a cancel that the opened keyboard
        // consumed.
        return mainKeyboard.onTouch(event)
    }

    override fun setLockedKeys(keys: List<UByte>) {
        mainKeyboard.setLockedKeys(keys)
        additionalKeyboards.forEach { it.setLockedKeys(keys) }

        invalidate()
    }

    fun redraw(layout: KeyboardLayout, colorScheme: KeyboardColorScheme, customShift: Boolean) {
        // Drops all children and additional keyboards, then rebuilds them. The stored
        // backgroundColor and localeId carry over to the new ones.
        clearKeyboard()
        initMainKeyboard(layout, colorScheme, customShift)
        mainKeyboard.localeId = localeId
        additionalKeyboards.forEach { it.localeId = localeId }
    }

    /**
     * Additional keyboards keep entries 2 to 5 and get 0 in entries 0, 1, 6 and 7, so corners
     * needs at least six values.
     */
    fun setCorners(corners: FloatArray) {
        mainKeyboard.corners = (corners)
        additionalKeyboards.forEach { it.corners = (floatArrayOf(0f,0f, corners[2], corners[3], corners[4], corners[5], 0f, 0f)) }
    }

    // keyboard input handler

    override fun onKeyPressed(keyCode: UByte) {
        inputHandler.onKeyboardEvent(keyCode, KeyEventAction.DOWN)
        // Both kinds of keyboard report here, but the easter egg always receives mainKeyboard, so
        // the effect plays only on the main keyboard's keys.
        checkEasterEgg(mainKeyboard, keyCode, KeyEventAction.DOWN)
    }

    override fun onKeyReleased(keyCode: UByte) {
        inputHandler.onKeyboardEvent(keyCode, KeyEventAction.UP)
        checkEasterEgg(mainKeyboard, keyCode, KeyEventAction.UP)
    }

    // private

    private fun clearKeyboard() {
        // removeAllViews detaches the main keyboard and any shown additional keyboard, and
        // clearing the list drops the hidden ones.
        additionalKeyboards.clear()
        this.removeAllViews()
    }

    private fun initMainKeyboard(layout: KeyboardLayout, colorScheme: KeyboardColorScheme, customShift: Boolean) {
        // Cleared first so that onTouch never routes events to a keyboard from the previous build.
        openedAdditionalKeyboard = null

        mainKeyboard = MainKeyboard(
            context,
            layout,
            colorScheme,
            backgroundColor,
            customShift,

            viewWidth, viewHeight,

            this,

            margin
        ).apply {
            setBackgroundColor(this.backgroundColor)
        }
        this.addView(mainKeyboard)

        // Only the compound layout gets additional keyboards, each placed at the right edge. For
        // example, viewWidth 1000 and a ratio of 0.3 give w = 300 and x = 700.
        if(layout == KeyboardLayout.reWASDCompound)
            listOf(
                KeyboardLayout.WebMedia,
                KeyboardLayout.F13F24,
                KeyboardLayout.NavPad,
                KeyboardLayout.NumPad,
            ).forEach { layout ->
                val w = (viewWidth * additionalKeyboardWidthRatio).toInt()
                val h = viewHeight
                // Built and listed here, but only added as a child by showAdditionalKeyboard.
                AdditionalKeyboard(
                    context,
                    layout,
                    colorScheme,
                    backgroundColor,

                    w, h,

                    this,

                    margin
                ).apply {
                    // place the keyboard at the right edge of this view
                    x = viewWidth.toFloat() - w
                    y = 0f

                    setBackgroundColor(this.backgroundColor)
                    additionalKeyboards.add(this)
                }
            }
    }

    /**
     * Attaches the keyboard with the matching layout at w by h and marks it opened. A keyboard
     * that is already attached is left alone, and when nothing matches, which covers every
     * non-compound layout, nothing happens.
     */
    override fun showAdditionalKeyboard(layout: KeyboardLayout) {
        for(keyboard in additionalKeyboards) {
            if(keyboard.layout == layout) {
                val w = (viewWidth * additionalKeyboardWidthRatio).toInt()
                val h = viewHeight

                if(keyboard.parent == null) {
                    this.addView(keyboard, LayoutParams(w, h))
                    openedAdditionalKeyboard = keyboard
                }
            }
        }
    }
}
