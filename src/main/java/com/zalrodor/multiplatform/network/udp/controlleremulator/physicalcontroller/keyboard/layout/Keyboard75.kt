/*
 * Describes a six-row, single-column key layout: a function-key row on top, followed by the same
 * five rows, codes and widths that Keyboard65 uses. Each key pairs a scan code with a width given
 * as a fraction of its row, and each row carries a height as a fraction of the column. The list is
 * built once at object initialization and returned unchanged by the layout getter, so the object
 * holds no changing state. Every row's widths total 16/16 and the six heights total 6/6.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

// Key codes are DirectInput scan codes; negative values are the extended (0x80 and above) codes stored as bytes.
object Keyboard75: IKeyboard {

    /**
     * Six rows give each row a height of 1/6 ≈ 0.1667. The lower five rows therefore come out
     * shorter here than in Keyboard65, where the same rows get 0.2 each.
     */
    private const val KEY_COUNT_VERTICAL: Float = 6f

    /**
     * This uses the same 16-unit width grid as Keyboard65, so the shared rows keep identical key
     * widths. The top row fits exactly sixteen 1-unit keys (Esc, twelve function keys and three
     * more), since 16 × 0.0625 = 1. It has no spacer entries, so Esc sits directly against F1, and
     * adding any gap means taking width from other keys in that row.
     */
    private const val MAIN_KEY_COUNT_HORIZONTAL: Float = 16f

    /**
     * The five rows below the top one are written out again rather than shared with Keyboard65, so
     * a change to any of them must be made in both objects to keep the layouts matching. Codes 87
     * and 88 follow 68 in the top row, so the function-key codes are not contiguous. Negative
     * codes like -73 read as 0xB7 once taken as an unsigned byte, since −73 + 256 = 183.
     */
    private val layoutColumns: List<KeyboardColumn> = listOf(
        KeyboardColumn(
            1f,
            listOf(
                // Esc F1-F12 PrtSc Ins Del
                KeyboardRow(
                    1f / KEY_COUNT_VERTICAL,
                    listOf(
                        KeyboardKey(1,1f / MAIN_KEY_COUNT_HORIZONTAL),

                        KeyboardKey(59,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(60,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(61,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(62,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(63,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(64,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(65,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(66,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(67,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(68,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(87,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(88,1f / MAIN_KEY_COUNT_HORIZONTAL),

                        KeyboardKey(-73,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(-46,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(-45,1f / MAIN_KEY_COUNT_HORIZONTAL)
                    )
                ),
                // ` 1-0 - = Backspace Home
                KeyboardRow(
                    1f / KEY_COUNT_VERTICAL,
                    listOf(
                        KeyboardKey(41,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(2,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(3,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(4,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(5,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(6,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(7,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(8,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(9,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(10,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(11,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(12,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(13,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(14,(1f / MAIN_KEY_COUNT_HORIZONTAL) * 2),
                        KeyboardKey(-57,1f / MAIN_KEY_COUNT_HORIZONTAL)
                    )
                ),
                // Tab Q-] \ PgUp
                KeyboardRow(
                    1f / KEY_COUNT_VERTICAL,
                    listOf(
                        KeyboardKey(15,(1f / MAIN_KEY_COUNT_HORIZONTAL) * 1.5f),
                        KeyboardKey(16,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(17,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(18,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(19,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(20,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(21,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(22,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(23,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(24,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(25,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(26,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(27,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(43,(1f / MAIN_KEY_COUNT_HORIZONTAL) * 1.5f),
                        KeyboardKey(-55,1f / MAIN_KEY_COUNT_HORIZONTAL)
                    )
                ),
                // Caps A-' Enter PgDn
                KeyboardRow(
                    1f / KEY_COUNT_VERTICAL,
                    listOf(
                        KeyboardKey(58,1f / MAIN_KEY_COUNT_HORIZONTAL * 1.75f),
                        KeyboardKey(30,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(31,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(32,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(33,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(34,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(35,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(36,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(37,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(38,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(39,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(40,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(28,1f / MAIN_KEY_COUNT_HORIZONTAL * 2.25f),
                        KeyboardKey(-47,1f / MAIN_KEY_COUNT_HORIZONTAL)
                    )
                ),
                // LShift Z-/ RShift Up End
                KeyboardRow(
                    1f / KEY_COUNT_VERTICAL,
                    listOf(
                        KeyboardKey(42,1f / MAIN_KEY_COUNT_HORIZONTAL * 2.25f),
                        KeyboardKey(44,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(45,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(46,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(47,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(48,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(49,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(50,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(51,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(52,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(53,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(54,1f / MAIN_KEY_COUNT_HORIZONTAL * 1.75f),
                        KeyboardKey(-56,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(-49,1f / MAIN_KEY_COUNT_HORIZONTAL)
                    )
                ),
                // LCtrl LWin LAlt Space RAlt Menu Left Down Right
                KeyboardRow(
                    1f / KEY_COUNT_VERTICAL,
                    listOf(
                        KeyboardKey(29,1f / MAIN_KEY_COUNT_HORIZONTAL * 1.5f),
                        KeyboardKey(-37,1f / MAIN_KEY_COUNT_HORIZONTAL * 1.375f),
                        KeyboardKey(56,1f / MAIN_KEY_COUNT_HORIZONTAL * 1.375f),
                        KeyboardKey(57,1f / MAIN_KEY_COUNT_HORIZONTAL * 6),
                        KeyboardKey(-72,1f / MAIN_KEY_COUNT_HORIZONTAL * 1.375f),
                        KeyboardKey(-35,1f / MAIN_KEY_COUNT_HORIZONTAL * 1.375f),
                        KeyboardKey(-53,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(-48,1f / MAIN_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(-51,1f / MAIN_KEY_COUNT_HORIZONTAL)
                    )
                )
            )
        )
    )

    /**
     * Hands back the list built at initialization, and every read returns that same instance. Its
     * read-only List type gives callers no way to add or remove rows.
     */
    override val layout: List<KeyboardColumn> get() {
        return layoutColumns
    }
}
