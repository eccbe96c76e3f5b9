package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

/**
 * Three columns. Each key row holds three entries of 1/3 width, with NoKey filling the empty
 * slots.
 */
private const val KEY_COUNT_HORIZONTAL = 3f
/**
 * Heights are 0.8 + 0.2 + five full rows = 6, the same split as KeyboardCombinedLandscape.
 */
private const val KEY_COUNT_VERTICAL = 6f
object KeyboardNavPad: IKeyboard {
    /**
     * NoKey(1f) fills a whole row as vertical space. The NoKey entries on either side keep Up
     * Arrow in the middle column above Down Arrow.
     */
    override val layout = listOf(KeyboardColumn(
        1f, listOf(
        KeyboardRow(0.8f/KEY_COUNT_VERTICAL, listOf( //Print Screen, Scroll Lock, Pause
            KeyboardKey(0xB7u, 1f/ KEY_COUNT_HORIZONTAL), //Print Screen - 0xB7
            KeyboardKey(0x46.toUByte(), 1f/ KEY_COUNT_HORIZONTAL), //Scroll Lock
            KeyboardKey(0xC5u, 1f/ KEY_COUNT_HORIZONTAL), //Pause - 0xC5
        )),
        KeyboardRow(0.2f/KEY_COUNT_VERTICAL, listOf()), //Blank
        KeyboardRow(1f/KEY_COUNT_VERTICAL, listOf( //Insert, Home, Page Up
            KeyboardKey(0xD2u, 1f/ KEY_COUNT_HORIZONTAL), //Insert - 0xD2
            KeyboardKey(0xC7u, 1f/ KEY_COUNT_HORIZONTAL), //Home - 0xC7
            KeyboardKey(0xC9u, 1f/ KEY_COUNT_HORIZONTAL), //Page Up - 0xC9
        )),
        KeyboardRow(1f/KEY_COUNT_VERTICAL, listOf( //Delete, End, Page Down
            KeyboardKey(0xD3u, 1f/ KEY_COUNT_HORIZONTAL), //Delete - 0xD3
            KeyboardKey(0xCFu, 1f/ KEY_COUNT_HORIZONTAL), //End - 0xCF
            KeyboardKey(0xD1u, 1f/ KEY_COUNT_HORIZONTAL), //Page Down - 0xD1
        )),
        KeyboardRow(1f/KEY_COUNT_VERTICAL, listOf( //Blank
            NoKey(1f),
        )),
        KeyboardRow(1f/KEY_COUNT_VERTICAL, listOf( //Up Row
            NoKey(1f/ KEY_COUNT_HORIZONTAL),
            KeyboardKey(0xC8u, 1f/ KEY_COUNT_HORIZONTAL), //Up Arrow - 0xC8
            NoKey(1f/ KEY_COUNT_HORIZONTAL),
        )),
        KeyboardRow(1f/KEY_COUNT_VERTICAL, listOf( //Left, Down, Right Row
            KeyboardKey(0xCBu, 1f/ KEY_COUNT_HORIZONTAL), //Left Arrow - 0xCB
            KeyboardKey(0xD0u, 1f/ KEY_COUNT_HORIZONTAL), //Down Arrow - 0xD0
            KeyboardKey(0xCDu, 1f/ KEY_COUNT_HORIZONTAL), //Right Arrow - 0xCD
        )),
    ))
    )
}
