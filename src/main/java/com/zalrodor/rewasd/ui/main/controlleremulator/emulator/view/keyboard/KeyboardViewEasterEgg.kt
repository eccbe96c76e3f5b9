/*
 * Watches the key events passed to checkEasterEgg for one fixed sequence of key codes and actions.
 * When the sequence completes, it flashes each key's border, one key after another, with hues
 * spread over the color wheel. Progress is kept in expectNextIdx, and a mismatch sends it back to
 * zero. The flashes run in main-thread coroutines that set each KeyboardKeyView's borderPaint
 * color and then reset it to transparent.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.keyboard

import android.graphics.Color
import androidx.core.view.children
import com.zalrodor.common.tools.kotlin.map
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.KeyEventAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class KeyboardViewEasterEgg : IKeyboardViewEasterEgg {
    private var expectNextIdx = 0

    override fun checkEasterEgg(
        keyboardView: BaseKeyboard,
        keyCode: UByte,
        keyEventAction: KeyEventAction
    ) {
        // The index is always below conditions.size here, because reaching the size resets it to 0
        // below.
        val next = conditions[expectNextIdx]

        // A mismatching event is not compared again with the first step, so it cannot start a new
        // run by itself.
        if(keyCode == next.first && keyEventAction == next.second)
            expectNextIdx++
        else
            expectNextIdx = 0

        if(expectNextIdx == conditions.size) {
            // Each key's hue and start delay come from its position among the KeyboardKeyView
            // children.
            keyboardView.children.filterIsInstance<KeyboardKeyView>().forEachIndexed { idx, keyboardKey -> easterEgg(keyboardKey, idx, keyboardView.children.filterIsInstance<KeyboardKeyView>().count()) }
            keyboardView.invalidate()
            expectNextIdx = 0
        }
    }

    private fun easterEgg(keyboardKey: KeyboardKeyView, index: Int, keysCount: Int) {
        // The delay offset is mapped from the span of all keys' delays onto 0..360 degrees of hue.
        val h = (index * EASTER_EGG_KEY_DELAY_STEP_MS).toFloat().map((0f..(keysCount * EASTER_EGG_KEY_DELAY_STEP_MS).toFloat()), (0f..360f))

        val rgb = Color.HSVToColor(
            floatArrayOf(h, 1f, 1f)
        )

        // Each key gets its own coroutine on the main dispatcher because it changes view state.
        // For example, index 15 turns on after 300 ms and turns off 150 ms later.
        CoroutineScope(Dispatchers.Main).launch {
            delay(index * EASTER_EGG_KEY_DELAY_STEP_MS)
            keyboardKey.borderPaint.color = rgb
            keyboardKey.invalidate()
            delay(EASTER_EGG_PLAY_TIME)
            keyboardKey.borderPaint.color = Color.TRANSPARENT
            keyboardKey.invalidate()
        }
    }

    companion object {
        const val EASTER_EGG_KEY_DELAY_STEP_MS = 20L
        const val EASTER_EGG_PLAY_TIME = 150L

        val conditions: List<Pair<UByte, KeyEventAction>> = listOf(
            Pair(19u, KeyEventAction.DOWN),
            Pair(19u, KeyEventAction.UP),
            Pair(18u, KeyEventAction.DOWN),
            Pair(18u, KeyEventAction.UP),
            Pair(42u, KeyEventAction.DOWN),
            Pair(17u, KeyEventAction.DOWN),
            Pair(17u, KeyEventAction.UP),
            Pair(30u, KeyEventAction.DOWN),
            Pair(30u, KeyEventAction.UP),
            Pair(31u, KeyEventAction.DOWN),
            Pair(31u, KeyEventAction.UP),
            Pair(32u, KeyEventAction.DOWN),
            Pair(32u, KeyEventAction.UP),
            Pair(42u, KeyEventAction.UP),
        )
    }
}
