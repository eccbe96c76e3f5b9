/*
 * Holds the labels for one keyboard layout as a single read-only map, from a one-byte key code to
 * the legend drawn on that key. A key is described in one of three ways: a plain text label, a
 * KeyIcon, or one or two KeyActionInfo legends. Paired legends have a Bottom and a Top position.
 * On the main rows the digit or base symbol sits at Bottom, with the second symbol at Top. The
 * numpad reverses this: its digit is at Top and its navigation text or icon is at Bottom. The
 * right-hand copy of a modifier reuses the left-hand label under the extended code, which is the
 * left code plus 128. For example, Alt is 56 and 56 + 128 = 184, so both show "Alt". The same
 * holds for Ctrl (29 and 157) and Enter (28 and 156).
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyActionPosition
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyActionInfo
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyIcon
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyInfo

/**
 * Being a Kotlin object, CMS is a single shared instance, and keys is built once when the object
 * is first accessed. Callers read it through ILocaleLayout. Looking up a code that has no entry
 * gives null from the map rather than a blank key, so every code the layout must show needs an
 * entry here. mapOf keeps the last value when a code appears twice, so a duplicated code would
 * silently replace its earlier label. Iteration follows the written order of the entries. The four
 * single-legend accent keys (27, 43, 40 and 53) pass no position, so they take whatever default
 * KeyActionInfo supplies.
 */
object CMS : ILocaleLayout {
    // Keyed by key code; extended keys have the high bit set, mouse buttons use the codes above 245.
    override val keys = mapOf(
        246.toUByte() to KeyInfo("Scroll\nup"),
        247.toUByte() to KeyInfo("Scroll\ndown"),
        248.toUByte() to KeyInfo("Left click"),
        249.toUByte() to KeyInfo("Right click"),
        250.toUByte() to KeyInfo("Middle click"),
        251.toUByte() to KeyInfo("X1"),
        252.toUByte() to KeyInfo("X2"),
        1.toUByte() to KeyInfo("Esc"),
        59.toUByte() to KeyInfo("F1"),
        60.toUByte() to KeyInfo("F2"),
        61.toUByte() to KeyInfo("F3"),
        62.toUByte() to KeyInfo("F4"),
        63.toUByte() to KeyInfo("F5"),
        64.toUByte() to KeyInfo("F6"),
        65.toUByte() to KeyInfo("F7"),
        66.toUByte() to KeyInfo("F8"),
        67.toUByte() to KeyInfo("F9"),
        68.toUByte() to KeyInfo("F10"),
        87.toUByte() to KeyInfo("F11"),
        88.toUByte() to KeyInfo("F12"),
        100.toUByte() to KeyInfo("F13"),
        101.toUByte() to KeyInfo("F14"),
        102.toUByte() to KeyInfo("F15"),
        103.toUByte() to KeyInfo("F16"),
        104.toUByte() to KeyInfo("F17"),
        105.toUByte() to KeyInfo("F18"),
        106.toUByte() to KeyInfo("F19"),
        107.toUByte() to KeyInfo("F20"),
        108.toUByte() to KeyInfo("F21"),
        109.toUByte() to KeyInfo("F22"),
        110.toUByte() to KeyInfo("F23"),
        118.toUByte() to KeyInfo("F24"),
        41.toUByte() to KeyInfo(
            KeyActionInfo("/", KeyActionPosition.Bottom),
            KeyActionInfo("\\", KeyActionPosition.Top)
        ),
        2.toUByte() to KeyInfo(
            KeyActionInfo("1", KeyActionPosition.Bottom),
            KeyActionInfo("!", KeyActionPosition.Top)
        ),
        3.toUByte() to KeyInfo(
            KeyActionInfo("2", KeyActionPosition.Bottom),
            KeyActionInfo("@", KeyActionPosition.Top)
        ),
        4.toUByte() to KeyInfo(
            KeyActionInfo("3", KeyActionPosition.Bottom),
            KeyActionInfo("#", KeyActionPosition.Top)
        ),
        5.toUByte() to KeyInfo(
            KeyActionInfo("4", KeyActionPosition.Bottom),
            KeyActionInfo("$", KeyActionPosition.Top)
        ),
        6.toUByte() to KeyInfo(
            KeyActionInfo("5", KeyActionPosition.Bottom),
            KeyActionInfo("%", KeyActionPosition.Top)
        ),
        7.toUByte() to KeyInfo(
            KeyActionInfo("6", KeyActionPosition.Bottom),
            KeyActionInfo("?", KeyActionPosition.Top)
        ),
        8.toUByte() to KeyInfo(
            KeyActionInfo("7", KeyActionPosition.Bottom),
            KeyActionInfo("&", KeyActionPosition.Top)
        ),
        9.toUByte() to KeyInfo(
            KeyActionInfo("8", KeyActionPosition.Bottom),
            KeyActionInfo("*", KeyActionPosition.Top)
        ),
        10.toUByte() to KeyInfo(
            KeyActionInfo("9", KeyActionPosition.Bottom),
            KeyActionInfo("(", KeyActionPosition.Top)
        ),
        11.toUByte() to KeyInfo(
            KeyActionInfo("0", KeyActionPosition.Bottom),
            KeyActionInfo(")", KeyActionPosition.Top)
        ),
        12.toUByte() to KeyInfo(
            KeyActionInfo("-", KeyActionPosition.Bottom),
            KeyActionInfo("_", KeyActionPosition.Top)
        ),
        13.toUByte() to KeyInfo(
            KeyActionInfo("=", KeyActionPosition.Bottom),
            KeyActionInfo("+", KeyActionPosition.Top)
        ),
        14.toUByte() to KeyInfo(KeyIcon.BACKSPACE),
        15.toUByte() to KeyInfo("Tab"),
        16.toUByte() to KeyInfo("Q"),
        17.toUByte() to KeyInfo("W"),
        18.toUByte() to KeyInfo("E"),
        19.toUByte() to KeyInfo("R"),
        20.toUByte() to KeyInfo("T"),
        21.toUByte() to KeyInfo("Y"),
        22.toUByte() to KeyInfo("U"),
        23.toUByte() to KeyInfo("I"),
        24.toUByte() to KeyInfo("O"),
        25.toUByte() to KeyInfo("P"),
        26.toUByte() to KeyInfo(
            KeyActionInfo("^", KeyActionPosition.Bottom),
            KeyActionInfo("¨", KeyActionPosition.Top)
        ),
        27.toUByte() to KeyInfo(KeyActionInfo("Ç")),
        43.toUByte() to KeyInfo(KeyActionInfo("À")),
        58.toUByte() to KeyInfo(KeyIcon.CAPSLOCK),
        30.toUByte() to KeyInfo("A"),
        31.toUByte() to KeyInfo("S"),
        32.toUByte() to KeyInfo("D"),
        33.toUByte() to KeyInfo("F"),
        34.toUByte() to KeyInfo("G"),
        35.toUByte() to KeyInfo("H"),
        36.toUByte() to KeyInfo("J"),
        37.toUByte() to KeyInfo("K"),
        38.toUByte() to KeyInfo("L"),
        39.toUByte() to KeyInfo(
            KeyActionInfo(";", KeyActionPosition.Bottom),
            KeyActionInfo(":", KeyActionPosition.Top)
        ),
        40.toUByte() to KeyInfo(KeyActionInfo("È")),
        28.toUByte() to KeyInfo("Enter"),
        42.toUByte() to KeyInfo("Shift"),
        44.toUByte() to KeyInfo("Z"),
        45.toUByte() to KeyInfo("X"),
        46.toUByte() to KeyInfo("C"),
        47.toUByte() to KeyInfo("V"),
        48.toUByte() to KeyInfo("B"),
        49.toUByte() to KeyInfo("N"),
        50.toUByte() to KeyInfo("M"),
        51.toUByte() to KeyInfo(
            KeyActionInfo(",", KeyActionPosition.Bottom),
            KeyActionInfo("'", KeyActionPosition.Top),
        ),
        52.toUByte() to KeyInfo(
            KeyActionInfo(".", KeyActionPosition.Bottom),
            KeyActionInfo("\"", KeyActionPosition.Top)
        ),
        53.toUByte() to KeyInfo(KeyActionInfo("É")),
        54.toUByte() to KeyInfo("Shift"),
        29.toUByte() to KeyInfo("Ctrl"),
        219.toUByte() to KeyInfo(KeyIcon.LWIN),
        56.toUByte() to KeyInfo("Alt"),
        57.toUByte() to KeyInfo(""),
        184.toUByte() to KeyInfo("Alt"),
        221.toUByte() to KeyInfo(KeyIcon.APPS),
        157.toUByte() to KeyInfo("Ctrl"),
        183.toUByte() to KeyInfo("Print\nscreen"),
        70.toUByte() to KeyInfo(KeyIcon.SCROLL_LOCK),
        197.toUByte() to KeyInfo("Pause"),
        198.toUByte() to KeyInfo("Break"),
        210.toUByte() to KeyInfo("Insert"),
        199.toUByte() to KeyInfo("Home"),
        201.toUByte() to KeyInfo("Page\nup"),
        211.toUByte() to KeyInfo("Del"),
        207.toUByte() to KeyInfo("End"),
        209.toUByte() to KeyInfo("Page\ndown"),
        200.toUByte() to KeyInfo(KeyIcon.ARROW_UP),
        203.toUByte() to KeyInfo(KeyIcon.ARROW_LEFT),
        208.toUByte() to KeyInfo(KeyIcon.ARROW_DOWN),
        205.toUByte() to KeyInfo(KeyIcon.ARROW_RIGHT),
        69.toUByte() to KeyInfo("Num\nlock"),
        181.toUByte() to KeyInfo("/"),
        55.toUByte() to KeyInfo("*"),
        74.toUByte() to KeyInfo("-"),
        71.toUByte() to KeyInfo(
            KeyActionInfo("7", KeyActionPosition.Top),
            KeyActionInfo("home", KeyActionPosition.Bottom)
        ),
        72.toUByte() to KeyInfo(
            KeyActionInfo("8", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_8, KeyActionPosition.Bottom)
        ),
        73.toUByte() to KeyInfo(
            KeyActionInfo("9", KeyActionPosition.Top),
            KeyActionInfo("pg up", KeyActionPosition.Bottom)
        ),
        78.toUByte() to KeyInfo("+"),
        75.toUByte() to KeyInfo(
            KeyActionInfo("4", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_4, KeyActionPosition.Bottom)
        ),
        76.toUByte() to KeyInfo(KeyActionInfo("5", KeyActionPosition.Top)),
        77.toUByte() to KeyInfo(
            KeyActionInfo("6", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_6, KeyActionPosition.Bottom)
        ),
        79.toUByte() to KeyInfo(
            KeyActionInfo("1", KeyActionPosition.Top),
            KeyActionInfo("end", KeyActionPosition.Bottom)
        ),
        80.toUByte() to KeyInfo(
            KeyActionInfo("2", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_2, KeyActionPosition.Bottom)
        ),
        81.toUByte() to KeyInfo(
            KeyActionInfo("3", KeyActionPosition.Top),
            KeyActionInfo("pg dn", KeyActionPosition.Bottom)
        ),
        156.toUByte() to KeyInfo("Enter"),
        82.toUByte() to KeyInfo(
            KeyActionInfo("0", KeyActionPosition.Top),
            KeyActionInfo("Insert", KeyActionPosition.Bottom)
        ),
        83.toUByte() to KeyInfo(
            KeyActionInfo(".", KeyActionPosition.Top),
            KeyActionInfo("Del", KeyActionPosition.Bottom)
        ),
        237.toUByte() to KeyInfo("Media\nselect"),
        144.toUByte() to KeyInfo(KeyIcon.TRACK_PREV),
        153.toUByte() to KeyInfo(KeyIcon.TRACK_NEXT),
        162.toUByte() to KeyInfo(KeyIcon.PLAY_PAUSE),
        164.toUByte() to KeyInfo(KeyIcon.MEDIA_STOP),
        160.toUByte() to KeyInfo(KeyIcon.MUTE),
        174.toUByte() to KeyInfo(KeyIcon.VOLUME_DOWN),
        176.toUByte() to KeyInfo(KeyIcon.VOLUME_UP),
        161.toUByte() to KeyInfo(KeyIcon.CALCULATOR),
        222.toUByte() to KeyInfo(KeyIcon.POWER),
        223.toUByte() to KeyInfo(KeyIcon.SLEEP),
        227.toUByte() to KeyInfo(KeyIcon.WAKE),
        229.toUByte() to KeyInfo(KeyIcon.WEB_SEARCH),
        230.toUByte() to KeyInfo(KeyIcon.WEB_FAVORITES),
        231.toUByte() to KeyInfo(KeyIcon.WEB_REFRESH),
        232.toUByte() to KeyInfo(KeyIcon.WEB_STOP),
        233.toUByte() to KeyInfo(KeyIcon.WEB_FORWARD),
        234.toUByte() to KeyInfo(KeyIcon.WEB_BACK),
        235.toUByte() to KeyInfo(KeyIcon.MY_COMPUTER),
        236.toUByte() to KeyInfo(KeyIcon.MAIL),
    )
}
