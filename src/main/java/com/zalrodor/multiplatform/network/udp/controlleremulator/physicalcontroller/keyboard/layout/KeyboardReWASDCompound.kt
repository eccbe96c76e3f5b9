/*
 * Describes a fixed on-screen keyboard as nested weights: a list of columns, each holding rows,
 * and each row holding keys, where every number is a fraction of its parent's size. The main
 * column carries six rows of key codes on a grid 15 units wide and 6 units tall. Empty rows, an
 * empty column and NoKey spacers only leave gaps. A narrow side column stacks four AdditionalKey
 * singletons, one per row. The grid is exposed through the layout property required by IKeyboard;
 * its lists are built once, when the object is first accessed, and are never reassigned.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

/**
 * Compound keyboard layout object implementing IKeyboard
 * @see IKeyboard for info
 */
object KeyboardReWASDCompound: IKeyboard {
    /**
     * Number of height units in the main column; each row's height is its units divided by 6, so
     * the rows add up to the whole column. The top row takes 0.8/6 and the empty row under it
     * 0.2/6, which together make one unit, and the five full rows take 5/6, giving 0.8/6 + 0.2/6 +
     * 5/6 = 1. The constant is a Float, so every quotient stays fractional. If a row is added or
     * its units change, this count and the other heights have to change together, or the heights
     * will no longer sum to the column.
     */
    private const val KEY_COUNT_VERTICAL = 6f

    /**
     * Width of every main-column row in key units; each key's weight is its units divided by 15.
     * Each of the six rows is built to total exactly 15 units. The top row has 13 one-unit keys
     * plus three NoKey gaps of 2/3 unit, so 13 + 3 × 2/3 = 15. The bottom row has 1.5 + 1.375 +
     * 1.375 + 6 + 1.375 + 1.375 + 2 = 15. Every row's weights therefore sum to 1. Widening one key
     * means taking the same units from another key in that row to keep the total.
     */
    private const val MAIN_KEY_COUNT_HORIZONTAL = 15f

    /**
     * Number of rows in the side column; each of its four rows gets 1/4 = 0.25 of the column
     * height, so the four single-key rows fill it exactly. It is separate from KEY_COUNT_VERTICAL
     * because the side column splits its height on its own scale, independent of the main column's
     * six-unit grid. Adding or removing an AdditionalKey row means changing this count as well, or
     * the side column's heights will no longer sum to 1.
     */
    private const val UI_KEY_COUNT_VERTICAL = 4f

    /**
     * Three columns whose widths sum to 0.9 + 0.02 + 0.08 = 1. The first holds the key grid, the
     * middle one has no rows and only separates the other two, and the last is the side column of
     * AdditionalKey objects. Rows with an empty key list, such as the 0.2/6 row under the top row,
     * act as vertical gaps, while NoKey entries make horizontal gaps inside a row. Key codes are
     * passed to KeyboardKey as written, and some are negative, such as -37, -72, -35 and -99 in
     * the bottom row. The side rows hold singleton objects, so the same instances are shared by
     * every reader.
     */
    override val layout: List<KeyboardColumn> = listOf(
        KeyboardColumn(
            0.9f,
            listOf(
                KeyboardRow(
                    0.8f / KEY_COUNT_VERTICAL,
                    listOf(
                        KeyboardKey(
                            1,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        NoKey(2f / 3f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            59,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            60,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            61,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            62,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        NoKey(2f / 3f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            63,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            64,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            65,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            66,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        NoKey(2f / 3f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            67,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            68,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            87,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            88,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                    )
                ),
                KeyboardRow(
                    0.2f / KEY_COUNT_VERTICAL,
                    listOf()
                ),
                KeyboardRow(
                    1f / KEY_COUNT_VERTICAL,
                    listOf(
                        KeyboardKey(
                            41,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            2,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            3,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            4,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            5,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            6,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            7,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            8,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            9,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            10,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            11,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            12,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            13,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            14,
                            2f / MAIN_KEY_COUNT_HORIZONTAL),
                    )
                ),
                KeyboardRow(
                    1f / KEY_COUNT_VERTICAL,
                    listOf(
                        KeyboardKey(
                            15,
                            1.5f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            16,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            17,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            18,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            19,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            20,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            21,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            22,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            23,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            24,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            25,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            26,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            27,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            43,
                            1.5f / MAIN_KEY_COUNT_HORIZONTAL),
                    )
                ),
                KeyboardRow(
                    1f / KEY_COUNT_VERTICAL,
                    listOf(
                        KeyboardKey(
                            58,
                            1.75f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            30,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            31,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            32,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            33,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            34,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            35,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            36,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            37,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            38,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            39,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            40,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            28,
                            2.25f / MAIN_KEY_COUNT_HORIZONTAL),
                    )
                ),
                KeyboardRow(
                    1f / KEY_COUNT_VERTICAL,
                    listOf(
                        KeyboardKey(
                            42,
                            2.25f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            44,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            45,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            46,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            47,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            48,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            49,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            50,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            51,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            52,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            53,
                            1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            54,
                            2.75f / MAIN_KEY_COUNT_HORIZONTAL),
                    )
                ),
                KeyboardRow(
                    1f / KEY_COUNT_VERTICAL,
                    listOf(
                        KeyboardKey(
                            29,
                            1.5f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            -37,
                            1.375f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            56,
                            1.375f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            57,
                            6f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            -72,
                            1.375f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            -35,
                            1.375f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            -99,
                            2f / MAIN_KEY_COUNT_HORIZONTAL),
                    )
                )
            )
        ),
        KeyboardColumn(0.02f, listOf()),
        KeyboardColumn(
            0.08f,
            listOf(
                KeyboardRow(
                    1f / UI_KEY_COUNT_VERTICAL,
                    listOf(
                        OpenWebMediaKey,
                    )
                ),
                KeyboardRow(
                    1f / UI_KEY_COUNT_VERTICAL,
                    listOf(
                        OpenF13F24Key,
                    )
                ),
                KeyboardRow(
                    1f / UI_KEY_COUNT_VERTICAL,
                    listOf(
                        OpenNavPadKey,
                    )
                ),
                KeyboardRow(
                    1f / UI_KEY_COUNT_VERTICAL,
                    listOf(
                        OpenNumPadKey,
                    )
                )
            )
        )
    )
}
