/*
 * Describes a compact keyboard as a fixed tree of columns, rows and keys, built once when the
 * object is first initialised and handed out unchanged through the layout property of IKeyboard.
 * Its three columns are a narrow 0.065-wide column of four single-key rows, a 0.01-wide column
 * with no rows that holds no keys and only takes up width, and a 0.915-wide main column of four
 * rows. Each column carries a width fraction, each row a height fraction, and each key a code plus
 * a weight giving its share of its row. No code here changes the lists after construction, so
 * changing the layout means editing these literals.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

//Compact keyboard 50%
object Keyboard50 : IKeyboard {
    private const val MAIN_KEY_COUNT_HORIZONTAL = 14.5f
    /**
     * Rows per column, used only as the divisor for row heights. Each of the four rows in the side
     * column and in the main column gets 1f / 4f = 0.25 of the height. Adding a fifth row to a
     * column without raising this value would make that column's heights add up to 1.25.
     */
    private const val KEY_COUNT_VERTICAL = 4f
    private const val FUNCTION_KEY_COUNT_HORIZONTAL = 1f

    // Key codes are raw bytes; key weights in each row add up to 1
    private val layoutColumns = listOf(
        KeyboardColumn(
            width = 0.065f,
            rows = listOf(
                KeyboardRow(height = 1f / KEY_COUNT_VERTICAL, keys = listOf(
                    KeyboardKey(keyCodeActionRelease = 59, weight = 1f)
                )),
                KeyboardRow(height = 1f / KEY_COUNT_VERTICAL, keys = listOf(
                    KeyboardKey(keyCodeActionRelease = 60, weight = 1f)
                )),
                KeyboardRow(height = 1f / KEY_COUNT_VERTICAL, keys = listOf(
                    KeyboardKey(keyCodeActionRelease = 61, weight = 1f)
                )),
                KeyboardRow(height = 1f / KEY_COUNT_VERTICAL, keys = listOf(
                    KeyboardKey(keyCodeActionRelease = 62, weight = 1f)
                )),
            )
        ),
        KeyboardColumn(
            width = 0.01f,
            rows = listOf()
        ),
        KeyboardColumn(
            width = 0.915f,
            rows = listOf(
                KeyboardRow(height = 1f / KEY_COUNT_VERTICAL, keys = listOf(
                    KeyboardKey(keyCodeActionRelease = 15, weight = 3f / 29f),
                    KeyboardKey(keyCodeActionRelease = 16, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 17, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 18, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 19, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 20, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 21, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 22, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 23, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 24, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 25, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 26, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 27, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = -45, weight = 2f / 29f),
                )),
                KeyboardRow(height = 1f / KEY_COUNT_VERTICAL, keys = listOf(
                    KeyboardKey(keyCodeActionRelease = 58, weight = 3.5f / 29f),
                    KeyboardKey(keyCodeActionRelease = 30, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 31, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 32, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 33, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 34, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 35, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 36, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 37, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 38, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 39, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 40, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 28, weight = 3.5f / 29f),
                )),
                KeyboardRow(height = 1f / KEY_COUNT_VERTICAL, keys = listOf(
                    KeyboardKey(keyCodeActionRelease = 42, weight = 4.5f / 29f),
                    KeyboardKey(keyCodeActionRelease = 44, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 45, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 46, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 47, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 48, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 49, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 50, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 51, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 52, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 53, weight = 2f / 29f),
                    KeyboardKey(keyCodeActionRelease = 54, weight = 4.5f / 29f),
                )),
                KeyboardRow(height = 1f / KEY_COUNT_VERTICAL, keys = listOf(
                    KeyboardKey(keyCodeActionRelease = 29, weight = 3f / 29f),
                    KeyboardKey(keyCodeActionRelease = -37, weight = 2.75f / 29f),
                    KeyboardKey(keyCodeActionRelease = 56, weight = 2.75f / 29f),
                    KeyboardKey(keyCodeActionRelease = 57, weight = 12f / 29f),
                    KeyboardKey(keyCodeActionRelease = -72, weight = 2.75f / 29f),
                    KeyboardKey(keyCodeActionRelease = -35, weight = 2.75f / 29f),
                    KeyboardKey(keyCodeActionRelease = -99, weight = 3f / 29f),
                )),
            )
        )
    )

    /**
     * The rows above count main-column weights in 29ths, so each row fills its column exactly: top
     * row 3 + 13 × 2 = 29, second row 3.5 + 11 × 2 + 3.5 = 29, third row 4.5 + 10 × 2 + 4.5 = 29
     * and bottom row 3 + 4 × 2.75 + 12 + 3 = 29. Widening one key means narrowing another in the
     * same row by the same amount. Side-column keys each have weight 1f because each is alone in
     * its row.
     */
    override val layout: List<KeyboardColumn> get() {
        // Returns the one list built at initialisation, not a copy, so every caller reads the same
        // instance; the getter does no other work.
        return layoutColumns
    }
}
