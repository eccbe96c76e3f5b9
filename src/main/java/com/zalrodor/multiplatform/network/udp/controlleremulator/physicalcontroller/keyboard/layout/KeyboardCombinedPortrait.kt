/*
 * Describes a narrower portrait keyboard as one column of five equal rows. It keeps the digit,
 * letter and main modifier keys of the landscape layout, but drops Esc, the function keys, tilde,
 * Tab, Caps Lock, Right Shift, the OS key, Menu and Right Ctrl. Some keys that lost their
 * landscape place are moved: backslash ends the A row, Backspace ends the Z row, and ? and Enter
 * sit in the space row. Each key shared with the landscape layout keeps the same scan code there.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

/**
 * Five rows of 1/5 each add up to exactly 1. Unlike the landscape layout, there is no thin empty
 * row.
 */
private const val KEY_COUNT_VERTICAL = 5f
/**
 * Widths are counted in twelfths. The digit, Q and A rows each hold exactly 12 one-unit keys. The
 * Z row is 1.5 + 9 + 1.5 = 12, and the space row is 1.5 + 1.5 + 4.5 + 1.5 + 1 + 2 = 12, so every
 * row sums to 1. Changing a key's width means rebalancing its row.
 */
private const val MAIN_KEY_COUNT_HORIZONTAL = 12f
/**
 * Has the same shape as the landscape object: a singleton whose only member is its layout list,
 * with constants private to this file.
 */
object KeyboardCombinedPortrait: IKeyboard {
    /**
     * Rows appear in list order, from the digit row to the space row. Within each row, keys are
     * listed in the order their comments name them.
     */
    override val layout = listOf(
        KeyboardColumn( 1f,listOf(
        KeyboardRow(1f/KEY_COUNT_VERTICAL, listOf( //Number Row
            KeyboardKey(0x02.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //!
            KeyboardKey(0x03.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //@
            KeyboardKey(0x04.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //#
            KeyboardKey(0x05.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //$
            KeyboardKey(0x06.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //%
            KeyboardKey(0x07.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //^
            KeyboardKey(0x08.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //&
            KeyboardKey(0x09.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //*
            KeyboardKey(0x0A.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //(
            KeyboardKey(0x0B.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //)
            KeyboardKey(0x0C.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //_
            KeyboardKey(0x0D.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //+
        )),
        KeyboardRow(1f/KEY_COUNT_VERTICAL, listOf( //QWERTY Row
            KeyboardKey(0x10.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //Q
            KeyboardKey(0x11.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //W
            KeyboardKey(0x12.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //E
            KeyboardKey(0x13.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //R
            KeyboardKey(0x14.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //T
            KeyboardKey(0x15.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //Y
            KeyboardKey(0x16.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //U
            KeyboardKey(0x17.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //I
            KeyboardKey(0x18.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //O
            KeyboardKey(0x19.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //P
            KeyboardKey(0x1A.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //[
            KeyboardKey(0x1B.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //]
        )),
        KeyboardRow(1f/KEY_COUNT_VERTICAL, listOf( //ASDFGH Row
            KeyboardKey(0x1E.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //A
            KeyboardKey(0x1F.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //S
            KeyboardKey(0x20.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //D
            KeyboardKey(0x21.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //F
            KeyboardKey(0x22.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //G
            KeyboardKey(0x23.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //H
            KeyboardKey(0x24.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //J
            KeyboardKey(0x25.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //K
            KeyboardKey(0x26.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //L
            KeyboardKey(0x27.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //;
            KeyboardKey(0x28.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //'
            KeyboardKey(0x2B.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //\
        )),
        KeyboardRow(1f/KEY_COUNT_VERTICAL, listOf( //ZXCVBN Row
            KeyboardKey(0x2A.toUByte(), 1.5f/MAIN_KEY_COUNT_HORIZONTAL), //Left Shift
            KeyboardKey(0x2C.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //Z
            KeyboardKey(0x2D.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //X
            KeyboardKey(0x2E.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //C
            KeyboardKey(0x2F.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //V
            KeyboardKey(0x30.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //B
            KeyboardKey(0x31.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //N
            KeyboardKey(0x32.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //M
            KeyboardKey(0x33.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //<
            KeyboardKey(0x34.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //>
            KeyboardKey(0x0E.toUByte(), 1.5f/MAIN_KEY_COUNT_HORIZONTAL), //Backspace
        )),
        KeyboardRow(1f/KEY_COUNT_VERTICAL, listOf( //Space Row
            KeyboardKey(0x1D.toUByte(), 1.5f/MAIN_KEY_COUNT_HORIZONTAL), //Left Ctrl
            KeyboardKey(0x38.toUByte(), 1.5f/MAIN_KEY_COUNT_HORIZONTAL), //Left Alt
            KeyboardKey(0x39.toUByte(), 4.5f/MAIN_KEY_COUNT_HORIZONTAL), //Space
            KeyboardKey(0xB8u, 1.5f/MAIN_KEY_COUNT_HORIZONTAL), //Right Alt - 0xB8
            KeyboardKey(0x35.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //?
            KeyboardKey(0x1C.toUByte(), 2f/MAIN_KEY_COUNT_HORIZONTAL), //Enter
        ))
    ))
    )
}
