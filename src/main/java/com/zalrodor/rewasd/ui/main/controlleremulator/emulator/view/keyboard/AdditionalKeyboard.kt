/*
 * Builds a secondary keyboard laid out beside a left sidebar that holds a hide button. The keys
 * fill the view size minus the sidebar and margins. Tapping the button detaches this keyboard from
 * its parent KeyboardView and clears that parent's openedAdditionalKeyboard reference.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.keyboard

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardColorScheme
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardLayout
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.tools.addRipple

class AdditionalKeyboard(
    context: Context,
    layout: KeyboardLayout,
    colorScheme: KeyboardColorScheme,
    backgroundColor: Int,
    viewWidth: Int,
    viewHeight: Int,
    onKeyboardKeyEventListener: IKeyboardKeyEventListener,
    private val margin: Float
) : BaseKeyboard(context, layout, colorScheme, backgroundColor, false, viewWidth, viewHeight, onKeyboardKeyEventListener) {

    companion object {
        const val ADDITIONAL_KEYBOARD_SIDEBAR_WIDTH_DP = 40f
        const val KEYBOARD_PADDING_DP = 16f
    }

    private val sidebarWidth = ADDITIONAL_KEYBOARD_SIDEBAR_WIDTH_DP.dpToPx(context)

    init {
        // Keys fill what is left after the sidebar and margins: viewWidth 1000, a sidebar of 80 px
        // and margin 20 give width 900 and a left offset of 80.
        prepareLayout(
            layout = layout,
            layoutWidth = (viewWidth - sidebarWidth - margin),
            layoutHeight = (viewHeight - 2 * margin),
            marginTop = margin,
            marginLeft = sidebarWidth
        )

        val ivHide = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER
            setImageResource(R.drawable.ic_hide_additional_keyboard)
            addRipple()
            setOnClickListener {
                (this@AdditionalKeyboard.parent as KeyboardView).apply {
                    removeView(this@AdditionalKeyboard)
                    openedAdditionalKeyboard = null
                }
            }
        }
        // The sidebar spans the full height, and its width is the pixel value truncated to an int.
        addView(ivHide, FrameLayout.LayoutParams(sidebarWidth.toInt(), FrameLayout.LayoutParams.MATCH_PARENT))
    }
}
