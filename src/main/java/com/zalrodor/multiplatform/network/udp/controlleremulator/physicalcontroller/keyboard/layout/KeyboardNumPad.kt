package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

/**
 * Four columns. The first two rows use all 4 units, and the 1-2-3 row counts the spanning Enter
 * key.
 */
private const val KEY_COUNT_HORIZONTAL = 4f
/**
 * Five rows of height 1, so each row gets 1/5.
 */
private const val KEY_COUNT_VERTICAL = 5f
object KeyboardNumPad: IKeyboard {
    /**
     * Keypad + and Keypad Enter have rowSpan 2. So the 4-5-6 row and the 0 row hold only 3 units,
     * which leaves the fourth column free for the key reaching down from the row above. Changing
     * either rowSpan means changing the row beneath it to match. Keypad 0 is 2 units wide.
     */
    override val layout = listOf(KeyboardColumn(
        1f, listOf(
        KeyboardRow(1f/KEY_COUNT_VERTICAL, listOf( //Top Row
            KeyboardKey(0x45.toUByte(), 1f/ KEY_COUNT_HORIZONTAL), //Numlock
            KeyboardKey(0xB5u, 1f/ KEY_COUNT_HORIZONTAL), //Keypad / - 0xB5
            KeyboardKey(0x37.toUByte(), 1f/ KEY_COUNT_HORIZONTAL), //Keypad *
            KeyboardKey(0x4a.toUByte(), 1f/ KEY_COUNT_HORIZONTAL), //Keypad -
        )),
        KeyboardRow(1f/KEY_COUNT_VERTICAL, listOf( //7-8-9 Row, +
            KeyboardKey(0x47.toUByte(), 1f/ KEY_COUNT_HORIZONTAL), //7 (no numlock)
            KeyboardKey(0x48.toUByte(), 1f/ KEY_COUNT_HORIZONTAL), //8 (no numlock)
            KeyboardKey(0x49.toUByte(), 1f/ KEY_COUNT_HORIZONTAL), //9 (no numlock)
            KeyboardKey(0x4E.toUByte(), 1f/ KEY_COUNT_HORIZONTAL, 2f), //Keypad + (spans 2 rows)
        )),
        KeyboardRow(1f/KEY_COUNT_VERTICAL, listOf( //4-5-6 Row
            KeyboardKey(0x4B.toUByte(), 1f/ KEY_COUNT_HORIZONTAL), //4 (no numlock)
            KeyboardKey(0x4C.toUByte(), 1f/ KEY_COUNT_HORIZONTAL), //5 (no numlock)
            KeyboardKey(0x4D.toUByte(), 1f/ KEY_COUNT_HORIZONTAL), //6 (no numlock)
        )),
        KeyboardRow(1f/KEY_COUNT_VERTICAL, listOf( //1-2-3 Row, Enter
            KeyboardKey(0x4F.toUByte(), 1f/ KEY_COUNT_HORIZONTAL), //1 (no numlock)
            KeyboardKey(0x50.toUByte(), 1f/ KEY_COUNT_HORIZONTAL), //2 (no numlock)
            KeyboardKey(0x51.toUByte(), 1f/ KEY_COUNT_HORIZONTAL), //3 (no numlock)
            KeyboardKey(0x9Cu, 1f/ KEY_COUNT_HORIZONTAL, 2f), //Keypad Enter (spans 2 rows)
        )),
        KeyboardRow(1f/KEY_COUNT_VERTICAL, listOf( //0 Row, .
            KeyboardKey(0x52.toUByte(), 2f/ KEY_COUNT_HORIZONTAL), //0 (no numlock)
            KeyboardKey(0x53.toUByte(), 1f/ KEY_COUNT_HORIZONTAL), //Keypad . (no numlock)
        )),
    ))
    )
}
