/*
 * Keyboard view that lays out its keys inside the view minus an equal margin on every side. All
 * other setup goes to BaseKeyboard.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.keyboard

import android.content.Context
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardColorScheme
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardLayout

class MainKeyboard(
    context: Context,
    layout: KeyboardLayout,
    colorScheme: KeyboardColorScheme,
    backgroundColor: Int,
    customShift: Boolean,
    viewWidth: Int,
    viewHeight: Int,
    onKeyboardKeyEventListener: IKeyboardKeyEventListener,
    private val margin: Float,
) :
    BaseKeyboard(
        context,
        layout,
        colorScheme,
        backgroundColor,
        customShift,
        viewWidth,
        viewHeight,
        onKeyboardKeyEventListener
    ) {

    companion object {
        const val KEYBOARD_STROKE_WIDTH_DP = 2.0f
    }

    init {
        // Runs after BaseKeyboard's constructor. Each size loses the margin twice, once per side,
        // and the origin shifts by one margin; e.g. a 1000x400 view with margin 10 gives a 980x380
        // area starting at (10, 10). A margin of half a side or more leaves a zero or negative
        // size.
        prepareLayout(layout, viewWidth - 2 * margin, viewHeight - 2 * margin, margin, margin)
    }

}
