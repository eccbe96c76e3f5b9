/*
 * Describes a full-size keyboard as one full-width column of six equal rows. The function,
 * editing, arrow and numeric keypad keys sit in the same rows as the main keys rather than in
 * separate columns. Each key carries a scan code and a weight that is its share of the row, and
 * two keypad keys also set height = 2f. There are no spacer rows or NoKey blanks, so the order of
 * keys within each row alone decides where every key sits. The object builds the data once and
 * exposes it as read-only lists through layout.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

/**
 * Overrides only layout from IKeyboard and keeps no mutable state, so the instance can be shared.
 * Its constants are private and separate from those of Keyboard80, so resizing one layout never
 * changes the other.
 */
object Keyboard96 : IKeyboard {
    /**
     * Key units across every row. The top row is 19 keys at 1 unit: Escape, twelve function keys
     * and six editing keys. The number row is 13 + 2 for Backspace + 4 keypad keys = 19. The Tab
     * row is 1.5 + 12 + 1.5 + 4 = 19, and the Shift row is 2.25 + 10 + 1.75 + 1 for UP + 4 = 19.
     * The Caps row (1.75 + 11 + 2.25 + 3 = 18) and the bottom row (1.5 + 4 × 1.375 + 6 + 3 + 2 =
     * 18) are each one unit short. That leaves one slot for NUMPAD_PLUS and NUMPAD_ENTER, which
     * have height = 2f in the row above.
     */
    private const val MAIN_KEY_COUNT_HORIZONTAL = 19f
    /**
     * Six rows of 1 / 6 ≈ 0.167 each fill the column exactly, because no row is shortened and
     * there is no gap row. NUMPAD_PLUS and NUMPAD_ENTER set height = 2f, and the row under each
     * one is a unit short to match. Adding or removing a row means changing this value to keep the
     * total at 1, and it must not split those pairs.
     */
    private const val KEY_COUNT_VERTICAL = 6f

    /**
     * The single column has width 1, so a 1-unit key is 1 / 19 ≈ 0.053 of the full width and
     * Space, at 6 units, is about 0.316. Keys are listed in row order. The blank lines inside the
     * lists only group keys in the source and add no spacing, unlike NoKey entries. Right Shift is
     * 1.75 units here, against 2.75 in Keyboard80, which leaves room for UP at the end of the main
     * block. The bottom row goes straight from MENU to the arrow keys.
     */
    override val layout = listOf(
        KeyboardColumn(
            width = 1f,
            rows = listOf(
                KeyboardRow(
                    height = 1f / KEY_COUNT_VERTICAL,
                    keys = listOf(
                        KeyboardKey(scanCode = 0x01u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // ESCAPE
                        KeyboardKey(scanCode = 0x3Bu, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // F1
                        KeyboardKey(scanCode = 0x3Cu, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // F2
                        KeyboardKey(scanCode = 0x3Du, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // F3
                        KeyboardKey(scanCode = 0x3Eu, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // F4
                        KeyboardKey(scanCode = 0x3Fu, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // F5
                        KeyboardKey(scanCode = 0x40u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // F6
                        KeyboardKey(scanCode = 0x41u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // F7
                        KeyboardKey(scanCode = 0x42u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // F8
                        KeyboardKey(scanCode = 0x43u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // F9
                        KeyboardKey(scanCode = 0x44u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // F10
                        KeyboardKey(scanCode = 0x57u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // F11
                        KeyboardKey(scanCode = 0x58u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // F12

                        KeyboardKey(scanCode = 0xD3u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // DELETE
                        KeyboardKey(scanCode = 0xC7u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // HOME
                        KeyboardKey(scanCode = 0xCFu, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // END

                        KeyboardKey(scanCode = 0xD2u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // INSERT
                        KeyboardKey(scanCode = 0xC9u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // PAGE_UP
                        KeyboardKey(scanCode = 0xD1u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // PAGE_DOWN
                    )
                ),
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

                        KeyboardKey(scanCode = 0x45u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // NUMLOCK
                        KeyboardKey(scanCode = 0xB5u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // NUMPAD_DIVIDE
                        KeyboardKey(scanCode = 0x37u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // NUMPAD_MULTIPLY
                        KeyboardKey(scanCode = 0x4Au, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // NUMPAD_MINUS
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

                        KeyboardKey(scanCode = 0x47u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // NUMPAD_7
                        KeyboardKey(scanCode = 0x48u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // NUMPAD_8
                        KeyboardKey(scanCode = 0x49u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // NUMPAD_9
                        KeyboardKey(scanCode = 0x4Eu, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL, height = 2f), // NUMPAD_PLUS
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

                        KeyboardKey(scanCode = 0x4Bu, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // NUMPAD_4
                        KeyboardKey(scanCode = 0x4Cu, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // NUMPAD_5
                        KeyboardKey(scanCode = 0x4Du, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // NUMPAD_6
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
                        KeyboardKey(scanCode = 0x36u, weight = 1.75f / MAIN_KEY_COUNT_HORIZONTAL), // RIGHT_SHIFT

                        KeyboardKey(scanCode = 0xC8u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // UP

                        KeyboardKey(scanCode = 0x4Fu, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // NUMPAD_1
                        KeyboardKey(scanCode = 0x50u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // NUMPAD_2
                        KeyboardKey(scanCode = 0x51u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // NUMPAD_3
                        KeyboardKey(scanCode = 0x9Cu, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL, height = 2f), // NUMPAD_ENTER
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

                        KeyboardKey(scanCode = 0xCBu, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // LEFT
                        KeyboardKey(scanCode = 0xD0u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // DOWN
                        KeyboardKey(scanCode = 0xCDu, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // RIGHT

                        KeyboardKey(scanCode = 0x52u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // NUMPAD_0
                        KeyboardKey(scanCode = 0x53u, weight = 1f / MAIN_KEY_COUNT_HORIZONTAL), // NUMPAD_DECIMAL
                    )
                ),
            )
        )
    )
}
