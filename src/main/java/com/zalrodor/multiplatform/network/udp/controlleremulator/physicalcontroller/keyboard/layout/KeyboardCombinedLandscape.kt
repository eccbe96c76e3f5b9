/*
 * Describes a full landscape keyboard as one column of rows: a function-key row, a thin empty row,
 * then the five main rows from the digit row to the space row. Each key carries a one-byte scan
 * code and a width fraction of its row. Codes above 0x7F are written as unsigned literals such as
 * 0xDBu, and the rest are converted from Int with toUByte. The object holds no mutable state and
 * computes its layout list once, on first access, so every caller gets the same list instance.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

/**
 * Row fractions are counted in sixths. The function row takes 0.8/6 and the empty row below it
 * takes 0.2/6, so together they fill one slot. The five main rows take 1/6 each, so 0.8 + 0.2 + 5
 * = 6 units, which is 6/6 = 1. Adding or resizing a row needs the other rows adjusted to keep the
 * total at 6, or the fractions no longer add up to 1.
 */
private const val KEY_COUNT_VERTICAL = 6f
/**
 * Widths are counted in fifteenths, and each row adds up to 15 units. The function row is 1 for
 * Esc, plus three NoKey gaps of 2/3, plus 12 keys, which gives 15. The digit row is 13 + 2 for
 * Backspace = 15. The Tab row is 1.5 + 12 + 1.5 = 15. The Caps row is 1.75 + 11 + 2.25 = 15. The
 * Shift row is 2.25 + 10 + 2.75 = 15. The space row is 1.5 + 4 × 1.375 + 6 + 2 = 15. Widening one
 * key needs an equal cut elsewhere in the same row.
 */
private const val MAIN_KEY_COUNT_HORIZONTAL = 15f
/**
 * Fulfils IKeyboard only through layout. The two constants above are private to this file, so the
 * portrait file can reuse the same names with other values without a clash.
 */
object KeyboardCombinedLandscape: IKeyboard {
    /**
     * One KeyboardColumn with fraction 1f holds every row in list order, from the function row to
     * the space row. The empty row has an empty key list, so it contributes only its fraction.
     */
    override val layout = listOf(
        KeyboardColumn( 1f,listOf(
        KeyboardRow(0.8f/KEY_COUNT_VERTICAL,listOf( //Esc, F1-F12
            KeyboardKey(0x01.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL),
            NoKey(2f/3f/MAIN_KEY_COUNT_HORIZONTAL),
            KeyboardKey(0x3B.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL),
            KeyboardKey(0x3C.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL),
            KeyboardKey(0x3D.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL),
            KeyboardKey(0x3E.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL),
            NoKey(2f/3f/MAIN_KEY_COUNT_HORIZONTAL),
            KeyboardKey(0x3F.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL),
            KeyboardKey(0x40.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL),
            KeyboardKey(0x41.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL),
            KeyboardKey(0x42.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL),
            NoKey(2f/3f/MAIN_KEY_COUNT_HORIZONTAL),
            KeyboardKey(0x43.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL),
            KeyboardKey(0x44.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL),
            KeyboardKey(0x57.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL),
            KeyboardKey(0x58.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL)
        )),
        KeyboardRow(0.2f/KEY_COUNT_VERTICAL, listOf()), //Blank
        KeyboardRow(1f/KEY_COUNT_VERTICAL, listOf( //Number Row
            KeyboardKey(0x29.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //~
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
            KeyboardKey(0x0E.toUByte(), 2f/MAIN_KEY_COUNT_HORIZONTAL), //Backspace
        )),
        KeyboardRow(1f/KEY_COUNT_VERTICAL, listOf( //QWERTY Row
            KeyboardKey(0x0F.toUByte(), 1.5f/MAIN_KEY_COUNT_HORIZONTAL), //Tab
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
            KeyboardKey(0x2B.toUByte(), 1.5f/MAIN_KEY_COUNT_HORIZONTAL), //\
        )),
        KeyboardRow(1f/KEY_COUNT_VERTICAL, listOf( //ASDFGH Row
            KeyboardKey(0x3A.toUByte(), 1.75f/MAIN_KEY_COUNT_HORIZONTAL), //Caps Lock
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
            KeyboardKey(0x1C.toUByte(), 2.25f/MAIN_KEY_COUNT_HORIZONTAL), //Enter
        )),
        KeyboardRow(1f/KEY_COUNT_VERTICAL, listOf( //ZXCVBN Row
            KeyboardKey(0x2A.toUByte(), 2.25f/MAIN_KEY_COUNT_HORIZONTAL), //Left Shift
            KeyboardKey(0x2C.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //Z
            KeyboardKey(0x2D.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //X
            KeyboardKey(0x2E.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //C
            KeyboardKey(0x2F.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //V
            KeyboardKey(0x30.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //B
            KeyboardKey(0x31.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //N
            KeyboardKey(0x32.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //M
            KeyboardKey(0x33.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //<
            KeyboardKey(0x34.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //>
            KeyboardKey(0x35.toUByte(), 1f/MAIN_KEY_COUNT_HORIZONTAL), //?
            KeyboardKey(0x36.toUByte(), 2.75f/MAIN_KEY_COUNT_HORIZONTAL), //Right Shift
        )),
        KeyboardRow(1f/KEY_COUNT_VERTICAL, listOf( //Space Row
            KeyboardKey(0x1D.toUByte(), 1.5f/MAIN_KEY_COUNT_HORIZONTAL), //Left Ctrl
            KeyboardKey(0xDBu, 1.375f/MAIN_KEY_COUNT_HORIZONTAL), //Left OS - 0xDB
            KeyboardKey(0x38.toUByte(), 1.375f/MAIN_KEY_COUNT_HORIZONTAL), //Left Alt
            KeyboardKey(0x39.toUByte(), 6f/MAIN_KEY_COUNT_HORIZONTAL), //Space
            KeyboardKey(0xB8u, 1.375f/MAIN_KEY_COUNT_HORIZONTAL), //Right Alt - 0xB8
            KeyboardKey(0xDDu, 1.375f/MAIN_KEY_COUNT_HORIZONTAL), //Menu - 0xDD
            KeyboardKey(0x9Du, 2f/MAIN_KEY_COUNT_HORIZONTAL),    //Right Ctrl - 0x9D
        ))
    ))
    )
}
