/*
 * Describes a 60% keyboard as a fixed tree holding a single column that spans the full width and
 * contains five rows of keys. Each row takes an equal share of the height and lists its keys left
 * to right, each with a code and a weight in fifteenths of the row width. The tree is built once
 * when the object is first initialised and handed out unchanged through the layout property of
 * IKeyboard, so changing the layout means editing these literals. The first three rows match
 * Keyboard60Arrows key for key, and that object differs only in its last two rows.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

//Compact keyboard 60%
object Keyboard60 : IKeyboard {
    /**
     * Width of the main area in standard keys. The single column's width is this value divided by
     * itself, 15f / 15f = 1f, so the column fills the whole keyboard. Any other nonzero value
     * still gives 1f, and 0f would give NaN. Changing it does not alter the key weights, which use
     * the literal 15f.
     */
    private const val MAIN_KEY_COUNT_HORIZONTAL = 15f
    /**
     * Five rows, so every row gets height 1f / 5f = 0.2. Adding or removing a row requires
     * changing this value to keep the heights summing to 1.
     */
    private const val KEY_COUNT_VERTICAL = 5f

    // Key codes are raw bytes; key weights in each row add up to 1
    private val layoutColumns = listOf(
        KeyboardColumn(
            width = MAIN_KEY_COUNT_HORIZONTAL / MAIN_KEY_COUNT_HORIZONTAL,
            rows = listOf(
                KeyboardRow(height = 1f / KEY_COUNT_VERTICAL, keys = listOf(
                    KeyboardKey(keyCodeActionRelease = 41, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 2, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 3, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 4, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 5, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 6, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 7, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 8, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 9, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 10, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 11, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 12, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 13, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 14, weight = 2f / 15f),
                )),
                KeyboardRow(height = 1f / KEY_COUNT_VERTICAL, keys = listOf(
                    KeyboardKey(keyCodeActionRelease = 15, weight = 1.5f / 15f),
                    KeyboardKey(keyCodeActionRelease = 16, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 17, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 18, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 19, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 20, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 21, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 22, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 23, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 24, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 25, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 26, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 27, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 43, weight = 1.5f / 15f),
                )),
                KeyboardRow(height = 1f / KEY_COUNT_VERTICAL, keys = listOf(
                    KeyboardKey(keyCodeActionRelease = 58, weight = 1.75f / 15f),
                    KeyboardKey(keyCodeActionRelease = 30, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 31, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 32, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 33, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 34, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 35, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 36, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 37, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 38, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 39, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 40, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 28, weight = 2.25f / 15f),
                )),
                KeyboardRow(height = 1f / KEY_COUNT_VERTICAL, keys = listOf(
                    KeyboardKey(keyCodeActionRelease = 42, weight = 2.25f / 15f),
                    KeyboardKey(keyCodeActionRelease = 44, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 45, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 46, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 47, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 48, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 49, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 50, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 51, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 52, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 53, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = 54, weight = 2.75f / 15f),
                )),
                KeyboardRow(height = 1f / KEY_COUNT_VERTICAL, keys = listOf(
                    KeyboardKey(keyCodeActionRelease = 29, weight = 1.5f / 15f),
                    KeyboardKey(keyCodeActionRelease = -37, weight = 1.375f / 15f),
                    KeyboardKey(keyCodeActionRelease = 56, weight = 1.375f / 15f),
                    KeyboardKey(keyCodeActionRelease = 57, weight = 6f / 15f),
                    KeyboardKey(keyCodeActionRelease = -72, weight = 1.375f / 15f),
                    KeyboardKey(keyCodeActionRelease = -35, weight = 1.375f / 15f),
                    KeyboardKey(keyCodeActionRelease = -99, weight = 2f / 15f),
                )),
            )
        )
    )

    /**
     * Every row's weights add up to 15 fifteenths: first row 13 × 1 + 2 = 15, second row 1.5 + 12
     * × 1 + 1.5 = 15, third row 1.75 + 11 × 1 + 2.25 = 15, fourth row 2.25 + 10 × 1 + 2.75 = 15
     * and bottom row 1.5 + 4 × 1.375 + 6 + 2 = 15. Resizing one key therefore needs an equal and
     * opposite change to another key in the same row, or the row no longer fills the column
     * exactly.
     */
    override val layout: List<KeyboardColumn> get() {
        // Hands back the list built at initialisation itself, not a copy, so all callers share one
        // instance.
        return layoutColumns
    }
}
