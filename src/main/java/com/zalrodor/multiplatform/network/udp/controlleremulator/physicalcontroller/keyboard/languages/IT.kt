/*
 * Builds a lookup table from a one-byte key code to the labels or icons shown for that key on an
 * Italian keyboard, plus a few mouse and media controls. Each entry is a KeyInfo made from a plain
 * text label, a single KeyIcon, or several KeyActionInfo pieces that each put a symbol at a
 * KeyActionPosition. The table is built once, when the object is first used, as a read-only map.
 * Callers read it through the ILocaleLayout keys property.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyActionPosition
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyActionInfo
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyIcon
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyInfo

/**
 * Entries are written with UInt literals such as 0xf6u, because Kotlin has no UByte literal
 * suffix, and mapKeys then turns each key into a UByte once; every literal here is at most 0xff,
 * so toUByte keeps its value as it is. Some codes pair up by adding 0x80, for example Ctrl at 0x1d
 * and 0x9d, Invio at 0x1c and 0x9c, and Alt 0x38 with AltGr 0xb8. On the numeric keypad the digit
 * sits at Top and the navigation label at Bottom, which is the reverse of the number row. Keypad 5
 * at 0x4c has only a digit.
 */
object IT: ILocaleLayout {
    /**
     * Map of keys, each key is identified by the scan code set 1
     */
    override val keys: Map<UByte, KeyInfo> = mapOf<UInt, KeyInfo>(
        // Mouse
        0xf6u to KeyInfo("Scroll\nup"),
        0xf7u to KeyInfo("Scroll\ndown"),
        0xf8u to KeyInfo("Left click"), // left click
        0xf9u to KeyInfo("Right click"), // right click
        0xfau to KeyInfo("Middle click"), // middle click
        0xfbu to KeyInfo("X1"), // X1
        0xfcu to KeyInfo("X2"), // X2
        // Others keys
        0x01u to KeyInfo("Esc"),
        0x3bu to KeyInfo("F1"),
        0x3cu to KeyInfo("F2"),
        0x3du to KeyInfo("F3"),
        0x3eu to KeyInfo("F4"),
        0x3fu to KeyInfo("F5"),
        0x40u to KeyInfo("F6"),
        0x41u to KeyInfo("F7"),
        0x42u to KeyInfo("F8"),
        0x43u to KeyInfo("F9"),
        0x44u to KeyInfo("F10"),
        0x57u to KeyInfo("F11"),
        0x58u to KeyInfo("F12"),
        0x64u to KeyInfo("F13"),
        0x65u to KeyInfo("F14"),
        0x66u to KeyInfo("F15"),
        0x67u to KeyInfo("F16"),
        0x68u to KeyInfo("F17"),
        0x69u to KeyInfo("F18"),
        0x6au to KeyInfo("F19"),
        0x6bu to KeyInfo("F20"),
        0x6cu to KeyInfo("F21"),
        0x6du to KeyInfo("F22"),
        0x6eu to KeyInfo("F23"),
        0x76u to KeyInfo("F24"),
        0x29u to KeyInfo(KeyActionInfo("\\", KeyActionPosition.Bottom), KeyActionInfo("|", KeyActionPosition.Top)),
        0x02u to KeyInfo(KeyActionInfo("1", KeyActionPosition.Bottom), KeyActionInfo("!", KeyActionPosition.Top)),
        0x03u to KeyInfo(KeyActionInfo("2", KeyActionPosition.Bottom), KeyActionInfo("\"", KeyActionPosition.Top)),
        0x04u to KeyInfo(KeyActionInfo("3", KeyActionPosition.Bottom), KeyActionInfo("£", KeyActionPosition.Top)),
        0x05u to KeyInfo(KeyActionInfo("4", KeyActionPosition.Bottom), KeyActionInfo("$", KeyActionPosition.Top)),
        0x06u to KeyInfo(
            KeyActionInfo("5", KeyActionPosition.Bottom),
            KeyActionInfo("%", KeyActionPosition.TopLeft),
            KeyActionInfo("€", KeyActionPosition.TopRight)),
        0x07u to KeyInfo(KeyActionInfo("6", KeyActionPosition.Bottom), KeyActionInfo("&", KeyActionPosition.Top)),
        0x08u to KeyInfo(KeyActionInfo("7", KeyActionPosition.Bottom), KeyActionInfo("/", KeyActionPosition.Top)),
        0x09u to KeyInfo(KeyActionInfo("8", KeyActionPosition.Bottom), KeyActionInfo("(", KeyActionPosition.Top)),
        0x0au to KeyInfo(KeyActionInfo("9", KeyActionPosition.Bottom), KeyActionInfo(")", KeyActionPosition.Top)),
        0x0bu to KeyInfo(KeyActionInfo("0", KeyActionPosition.Bottom), KeyActionInfo("=", KeyActionPosition.Top)),
        0x0cu to KeyInfo(KeyActionInfo("'", KeyActionPosition.Bottom), KeyActionInfo("?", KeyActionPosition.Top)),
        0x0du to KeyInfo(KeyActionInfo("ì", KeyActionPosition.Bottom), KeyActionInfo("^", KeyActionPosition.Top)),
        0x0eu to KeyInfo(KeyIcon.BACKSPACE),
        0x0fu to KeyInfo("Tab"),
        0x10u to KeyInfo("Q"),
        0x11u to KeyInfo("W"),
        0x12u to KeyInfo("E"),
        0x13u to KeyInfo("R"),
        0x14u to KeyInfo("T"),
        0x15u to KeyInfo("Y"),
        0x16u to KeyInfo("U"),
        0x17u to KeyInfo("I"),
        0x18u to KeyInfo("O"),
        0x19u to KeyInfo("P"),
        0x1au to KeyInfo(
            KeyActionInfo("è", KeyActionPosition.Bottom),
            KeyActionInfo("é", KeyActionPosition.TopLeft),
            KeyActionInfo("[", KeyActionPosition.TopRight)
        ),
        0x1bu to KeyInfo(
            KeyActionInfo("+", KeyActionPosition.Bottom),
            KeyActionInfo("*", KeyActionPosition.TopLeft),
            KeyActionInfo("]", KeyActionPosition.TopRight)
        ),
        0x2bu to KeyInfo(KeyActionInfo("ù", KeyActionPosition.Bottom), KeyActionInfo("§", KeyActionPosition.Top)),
        0x3au to KeyInfo(KeyIcon.CAPSLOCK),
        0x1eu to KeyInfo("A"),
        0x1fu to KeyInfo("S"),
        0x20u to KeyInfo("D"),
        0x21u to KeyInfo("F"),
        0x22u to KeyInfo("G"),
        0x23u to KeyInfo("H"),
        0x24u to KeyInfo("J"),
        0x25u to KeyInfo("K"),
        0x26u to KeyInfo("L"),
        0x27u to KeyInfo(
            KeyActionInfo("ò", KeyActionPosition.Bottom),
            KeyActionInfo("ç", KeyActionPosition.TopLeft),
            KeyActionInfo("@", KeyActionPosition.TopRight)),
        0x28u to KeyInfo(
            KeyActionInfo("à", KeyActionPosition.Bottom),
            KeyActionInfo("°", KeyActionPosition.TopLeft),
            KeyActionInfo("#", KeyActionPosition.TopRight)
        ),
        0x1cu to KeyInfo("Invio"),
        0x2au to KeyInfo("Maiusc"),
        0x2cu to KeyInfo("Z"),
        0x2du to KeyInfo("X"),
        0x2eu to KeyInfo("C"),
        0x2fu to KeyInfo("V"),
        0x30u to KeyInfo("B"),
        0x31u to KeyInfo("N"),
        0x32u to KeyInfo("M"),
        0x33u to KeyInfo(KeyActionInfo(",", KeyActionPosition.Bottom), KeyActionInfo(";", KeyActionPosition.Top)),
        0x34u to KeyInfo(KeyActionInfo(".", KeyActionPosition.Bottom), KeyActionInfo(":", KeyActionPosition.Top)),
        0x35u to KeyInfo(KeyActionInfo("-", KeyActionPosition.Bottom), KeyActionInfo("_", KeyActionPosition.Top)),
        0x36u to KeyInfo("Maiusc"),
        0x1du to KeyInfo("Ctrl"),
        0xdbu to KeyInfo(KeyIcon.LWIN),
        0x38u to KeyInfo("Alt"),
        0x39u to KeyInfo(""),
        0xb8u to KeyInfo("AltGr"),
        0xddu to KeyInfo(KeyIcon.APPS),
        0x9du to KeyInfo("Ctrl"),
        0xb7u to KeyInfo("Stamp"),
        0x46u to KeyInfo(KeyIcon.SCROLL_LOCK),
        0xc5u to KeyInfo("Pausa"),
        0xc6u to KeyInfo("Break"),
        0xd2u to KeyInfo("Ins"),
        0xc7u to KeyInfo("Home"),
        0xc9u to KeyInfo("PgSu"),
        0xd3u to KeyInfo("Canc"),
        0xcfu to KeyInfo("Fine"),
        0xd1u to KeyInfo("PgGiù"),
        0xc8u to KeyInfo(KeyIcon.ARROW_UP),
        0xcbu to KeyInfo(KeyIcon.ARROW_LEFT),
        0xd0u to KeyInfo(KeyIcon.ARROW_DOWN),
        0xcdu to KeyInfo(KeyIcon.ARROW_RIGHT),
        0x45u to KeyInfo("Block\nNum"),
        0xb5u to KeyInfo("/"),
        0x37u to KeyInfo("*"),
        0x4au to KeyInfo("-"),
        0x47u to KeyInfo(
            KeyActionInfo("7", KeyActionPosition.Top),
            KeyActionInfo("home", KeyActionPosition.Bottom),
        ),
        0x48u to KeyInfo(
            KeyActionInfo("8", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_8, KeyActionPosition.Bottom),
        ),
        0x49u to KeyInfo(
            KeyActionInfo("9", KeyActionPosition.Top),
            KeyActionInfo("pgsu", KeyActionPosition.Bottom),
        ),
        0x4eu to KeyInfo("+"),
        0x4bu to KeyInfo(
            KeyActionInfo("4", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_4, KeyActionPosition.Bottom),
        ),
        0x4cu to KeyInfo(
            KeyActionInfo("5", KeyActionPosition.Top),
        ),
        0x4du to KeyInfo(
            KeyActionInfo("6", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_6, KeyActionPosition.Bottom),
        ),
        0x4fu to KeyInfo(
            KeyActionInfo("1", KeyActionPosition.Top),
            KeyActionInfo("fine", KeyActionPosition.Bottom),
        ),
        0x50u to KeyInfo(
            KeyActionInfo("2", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_2, KeyActionPosition.Bottom),
        ),
        0x51u to KeyInfo(
            KeyActionInfo("3", KeyActionPosition.Top),
            KeyActionInfo("pggiù", KeyActionPosition.Bottom),
        ),
        0x9cu to KeyInfo("Invio"),
        0x52u to KeyInfo(
            KeyActionInfo("0", KeyActionPosition.Top),
            KeyActionInfo("ins", KeyActionPosition.Bottom),
        ),
        0x53u to KeyInfo(
            KeyActionInfo(".", KeyActionPosition.Top),
            KeyActionInfo("canc", KeyActionPosition.Bottom),
        ),
        0xedu to KeyInfo("Media\nselect"),
        0x90u to KeyInfo(KeyIcon.TRACK_PREV),
        0x99u to KeyInfo(KeyIcon.TRACK_NEXT),
        0xa2u to KeyInfo(KeyIcon.PLAY_PAUSE),
        0xa4u to KeyInfo(KeyIcon.MEDIA_STOP),
        0xa0u to KeyInfo(KeyIcon.MUTE),
        0xaeu to KeyInfo(KeyIcon.VOLUME_DOWN),
        0xb0u to KeyInfo(KeyIcon.VOLUME_UP),
        0xa1u to KeyInfo(KeyIcon.CALCULATOR),
        0xdeu to KeyInfo(KeyIcon.POWER),
        0xdfu to KeyInfo(KeyIcon.SLEEP),
        0xe3u to KeyInfo(KeyIcon.WAKE),
        0xe5u to KeyInfo(KeyIcon.WEB_SEARCH),
        0xe6u to KeyInfo(KeyIcon.WEB_FAVORITES),
        0xe7u to KeyInfo(KeyIcon.WEB_REFRESH),
        0xe8u to KeyInfo(KeyIcon.WEB_STOP),
        0xe9u to KeyInfo(KeyIcon.WEB_FORWARD),
        0xeau to KeyInfo(KeyIcon.WEB_BACK),
        0xebu to KeyInfo(KeyIcon.MY_COMPUTER),
        0xecu to KeyInfo(KeyIcon.MAIL),
    ).mapKeys { it.key.toUByte() }
}
