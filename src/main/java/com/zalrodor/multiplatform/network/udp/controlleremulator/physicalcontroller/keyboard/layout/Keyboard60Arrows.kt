/*
 * Describes a 60% keyboard with extra keys in its two bottom rows, as a fixed tree holding one
 * full-width column of five equal-height rows. Each key has a code and a weight in fifteenths of
 * its row. The first three rows are the same as in Keyboard60. The fourth and fifth rows narrow or
 * drop keys to make room for added 1-unit keys while still filling the row. The tree is built once
 * on first initialisation of the object and returned unchanged through the layout property of
 * IKeyboard.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

//Compact keyboard 60% with arrows key
object Keyboard60Arrows : IKeyboard {
    /**
     * Main-area width in standard keys. Dividing it by itself gives the column width 15f / 15f =
     * 1f, so the column spans the whole keyboard for any nonzero value. The key weights use the
     * literal 15f, not this constant.
     */
    private const val MAIN_KEY_COUNT_HORIZONTAL = 15f
    /**
     * Five rows give each row height 1f / 5f = 0.2. The row count and this value must change
     * together for the heights to keep summing to 1.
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
                    KeyboardKey(keyCodeActionRelease = 54, weight = 1.75f / 15f),
                    KeyboardKey(keyCodeActionRelease = -56, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = -49, weight = 1f / 15f),
                )),
                KeyboardRow(height = 1f / KEY_COUNT_VERTICAL, keys = listOf(
                    KeyboardKey(keyCodeActionRelease = 29, weight = 1.5f / 15f),
                    KeyboardKey(keyCodeActionRelease = -37, weight = 1.25f / 15f),
                    KeyboardKey(keyCodeActionRelease = 56, weight = 1.25f / 15f),
                    KeyboardKey(keyCodeActionRelease = 57, weight = 6f / 15f),
                    KeyboardKey(keyCodeActionRelease = -72, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = -35, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = -53, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = -48, weight = 1f / 15f),
                    KeyboardKey(keyCodeActionRelease = -51, weight = 1f / 15f),
                )),
            )
        )
    )

    /**
     * Compared with Keyboard60, the fourth row drops the key with code 53, shrinks its wide last
     * key from 2.75 to 1.75 and appends two 1-unit keys: 2.25 + 9 × 1 + 1.75 + 1 + 1 = 15. The
     * bottom row narrows the two keys left of the 6-unit key from 1.375 to 1.25 and the two right
     * of it from 1.375 to 1. It also replaces the final 2-unit key with three 1-unit ones: 1.5 + 2
     * × 1.25 + 6 + 2 × 1 + 3 × 1 = 15. Any further resize must be offset within the same row.
     */
    override val layout: List<KeyboardColumn> get() {
        // Returns the single list built at initialisation, not a copy, so every caller sees the
        // same instance.
        return layoutColumns
    }
}
