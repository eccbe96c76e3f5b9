/*
 * Describes a compact keyboard as static layout data: a main alphanumeric block, a narrow empty
 * spacer column, and a navigation block three keys wide holding the editing and arrow keys. Each
 * column has a width fraction, each row in a column has a height fraction, and each key has a
 * weight (its share of the row) plus a scan code. Blank slots use NoKey entries or rows with an
 * empty key list, so keys line up without any blank sending a code. The object builds the whole
 * structure once, on first use, and exposes it as read-only lists through layout, so nothing here
 * changes at run time.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

/**
 * Implements IKeyboard only by overriding layout and keeps no mutable state, so every caller can
 * share the same instance. All sizes below come from the three private constants, so changing one
 * of them rescales every key or row built from it.
 */
object Keyboard80 : IKeyboard {
    /**
     * Number of standard key units across the main block. Each main-block row adds up to exactly
     * 15 units, so its weights sum to 1 (within Float rounding). The number row is 13 keys at 1
     * plus Backspace at 2, the Tab row is 1.5 + 12 + 1.5, the Caps row is 1.75 + 11 + 2.25, the
     * Shift row is 2.25 + 10 + 2.75, and the bottom row is 1.5 + 4 × 1.375 + 6 + 2. The function
     * row has 13 keys plus three 2/3 gaps, giving 13 + 2 = 15. Adding a key to a row without
     * shrinking another pushes that row's total past 1.
     */
    private const val MAIN_KEY_COUNT_HORIZONTAL = 15f
    /**
     * Splits the column height into six standard rows. The function row takes 0.8 of one row (0.8
     * / 6 ≈ 0.133), and the empty gap row below it takes a fifth of one (1 / 30 ≈ 0.033). Together
     * they make 5 / 30 = 1 / 6, exactly one standard row. With the five full rows, the main column
     * and the navigation column therefore each total 6 / 6 = 1, and their rows line up. Changing
     * the 0.8 or the / 5 in one column but not the other breaks that alignment.
     */
    private const val KEY_COUNT_VERTICAL = 6f
    /**
     * Key units across the navigation column, so each key or blank there weighs 1 / 3 ≈ 0.333 and
     * three of them fill a row. The arrow cluster relies on this. The Up row is a blank, UP and
     * another blank, which places UP over DOWN in the row below. The row above it is a single
     * NoKey(1f) spanning the full width, which leaves one empty row between PAGE_DOWN and the
     * arrows.
     */
    private const val NAVPAD_KEY_COUNT_HORIZONTAL = 3f

    /**
     * Columns are listed as the main block (width 0.78), an empty spacer column with no rows
     * (0.015) and the navigation block (0.2). Widths are fractions of the whole keyboard, and each
     * column's weights sum to 1. A 1-unit main key therefore gets about 0.78 / 15 ≈ 0.052 of the
     * full width, while a navigation key gets 0.2 / 3 ≈ 0.067. Scan codes are UInt literals with
     * the u suffix, and the trailing comments name each key. Keyboard96 uses the same codes for
     * the same keys; for example, DELETE is 0xD3u in both.
     */
    override val layout = listOf(
        KeyboardColumn(
            width = 0.78f,
            rows = listOf(
                KeyboardRow(
                    height = 0.8f / KEY_COUNT_VERTICAL,
                    keys = listOf(
                        KeyboardKey(scanCode = 0x01u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // ESCAPE
                        NoKey(weight = 1f / MAIN_KEY_COUNT_HORIZONTAL * 2f / 3f),
                        KeyboardKey(scanCode = 0x3Bu, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // F1
                        KeyboardKey(scanCode = 0x3Cu, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // F2
                        KeyboardKey(scanCode = 0x3Du, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // F3
                        KeyboardKey(scanCode = 0x3Eu, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // F4
                        NoKey(weight = 1f / MAIN_KEY_COUNT_HORIZONTAL * 2f / 3f),
                        KeyboardKey(scanCode = 0x3Fu, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // F5
                        KeyboardKey(scanCode = 0x40u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // F6
                        KeyboardKey(scanCode = 0x41u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // F7
                        KeyboardKey(scanCode = 0x42u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // F8
                        NoKey(weight = 1f / MAIN_KEY_COUNT_HORIZONTAL * 2f / 3f),
                        KeyboardKey(scanCode = 0x43u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // F9
                        KeyboardKey(scanCode = 0x44u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // F10
                        KeyboardKey(scanCode = 0x57u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // F11
                        KeyboardKey(scanCode = 0x58u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // F12
                    )
                ),
                KeyboardRow(height = 1f / KEY_COUNT_VERTICAL / 5f, keys = listOf()),
                KeyboardRow(
                    height = 1f / KEY_COUNT_VERTICAL,
                    keys = listOf(
                        KeyboardKey(scanCode = 0x29u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // GRAVE
                        KeyboardKey(scanCode = 0x02u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // NUMBER_1
                        KeyboardKey(scanCode = 0x03u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // NUMBER_2
                        KeyboardKey(scanCode = 0x04u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // NUMBER_3
                        KeyboardKey(scanCode = 0x05u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // NUMBER_4
                        KeyboardKey(scanCode = 0x06u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // NUMBER_5
                        KeyboardKey(scanCode = 0x07u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // NUMBER_6
                        KeyboardKey(scanCode = 0x08u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // NUMBER_7
                        KeyboardKey(scanCode = 0x09u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // NUMBER_8
                        KeyboardKey(scanCode = 0x0Au, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // NUMBER_9
                        KeyboardKey(scanCode = 0x0Bu, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // NUMBER_0
                        KeyboardKey(scanCode = 0x0Cu, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // MINUS
                        KeyboardKey(scanCode = 0x0Du, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // EQUALS
                        KeyboardKey(scanCode = 0x0Eu, weight = 2f / MAIN_KEY_COUNT_HORIZONTAL), // BACKSPACE
                    )
                ),
                KeyboardRow(
                    height = 1f / KEY_COUNT_VERTICAL,
                    keys = listOf(
                        KeyboardKey(scanCode = 0x0Fu, weight = 1.5f / MAIN_KEY_COUNT_HORIZONTAL), // TAB
                        KeyboardKey(scanCode = 0x10u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // Q
                        KeyboardKey(scanCode = 0x11u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // W
                        KeyboardKey(scanCode = 0x12u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // E
                        KeyboardKey(scanCode = 0x13u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // R
                        KeyboardKey(scanCode = 0x14u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // T
                        KeyboardKey(scanCode = 0x15u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // Y
                        KeyboardKey(scanCode = 0x16u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // U
                        KeyboardKey(scanCode = 0x17u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // I
                        KeyboardKey(scanCode = 0x18u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // O
                        KeyboardKey(scanCode = 0x19u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // P
                        KeyboardKey(scanCode = 0x1Au, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // LEFT_BRACKET
                        KeyboardKey(scanCode = 0x1Bu, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // RIGHT_BRACKET
                        KeyboardKey(scanCode = 0x2Bu, weight = 1.5f / MAIN_KEY_COUNT_HORIZONTAL), // BACKSLASH
                    )
                ),
                KeyboardRow(
                    height = 1f / KEY_COUNT_VERTICAL,
                    keys = listOf(
                        KeyboardKey(scanCode = 0x3Au, weight = 1.75f / MAIN_KEY_COUNT_HORIZONTAL), // CAPSLOCK
                        KeyboardKey(scanCode = 0x1Eu, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // A
                        KeyboardKey(scanCode = 0x1Fu, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // S
                        KeyboardKey(scanCode = 0x20u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // D
                        KeyboardKey(scanCode = 0x21u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // F
                        KeyboardKey(scanCode = 0x22u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // G
                        KeyboardKey(scanCode = 0x23u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // H
                        KeyboardKey(scanCode = 0x24u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // J
                        KeyboardKey(scanCode = 0x25u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // K
                        KeyboardKey(scanCode = 0x26u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // L
                        KeyboardKey(scanCode = 0x27u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // SEMICOLON
                        KeyboardKey(scanCode = 0x28u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // APOSTROPHE
                        KeyboardKey(scanCode = 0x1Cu, weight = 2.25f / MAIN_KEY_COUNT_HORIZONTAL), // Enter
                    )
                ),
                KeyboardRow(
                    height = 1f / KEY_COUNT_VERTICAL,
                    keys = listOf(
                        KeyboardKey(scanCode = 0x2Au, weight = 2.25f / MAIN_KEY_COUNT_HORIZONTAL), // LEFT_SHIFT
                        KeyboardKey(scanCode = 0x2Cu, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // Z
                        KeyboardKey(scanCode = 0x2Du, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // X
                        KeyboardKey(scanCode = 0x2Eu, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // C
                        KeyboardKey(scanCode = 0x2Fu, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // V
                        KeyboardKey(scanCode = 0x30u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // B
                        KeyboardKey(scanCode = 0x31u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // N
                        KeyboardKey(scanCode = 0x32u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // M
                        KeyboardKey(scanCode = 0x33u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // COMMA
                        KeyboardKey(scanCode = 0x34u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // PERIOD
                        KeyboardKey(scanCode = 0x35u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // SLASH
                        KeyboardKey(scanCode = 0x36u, weight = 2.75f / MAIN_KEY_COUNT_HORIZONTAL), // RIGHT_SHIFT
                    )
                ),
                KeyboardRow(
                    height = 1f / KEY_COUNT_VERTICAL,
                    keys = listOf(
                        KeyboardKey(scanCode = 0x1Du, weight = 1.5f / MAIN_KEY_COUNT_HORIZONTAL), // LEFT_CTRL
                        KeyboardKey(scanCode = 0xDBu, weight = 1.375f / MAIN_KEY_COUNT_HORIZONTAL), // LEFT_WIN
                        KeyboardKey(scanCode = 0x38u, weight = 1.375f / MAIN_KEY_COUNT_HORIZONTAL), // LEFT_ALT
                        KeyboardKey(scanCode = 0x39u, weight = 6f / MAIN_KEY_COUNT_HORIZONTAL), // SPACE
                        KeyboardKey(scanCode = 0xB8u, weight = 1.375f / MAIN_KEY_COUNT_HORIZONTAL), // RIGHT_ALT
                        KeyboardKey(scanCode = 0xDDu, weight = 1.375f / MAIN_KEY_COUNT_HORIZONTAL), // MENU
                        KeyboardKey(scanCode = 0x9Du, weight = 2f / MAIN_KEY_COUNT_HORIZONTAL), // RIGHT_CTRL
                    )
                ),
            )
        ),
        KeyboardColumn(width = 0.015f, rows = listOf()), // empty column spacing
        KeyboardColumn(
            width = 0.2f,
            rows = listOf(
                KeyboardRow(
                    height = 0.8f / KEY_COUNT_VERTICAL,
                    keys = listOf(
                        KeyboardKey(scanCode = 0xB7u, weight = 1f / NAVPAD_KEY_COUNT_HORIZONTAL), // PRINTSCREEN
                        KeyboardKey(scanCode = 0x46u, weight = 1f / NAVPAD_KEY_COUNT_HORIZONTAL), // SCROLL_LOCK
                        KeyboardKey(scanCode = 0xC5u, weight = 1f / NAVPAD_KEY_COUNT_HORIZONTAL), // PAUSE
                    )
                ),
                KeyboardRow(height = 1f / KEY_COUNT_VERTICAL / 5f, keys = listOf()),
                KeyboardRow(
                    height = 1f / KEY_COUNT_VERTICAL,
                    keys = listOf(
                        KeyboardKey(scanCode = 0xD2u, weight = 1f / NAVPAD_KEY_COUNT_HORIZONTAL), // INSERT
                        KeyboardKey(scanCode = 0xC7u, weight = 1f / NAVPAD_KEY_COUNT_HORIZONTAL), // HOME
                        KeyboardKey(scanCode = 0xC9u, weight = 1f / NAVPAD_KEY_COUNT_HORIZONTAL), // PAGE_UP
                    )
                ),
                KeyboardRow(
                    height = 1f / KEY_COUNT_VERTICAL,
                    keys = listOf(
                        KeyboardKey(scanCode = 0xD3u, weight = 1f / NAVPAD_KEY_COUNT_HORIZONTAL), // DELETE
                        KeyboardKey(scanCode = 0xCFu, weight = 1f / NAVPAD_KEY_COUNT_HORIZONTAL), // END
                        KeyboardKey(scanCode = 0xD1u, weight = 1f / NAVPAD_KEY_COUNT_HORIZONTAL), // PAGE_DOWN
                    )
                ),
                KeyboardRow(height = 1f / KEY_COUNT_VERTICAL, keys = listOf(NoKey(1f))),
                KeyboardRow(
                    height = 1f / KEY_COUNT_VERTICAL,
                    keys = listOf(
                        NoKey(1f / NAVPAD_KEY_COUNT_HORIZONTAL),
                        KeyboardKey(scanCode = 0xC8u, weight = 1f / NAVPAD_KEY_COUNT_HORIZONTAL), // UP
                        NoKey(1f / NAVPAD_KEY_COUNT_HORIZONTAL),
                    )
                ),
                KeyboardRow(
                    height = 1f / KEY_COUNT_VERTICAL,
                    keys = listOf(
                        KeyboardKey(scanCode = 0xCBu, weight = 1f / NAVPAD_KEY_COUNT_HORIZONTAL), // LEFT
                        KeyboardKey(scanCode = 0xD0u, weight = 1f / NAVPAD_KEY_COUNT_HORIZONTAL), // DOWN
                        KeyboardKey(scanCode = 0xCDu, weight = 1f / NAVPAD_KEY_COUNT_HORIZONTAL), // RIGHT
                    )
                ),
            )
        ),
    )
}
