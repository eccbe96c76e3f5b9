/*
 * Defines a single-column layout that takes the full width (1f) on a grid 12 units wide and 6
 * units tall. It has one row of two keys, one of four keys and three of three keys, with two
 * half-unit empty rows as gaps between the first groups. Every key code in it is negative.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

/**
 * Web and media keyboard layout object implementing IKeyboard
 * @see IKeyboard for info
 */
object KeyboardWebMedia: IKeyboard {
    /**
     * Each key's weight is its units divided by 12, and every row is built to total 12 units: two
     * 6-unit keys, four 3-unit keys or three 4-unit keys all give 12/12 = 1.
     */
    private const val KEY_COUNT_HORIZONTAL = 12f
    /**
     * Heights are units divided by 6: the full rows and the two half-unit gaps give 1 + 0.5 + 1 +
     * 0.5 + 1 + 1 + 1 = 6, so the rows fill the column exactly.
     */
    private const val KEY_COUNT_VERTICAL = 6f

    /**
     * Built once, when the object is first accessed. Rows with an empty key list only add vertical
     * space, and the trailing comma after the column is allowed by Kotlin and adds no element.
     */
    override val layout: List<KeyboardColumn> = listOf(
        KeyboardColumn(
            1f,
            listOf(
                KeyboardRow(
                    1f / KEY_COUNT_VERTICAL,
                    listOf(
                        KeyboardKey(
                            -33,
                            6f / KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            -34,
                            6f / KEY_COUNT_HORIZONTAL)
                    )
                ),
                KeyboardRow(
                    0.5f / KEY_COUNT_VERTICAL,
                    listOf()
                ),
                KeyboardRow(
                    1f / KEY_COUNT_VERTICAL,
                    listOf(
                        KeyboardKey(
                            -112,
                            3f / KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            -92,
                            3f / KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            -94,
                            3f / KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            -103,
                            3f / KEY_COUNT_HORIZONTAL)
                    )
                ),
                KeyboardRow(
                    0.5f / KEY_COUNT_VERTICAL,
                    listOf()
                ),
                KeyboardRow(
                    1f / KEY_COUNT_VERTICAL,
                    listOf(
                        KeyboardKey(
                            -96,
                            4f / KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            -82,
                            4f / KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            -80,
                            4f / KEY_COUNT_HORIZONTAL)
                    )
                ),
                KeyboardRow(
                    1f / KEY_COUNT_VERTICAL,
                    listOf(
                        KeyboardKey(
                            -27,
                            4f / KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            -24,
                            4f / KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            -26,
                            4f / KEY_COUNT_HORIZONTAL)
                    )
                ),
                KeyboardRow(
                    1f / KEY_COUNT_VERTICAL,
                    listOf(
                        KeyboardKey(
                            -22,
                            4f / KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            -23,
                            4f / KEY_COUNT_HORIZONTAL),
                        KeyboardKey(
                            -25,
                            4f / KEY_COUNT_HORIZONTAL)
                    )
                )
            )
        ),
    )
}
