/*
 * Provides one keyboard-layout table, exposed through ILocaleLayout, that maps one-byte key codes
 * to the labels drawn on each key. Each entry pairs a UByte code with a KeyInfo built from plain
 * text, from a KeyIcon, or from several KeyActionInfo labels placed at KeyActionPosition spots on
 * the key face. Callers read the table only through the keys property. No state here changes after
 * the table is built, and no call order is needed.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyActionPosition
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyActionInfo
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyIcon
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyInfo

/**
 * As a Kotlin object this is a single shared instance, and its map is built once, when the object
 * is first used on the JVM. Every caller that reads keys gets that same read-only map. A second
 * copy of the layout therefore cannot differ from the first.
 */
object PTB2 : ILocaleLayout {
    /**
     * Lookups use the UByte code, so a code with no entry gives null from keys[code], and callers
     * must handle that. Int.toUByte keeps only the low eight bits: 246.toUByte() is 246, but
     * 256.toUByte() would wrap to 0 and collide with another code. If a code were listed twice,
     * mapOf would keep the later pair and silently drop the earlier label. Two-label keys use
     * Bottom and Top, and three-label keys use Bottom, TopLeft and TopRight. On the numeric keypad
     * the digit is Top and the navigation label is Bottom, as with 71 showing 7 over home. Code 76
     * carries only its Top digit. Some labels repeat under different codes: 29 and 157 both read
     * Ctrl, and 28 and 156 both read Enter.
     */
    override val keys = mapOf(
        246.toUByte() to KeyInfo(
            "Scroll\nup"
        ),
        247.toUByte() to KeyInfo(
            "Scroll\ndown"
        ),
        248.toUByte() to KeyInfo(
            "Left click"
        ),
        249.toUByte() to KeyInfo(
            "Right click"
        ),
        250.toUByte() to KeyInfo(
            "Middle click"
        ),
        251.toUByte() to KeyInfo(
            "X1"
        ),
        252.toUByte() to KeyInfo(
            "X2"
        ),
        1u.toUByte() to KeyInfo("Esc"),
        59u.toUByte() to KeyInfo("F1"),
        60u.toUByte() to KeyInfo("F2"),
        61u.toUByte() to KeyInfo("F3"),
        62u.toUByte() to KeyInfo("F4"),
        63u.toUByte() to KeyInfo("F5"),
        64u.toUByte() to KeyInfo("F6"),
        65u.toUByte() to KeyInfo("F7"),
        66u.toUByte() to KeyInfo("F8"),
        67u.toUByte() to KeyInfo("F9"),
        68u.toUByte() to KeyInfo("F10"),
        87u.toUByte() to KeyInfo("F11"),
        88u.toUByte() to KeyInfo("F12"),
        100u.toUByte() to KeyInfo("F13"),
        101u.toUByte() to KeyInfo("F14"),
        102u.toUByte() to KeyInfo("F15"),
        103u.toUByte() to KeyInfo("F16"),
        104u.toUByte() to KeyInfo("F17"),
        105u.toUByte() to KeyInfo("F18"),
        106u.toUByte() to KeyInfo("F19"),
        107u.toUByte() to KeyInfo("F20"),
        108u.toUByte() to KeyInfo("F21"),
        109u.toUByte() to KeyInfo("F22"),
        110u.toUByte() to KeyInfo("F23"),
        118u.toUByte() to KeyInfo("F24"),
        41u.toUByte() to KeyInfo(
            KeyActionInfo("'", KeyActionPosition.Bottom),
            KeyActionInfo("\"", KeyActionPosition.Top)
        ),
        2u.toUByte() to KeyInfo(
            KeyActionInfo("1", KeyActionPosition.Bottom),
            KeyActionInfo("!", KeyActionPosition.TopLeft),
            KeyActionInfo("¹", KeyActionPosition.TopRight)
        ),
        3u.toUByte() to KeyInfo(
            KeyActionInfo("2", KeyActionPosition.Bottom),
            KeyActionInfo("@", KeyActionPosition.TopLeft),
            KeyActionInfo("²", KeyActionPosition.TopRight)
        ),
        4u.toUByte() to KeyInfo(
            KeyActionInfo("3", KeyActionPosition.Bottom),
            KeyActionInfo("#", KeyActionPosition.TopLeft),
            KeyActionInfo("³", KeyActionPosition.TopRight)
        ),
        5u.toUByte() to KeyInfo(
            KeyActionInfo("4", KeyActionPosition.Bottom),
            KeyActionInfo("$", KeyActionPosition.TopLeft),
            KeyActionInfo("£", KeyActionPosition.TopRight)
        ),
        6u.toUByte() to KeyInfo(
            KeyActionInfo("5", KeyActionPosition.Bottom),
            KeyActionInfo("%", KeyActionPosition.TopLeft),
            KeyActionInfo("¢", KeyActionPosition.TopRight)
        ),
        7u.toUByte() to KeyInfo(
            KeyActionInfo("6", KeyActionPosition.Bottom),
            KeyActionInfo("¨", KeyActionPosition.TopLeft),
            KeyActionInfo("¬", KeyActionPosition.TopRight)
        ),
        8u.toUByte() to KeyInfo(
            KeyActionInfo("7", KeyActionPosition.Bottom),
            KeyActionInfo("&", KeyActionPosition.Top)
        ),
        9u.toUByte() to KeyInfo(
            KeyActionInfo("8", KeyActionPosition.Bottom),
            KeyActionInfo("*", KeyActionPosition.Top)
        ),
        10u.toUByte() to KeyInfo(
            KeyActionInfo("9", KeyActionPosition.Bottom),
            KeyActionInfo("(", KeyActionPosition.Top)
        ),
        11u.toUByte() to KeyInfo(
            KeyActionInfo("0", KeyActionPosition.Bottom),
            KeyActionInfo(")", KeyActionPosition.Top)
        ),
        12u.toUByte() to KeyInfo(
            KeyActionInfo("-", KeyActionPosition.Bottom),
            KeyActionInfo("_", KeyActionPosition.Top)
        ),
        13u.toUByte() to KeyInfo(
            KeyActionInfo("=", KeyActionPosition.Bottom),
            KeyActionInfo("+", KeyActionPosition.TopLeft),
            KeyActionInfo("§", KeyActionPosition.TopRight)
        ),
        14u.toUByte() to KeyInfo(
            KeyIcon.BACKSPACE
        ),
        15u.toUByte() to KeyInfo("Tab"),
        16u.toUByte() to KeyInfo("Q"),
        17u.toUByte() to KeyInfo("W"),
        18u.toUByte() to KeyInfo("E"),
        19u.toUByte() to KeyInfo("R"),
        20u.toUByte() to KeyInfo("T"),
        21u.toUByte() to KeyInfo("Y"),
        22u.toUByte() to KeyInfo("U"),
        23u.toUByte() to KeyInfo("I"),
        24u.toUByte() to KeyInfo("O"),
        25u.toUByte() to KeyInfo("P"),
        26u.toUByte() to KeyInfo(
            KeyActionInfo("´", KeyActionPosition.Bottom),
            KeyActionInfo("`", KeyActionPosition.Top)
        ),
        27u.toUByte() to KeyInfo(
            KeyActionInfo("[", KeyActionPosition.Bottom),
            KeyActionInfo("{", KeyActionPosition.Top)
        ),
        43u.toUByte() to KeyInfo(
            KeyActionInfo("]", KeyActionPosition.Bottom),
            KeyActionInfo("}", KeyActionPosition.Top)
        ),
        58u.toUByte() to KeyInfo(KeyIcon.CAPSLOCK),
        30u.toUByte() to KeyInfo("A"),
        31u.toUByte() to KeyInfo("S"),
        32u.toUByte() to KeyInfo("D"),
        33u.toUByte() to KeyInfo("F"),
        34u.toUByte() to KeyInfo("G"),
        35u.toUByte() to KeyInfo("H"),
        36u.toUByte() to KeyInfo("J"),
        37u.toUByte() to KeyInfo("K"),
        38u.toUByte() to KeyInfo("L"),
        39u.toUByte() to KeyInfo("Ç"),
        40u.toUByte() to KeyInfo(
            KeyActionInfo("~", KeyActionPosition.Bottom),
            KeyActionInfo("^", KeyActionPosition.Top)
        ),
        28u.toUByte() to KeyInfo("Enter"),
        42u.toUByte() to KeyInfo("Shift"),
        44u.toUByte() to KeyInfo("Z"),
        45u.toUByte() to KeyInfo("X"),
        46u.toUByte() to KeyInfo("C"),
        47u.toUByte() to KeyInfo("V"),
        48u.toUByte() to KeyInfo("B"),
        49u.toUByte() to KeyInfo("N"),
        50u.toUByte() to KeyInfo("M"),
        51u.toUByte() to KeyInfo(
            KeyActionInfo(",", KeyActionPosition.Bottom),
            KeyActionInfo("<", KeyActionPosition.Top)
        ),
        52u.toUByte() to KeyInfo(
            KeyActionInfo(".", KeyActionPosition.Bottom),
            KeyActionInfo(">", KeyActionPosition.Top)
        ),
        53u.toUByte() to KeyInfo(
            KeyActionInfo(";", KeyActionPosition.Bottom),
            KeyActionInfo(":", KeyActionPosition.Top)
        ),
        54u.toUByte() to KeyInfo("Shift"),
        29u.toUByte() to KeyInfo("Ctrl"),
        219u.toUByte() to KeyInfo(KeyIcon.LWIN),
        56u.toUByte() to KeyInfo("Alt"),
        57u.toUByte() to KeyInfo(""),
        184u.toUByte() to KeyInfo("AltGr"),
        221u.toUByte() to KeyInfo(KeyIcon.APPS),
        157u.toUByte() to KeyInfo("Ctrl"),
        183u.toUByte() to KeyInfo("Print\nscreen"),
        70u.toUByte() to KeyInfo(KeyIcon.SCROLL_LOCK),
        197u.toUByte() to KeyInfo("Pause"),
        198u.toUByte() to KeyInfo("Break"),
        210u.toUByte() to KeyInfo("Insert"),
        199u.toUByte() to KeyInfo("Home"),
        201u.toUByte() to KeyInfo("Page\nup"),
        211u.toUByte() to KeyInfo("Del"),
        207u.toUByte() to KeyInfo("End"),
        209u.toUByte() to KeyInfo("Page\ndown"),
        200u.toUByte() to KeyInfo(KeyIcon.ARROW_UP),
        203u.toUByte() to KeyInfo(KeyIcon.ARROW_LEFT),
        208u.toUByte() to KeyInfo(KeyIcon.ARROW_DOWN),
        205u.toUByte() to KeyInfo(KeyIcon.ARROW_RIGHT),
        69u.toUByte() to KeyInfo("Num\nlock"),
        181u.toUByte() to KeyInfo("/"),
        55u.toUByte() to KeyInfo("*"),
        74u.toUByte() to KeyInfo("-"),
        71u.toUByte() to KeyInfo(
            KeyActionInfo("7", KeyActionPosition.Top),
            KeyActionInfo("home", KeyActionPosition.Bottom)
        ),
        72u.toUByte() to KeyInfo(
            KeyActionInfo("8", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_8, KeyActionPosition.Bottom)
        ),
        73u.toUByte() to KeyInfo(
            KeyActionInfo("9", KeyActionPosition.Top),
            KeyActionInfo("pg up", KeyActionPosition.Bottom)
        ),
        78u.toUByte() to KeyInfo("+"),
        75u.toUByte() to KeyInfo(
            KeyActionInfo("4", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_4, KeyActionPosition.Bottom)
        ),
        76u.toUByte() to KeyInfo(
            KeyActionInfo("5", KeyActionPosition.Top)
        ),
        77u.toUByte() to KeyInfo(
            KeyActionInfo("6", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_6, KeyActionPosition.Bottom)
        ),
        79u.toUByte() to KeyInfo(
            KeyActionInfo("1", KeyActionPosition.Top),
            KeyActionInfo("end", KeyActionPosition.Bottom)
        ),
        80u.toUByte() to KeyInfo(
            KeyActionInfo("2", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_2, KeyActionPosition.Bottom)
        ),
        81u.toUByte() to KeyInfo(
            KeyActionInfo("3", KeyActionPosition.Top),
            KeyActionInfo("pg dn", KeyActionPosition.Bottom)
        ),
        156u.toUByte() to KeyInfo("Enter"),
        82u.toUByte() to KeyInfo(
            KeyActionInfo("0", KeyActionPosition.Top),
            KeyActionInfo("Insert", KeyActionPosition.Bottom)
        ),
        83u.toUByte() to KeyInfo(
            KeyActionInfo(".", KeyActionPosition.Top),
            KeyActionInfo("Del", KeyActionPosition.Bottom)
        ),
        237.toUByte() to KeyInfo(
            "Media\nselect"
        ),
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
        236.toUByte() to KeyInfo(KeyIcon.MAIL)
    )
}
