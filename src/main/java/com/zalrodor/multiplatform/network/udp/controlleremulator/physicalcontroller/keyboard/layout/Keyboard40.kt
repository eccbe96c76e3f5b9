/*
 * Describes a compact keyboard in the same fractional scheme as the full-size one. It is a single
 * column of full width holding four rows of height 0.25, and each row lists keys whose widths add
 * up to 1.0. There is no numpad, navigation block or spacer column.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

object Keyboard40 : IKeyboard {
    /**
     * Widths are counted in twelfths: 0.104166664 is 1.25 units, 0.14583333 is 1.75, 0.1875 is
     * 2.25 and 0.39583334 is 4.75. So the second row reads 1.25 + 9 + 1.75 = 12, the third 1.75 +
     * 8 + 2.25 = 12, and the bottom row 5 × 1.25 + 1 + 4.75 = 12.
     */
    override val layout: List<KeyboardColumn> = listOf(
        KeyboardColumn(
            1f,
            listOf(
                KeyboardRow(
                    0.25f, // 25%
                    listOf(
                        KeyboardKey(1u, 0.083333336f),
                        KeyboardKey(16u, 0.083333336f),
                        KeyboardKey(17u, 0.083333336f),
                        KeyboardKey(18u, 0.083333336f),
                        KeyboardKey(19u, 0.083333336f),
                        KeyboardKey(20u, 0.083333336f),
                        KeyboardKey(21u, 0.083333336f),
                        KeyboardKey(22u, 0.083333336f),
                        KeyboardKey(23u, 0.083333336f),
                        KeyboardKey(24u, 0.083333336f),
                        KeyboardKey(25u, 0.083333336f),
                        KeyboardKey(211u, 0.083333336f),
                    )
                ),
                KeyboardRow(
                    0.25f, // 25%
                    listOf(
                        KeyboardKey(15u, 0.104166664f),
                        KeyboardKey(30u, 0.083333336f),
                        KeyboardKey(31u, 0.083333336f),
                        KeyboardKey(32u, 0.083333336f),
                        KeyboardKey(33u, 0.083333336f),
                        KeyboardKey(34u, 0.083333336f),
                        KeyboardKey(35u, 0.083333336f),
                        KeyboardKey(36u, 0.083333336f),
                        KeyboardKey(37u, 0.083333336f),
                        KeyboardKey(38u, 0.083333336f),
                        KeyboardKey(28u, 0.14583333f),
                    )
                ),
                KeyboardRow(
                    0.25f, // 25%
                    listOf(
                        KeyboardKey(42u, 0.14583333f),
                        KeyboardKey(44u, 0.083333336f),
                        KeyboardKey(45u, 0.083333336f),
                        KeyboardKey(46u, 0.083333336f),
                        KeyboardKey(47u, 0.083333336f),
                        KeyboardKey(48u, 0.083333336f),
                        KeyboardKey(49u, 0.083333336f),
                        KeyboardKey(50u, 0.083333336f),
                        KeyboardKey(52u, 0.083333336f),
                        KeyboardKey(54u, 0.1875f),
                    )
                ),
                KeyboardRow(
                    0.25f,
                    listOf(
                        KeyboardKey(29u, 0.104166664f),
                        KeyboardKey(219u, 0.083333336f),
                        KeyboardKey(56u, 0.104166664f),
                        KeyboardKey(57u, 0.39583334f),
                        KeyboardKey(184u, 0.104166664f),
                        KeyboardKey(221u, 0.104166664f),
                        KeyboardKey(157u, 0.104166664f)
                    )
                )
            )
        )
    )

    /**
     * Twelve standard keys span a row, so one unit is 1/12 = 0.083333336, and the top row's twelve
     * keys fill it exactly.
     */
    private const val MAIN_KEY_COUNT_HORIZONTAL = 12F
    /**
     * Four rows, which gives each row its height of 0.25.
     */
    private const val KEY_COUNT_VERTICAL = 4f
}
