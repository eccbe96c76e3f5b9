/*
 * Describes a full-size keyboard as nested fractions: a list of columns whose widths add up to
 * 1.0, each holding rows whose heights add up to 1.0, each row listing keys with widths given as
 * shares of that row. The main block, a spacer, the navigation block, a second spacer and the
 * numpad sit side by side, 0.66 + 0.018 + 0.13 + 0.018 + 0.174 = 1.0. NoKey entries and empty row
 * lists stand for gaps rather than keys. The private constants record the grid units that the
 * hand-written fractions are multiples of.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

/**
 * A singleton, so the layout list is built once when the object initialises and the same list is
 * handed to every caller through IKeyboard.
 */
object Keyboard100 : IKeyboard {
    /**
     * Spacer columns hold no rows, so all they add is 0.018 of width each. In the main block the
     * bottom row reads 0.1 + 4 × 0.09166667 + 0.4 + 0.13333334 = 1.0, and the number row 13 ×
     * 0.06666667 + 0.13333334 = 1.0. Every value is a float literal, so sums are only close to
     * 1.0, not exact. When changing a key's width, take the same amount from a neighbour in that
     * row, or the row no longer adds up and stops lining up with the rows above and below.
     */
    override val layout: List<KeyboardColumn> = listOf(
        KeyboardColumn(
            0.66f,
            listOf(
                KeyboardRow(
                    0.13333334f, // 13.33%
                    listOf(
                        KeyboardKey(1u, 0.06666667f),
                        NoKey(0.044444446f),
                        KeyboardKey(59u, 0.06666667f),
                        KeyboardKey(60u, 0.06666667f),
                        KeyboardKey(61u, 0.06666667f),
                        KeyboardKey(62u, 0.06666667f),
                        NoKey(0.044444446f),
                        KeyboardKey(63u, 0.06666667f),
                        KeyboardKey(64u, 0.06666667f),
                        KeyboardKey(65u, 0.06666667f),
                        KeyboardKey(66u, 0.06666667f),
                        NoKey(0.044444446f),
                        KeyboardKey(67u, 0.06666667f),
                        KeyboardKey(68u, 0.06666667f),
                        KeyboardKey(87u, 0.06666667f),
                        KeyboardKey(88u, 0.06666667f)
                    )
                ),
                KeyboardRow(
                    0.033333335f, // 3.33%
                    listOf( )
                ),
                KeyboardRow(
                    0.16666667f, // 16.666%
                    listOf(
                        KeyboardKey(41u, 0.06666667f),
                        KeyboardKey(2u, 0.06666667f),
                        KeyboardKey(3u, 0.06666667f),
                        KeyboardKey(4u, 0.06666667f),
                        KeyboardKey(5u, 0.06666667f),
                        KeyboardKey(6u, 0.06666667f),
                        KeyboardKey(7u, 0.06666667f),
                        KeyboardKey(8u, 0.06666667f),
                        KeyboardKey(9u, 0.06666667f),
                        KeyboardKey(10u, 0.06666667f),
                        KeyboardKey(11u, 0.06666667f),
                        KeyboardKey(12u, 0.06666667f),
                        KeyboardKey(13u, 0.06666667f),
                        KeyboardKey(14u, 0.13333334f)
                    )
                ),
                KeyboardRow(
                    0.16666667f, // 16.666%
                    listOf(
                        KeyboardKey(15u, 0.1f),
                        KeyboardKey(16u, 0.06666667f),
                        KeyboardKey(17u, 0.06666667f),
                        KeyboardKey(18u, 0.06666667f),
                        KeyboardKey(19u, 0.06666667f),
                        KeyboardKey(20u, 0.06666667f),
                        KeyboardKey(21u, 0.06666667f),
                        KeyboardKey(22u, 0.06666667f),
                        KeyboardKey(23u, 0.06666667f),
                        KeyboardKey(24u, 0.06666667f),
                        KeyboardKey(25u, 0.06666667f),
                        KeyboardKey(26u, 0.06666667f),
                        KeyboardKey(27u, 0.06666667f),
                        KeyboardKey(43u, 0.1f),
                    )
                ),
                KeyboardRow(
                    0.16666667f, // 16.666%
                    listOf(
                        KeyboardKey(58u, 0.11666667f),
                        KeyboardKey(30u, 0.06666667f),
                        KeyboardKey(31u, 0.06666667f),
                        KeyboardKey(32u, 0.06666667f),
                        KeyboardKey(33u, 0.06666667f),
                        KeyboardKey(34u, 0.06666667f),
                        KeyboardKey(35u, 0.06666667f),
                        KeyboardKey(36u, 0.06666667f),
                        KeyboardKey(37u, 0.06666667f),
                        KeyboardKey(38u, 0.06666667f),
                        KeyboardKey(39u, 0.06666667f),
                        KeyboardKey(40u, 0.06666667f),
                        KeyboardKey(28u, 0.15f)
                    )
                ),
                KeyboardRow(
                    0.16666667f, // 16.666%
                    listOf(
                        KeyboardKey(42u, 0.15f),
                        KeyboardKey(44u, 0.06666667f),
                        KeyboardKey(45u, 0.06666667f),
                        KeyboardKey(46u, 0.06666667f),
                        KeyboardKey(47u, 0.06666667f),
                        KeyboardKey(48u, 0.06666667f),
                        KeyboardKey(49u, 0.06666667f),
                        KeyboardKey(50u, 0.06666667f),
                        KeyboardKey(51u, 0.06666667f),
                        KeyboardKey(52u, 0.06666667f),
                        KeyboardKey(53u, 0.06666667f),
                        KeyboardKey(54u, 0.18333334f),
                    )
                ),
                KeyboardRow(
                    0.16666667f, // 16.666%
                    listOf(
                        KeyboardKey(29u, 0.1f),
                        KeyboardKey(219u, 0.09166667f),
                        KeyboardKey(56u, 0.09166667f),
                        KeyboardKey(57u, 0.4f),
                        KeyboardKey(184u, 0.09166667f),
                        KeyboardKey(221u, 0.09166667f),
                        KeyboardKey(157u, 0.13333334f)
                    )
                )
            )
        ),
        KeyboardColumn(0.018f, listOf()), // Space between regions
        KeyboardColumn(
            0.13f,
            listOf(
                KeyboardRow(
                    0.13333334f, // 13.33%
                    listOf(
                        KeyboardKey(183u, 0.33333334f),
                        KeyboardKey(70u, 0.33333334f),
                        KeyboardKey(197u, 0.33333334f),
                    )
                ),
                KeyboardRow(
                    0.033333335f, // 3.33%
                    listOf( )
                ),
                KeyboardRow(
                    0.16666667f, // 16.666%
                    listOf(
                        KeyboardKey(210u, 0.33333334f),
                        KeyboardKey(199u, 0.33333334f),
                        KeyboardKey(201u, 0.33333334f),
                    )
                ),
                KeyboardRow(
                    0.16666667f, // 16.666%
                    listOf(
                        KeyboardKey(211u, 0.33333334f),
                        KeyboardKey(207u, 0.33333334f),
                        KeyboardKey(209u, 0.33333334f),
                    )
                ),
                KeyboardRow(
                    0.16666667f, // 16.666%
                    listOf(
                        NoKey(1f),
                    )
                ),
                KeyboardRow(
                    0.16666667f, // 16.666%
                    listOf(
                        NoKey(0.3333333333f),
                        KeyboardKey(200u, 0.33333334f),
                        NoKey(0.3333333333f),
                    )
                ),
                KeyboardRow(
                    0.16666667f, // 16.666%
                    listOf(
                        KeyboardKey(203u, 0.33333334f),
                        KeyboardKey(208u, 0.33333334f),
                        KeyboardKey(205u, 0.33333334f),
                    )
                )
            )
        ),
        KeyboardColumn(0.018f, listOf()), // Space between regions
        KeyboardColumn( // Numpad
            0.174f,
            listOf(
                KeyboardRow(
                    0.16666667f, // 16.666%
                    listOf( )
                ),
                KeyboardRow(
                    0.16666667f, // 16.666%
                    listOf(
                        KeyboardKey(69u, 0.25f),
                        KeyboardKey(181u, 0.25f),
                        KeyboardKey(55u, 0.25f),
                        KeyboardKey(74u, 0.25f),
                    )
                ),
                KeyboardRow(
                    0.16666667f, // 16.666%
                    listOf(
                        KeyboardKey(71u, 0.25f),
                        KeyboardKey(72u, 0.25f),
                        KeyboardKey(73u, 0.25f),
                        KeyboardKey(78u, 0.25f, 2f),
                    )
                ),
                KeyboardRow(
                    0.16666667f, // 16.666%
                    listOf(
                        KeyboardKey(75u, 0.25f),
                        KeyboardKey(76u, 0.25f),
                        KeyboardKey(77u, 0.25f),
                    )
                ),
                KeyboardRow(
                    0.16666667f, // 16.666%
                    listOf(
                        KeyboardKey(79u, 0.25f),
                        KeyboardKey(80u, 0.25f),
                        KeyboardKey(81u, 0.25f),
                        KeyboardKey(156u, 0.25f, 2f),
                    )
                ),
                KeyboardRow(
                    0.16666667f, // 16.666%
                    listOf(
                        KeyboardKey(82u, 0.5f),
                        KeyboardKey(83u, 0.25f),
                    )
                )
            )
        )
    )

    /**
     * The main block is fifteen standard keys wide, so one unit is 1/15 = 0.06666667 of a row and
     * the other main-block widths are multiples of it: 0.1 is 1.5 units, 0.11666667 is 1.75, 0.15
     * is 2.25, 0.18333334 is 2.75, 0.09166667 is 1.375 and 0.4 is 6. The tab row checks out as 1.5
     * + 12 + 1.5 = 15 units. The top row's three 0.044444446 gaps are two thirds of a unit each,
     * which brings that row to 12 + 3 × 2/3 = 14 units.
     */
    private const val MAIN_KEY_COUNT_HORIZONTAL = 15F
    /**
     * Six key rows per block: in the main and navigation blocks the first row of 0.13333334 and
     * the empty gap row of 0.033333335 together take one sixth (0.16666667), and the remaining
     * five rows take a sixth each. The numpad spends its first sixth on an empty row, so its key
     * rows line up with the other blocks.
     */
    private const val KEY_COUNT_VERTICAL = 6f

    /**
     * Numpad rows split into quarters of 0.25. The rows holding 78u and 156u pass a third argument
     * of 2f. The rows beneath them add up to only 0.75 (three quarters, then 0.5 + 0.25), which
     * leaves the last quarter open under those keys.
     */
    private const val NUMPAD_KEY_COUNT_HORIZONTAL = 4F
    /**
     * Navigation rows split into thirds of 0.33333334. One row is a single NoKey(1f) blank, and
     * the row after it centres one key between two NoKey thirds.
     */
    private const val NAVPAD_KEY_COUNT_HORIZONTAL = 3F
}
