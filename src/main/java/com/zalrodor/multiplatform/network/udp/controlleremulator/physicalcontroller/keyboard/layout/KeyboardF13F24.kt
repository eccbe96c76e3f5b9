/*
 * Describes a block of twelve extra function keys as three rows of four, with a thin empty row
 * between each pair. The first eleven codes run consecutively from 100 to 110. The last key,
 * marked F24, uses 0x76 instead.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

/**
 * Four keys of 1/4 each fill every key row exactly.
 */
private const val KEY_COUNT_HORIZONTAL = 4f
/**
 * The value 3.5 counts the three key rows and the two 0.25 gaps: 1 + 0.25 + 1 + 0.25 + 1 = 3.5.
 * Dividing each row's share by 3.5 makes the fractions sum to 1.
 */
private const val KEY_COUNT_VERTICAL = 3.5f
object KeyboardF13F24: IKeyboard {
    override val layout = listOf(
        KeyboardColumn( 1f,listOf(
        KeyboardRow(1f/KEY_COUNT_VERTICAL,listOf( //F13-F16
            KeyboardKey(100.toUByte(), 1f/ KEY_COUNT_HORIZONTAL),
            KeyboardKey(101.toUByte(), 1f/ KEY_COUNT_HORIZONTAL),
            KeyboardKey(102.toUByte(), 1f/ KEY_COUNT_HORIZONTAL),
            KeyboardKey(103.toUByte(), 1f/ KEY_COUNT_HORIZONTAL),
        )),
        KeyboardRow(0.25f/KEY_COUNT_VERTICAL, listOf()), //Blank
        KeyboardRow(1f/KEY_COUNT_VERTICAL, listOf( //F17-F20
            KeyboardKey(104.toUByte(), 1f/ KEY_COUNT_HORIZONTAL),
            KeyboardKey(105.toUByte(), 1f/ KEY_COUNT_HORIZONTAL),
            KeyboardKey(106.toUByte(), 1f/ KEY_COUNT_HORIZONTAL),
            KeyboardKey(107.toUByte(), 1f/ KEY_COUNT_HORIZONTAL),
        )),
        KeyboardRow(0.25f/KEY_COUNT_VERTICAL, listOf()), //Blank
        KeyboardRow(1f/KEY_COUNT_VERTICAL, listOf( //F21-F24
            KeyboardKey(108.toUByte(), 1f/ KEY_COUNT_HORIZONTAL),
            KeyboardKey(109.toUByte(), 1f/ KEY_COUNT_HORIZONTAL),
            KeyboardKey(110.toUByte(), 1f/ KEY_COUNT_HORIZONTAL),
            KeyboardKey((0x76).toUByte(), 1f/ KEY_COUNT_HORIZONTAL), //F24
        )),
    ))
    )
}
