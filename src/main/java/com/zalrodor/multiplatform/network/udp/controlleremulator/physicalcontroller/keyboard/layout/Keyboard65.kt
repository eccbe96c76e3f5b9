/*
 * Describes a five-row, single-column key layout as nested lists: each key pairs a scan code with
 * its width, and each row carries its height, both as fractions of the whole. The object holds no
 * changing state. The list is built once when the object initializes, and the layout getter hands
 * that same list to every caller. Every row's key widths add up to 16/16 and the five row heights
 * add up to 5/5, so a consumer that scales these fractions to an area fills it with no gap or
 * overlap.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

// Key codes are DirectInput scan codes; negative values are the extended (0x80 and above) codes stored as bytes.
object Keyboard65: IKeyboard {

    /**
     * Each of the five rows gets a height of 1/5 = 0.2. Adding or removing a row without changing
     * this constant leaves heights that no longer sum to 1.
     */
    private const val KEY_COUNT_VERTICAL: Float = 5f

    /**
     * This is the width unit: a standard key is 1/16 = 0.0625, and wider keys are multiples of it,
     * so each row's multipliers must total 16. For example, the bottom row is 1.5 + 1.375 + 1.375
     * + 6 + 1.375 + 1.375 + 1 + 1 + 1 = 16.
     */
    private const val MAIN_KEY_COUNT_HORIZONTAL: Float = 16f

    /**
     * Keys are listed left to right and rows top to bottom, inside a single column built with 1f.
     * Widening a key means shrinking another in the same row to keep the 16-unit total; the shift
     * row, for instance, is 2.25 + 10 × 1 + 1.75 + 1 + 1 = 16. A negative code such as -57 is the
     * signed-byte form of 0xC7, since −57 + 256 = 199.
     */
    private val layoutColumns: List<KeyboardColumn> = listOf(
        KeyboardColumn(
            1f,
            listOf(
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
     * Returns the prebuilt list rather than constructing a new one, so repeated reads cost nothing
     * extra and all callers share one instance. The read-only List type exposes no way to add or
     * remove rows through it.
     */
    override val layout: List<KeyboardColumn> get() {
        return layoutColumns
    }
}
