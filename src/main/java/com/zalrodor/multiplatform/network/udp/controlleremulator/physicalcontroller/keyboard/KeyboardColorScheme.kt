package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard

/**
 * Keyboard color scheme for key region grouping.
 *
 * Determines how many color regions the keyboard is divided into.
 *
 * Schemes:
 * - [OneColor]: All keys same color (base color)
 * - [TwoColors]: Main keys (alphabet + number row, Color 1) + special function keys (Color 2)
 * - [ThreeColors]: Alphabet/number (Color 1) + modifiers, F1-F4, F9-F12 and numpad operators
 *                  (Color 2) + Esc, F5-F8, navigation and arrow keys (Color 3)
 */
enum class KeyboardColorScheme {
    /**
     * OneColor ignores the key code. TwoColors and ThreeColors give COLOR1 to any key their map
     * leaves out.
     */
    OneColor,
    TwoColors,
    ThreeColors,
}
