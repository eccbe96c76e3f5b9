package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyActionPosition
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyActionInfo
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyIcon
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyInfo

/**
 * Italian layout, keyed by scan code set 1 as a UByte. Keys that share a make code with another
 * key carry the 0x80 bit. For example, 0x1c | 0x80 = 0x9c gives the second Invio, 0x1d and 0x9d
 * are the two Ctrl keys, 0x38 is Alt and 0xb8 is AltGr, 0x35 "-" pairs with 0xb5 "/", and 0x48
 * (keypad 8) pairs with 0xc8 (arrow up). A new entry must not reuse a code already listed. That
 * includes the mouse entries at 0xf6 to 0xfc, which share this byte range. With mapOf, a repeated
 * key keeps only the last pair and drops the earlier one without any error. Keycap labels use
 * KeyActionPosition. On the main rows the plain character is Bottom and the second character is
 * Top. Three-symbol keys such as 0x06, 0x1a, 0x1b, 0x27 and 0x28 split the top into TopLeft and
 * TopRight. The keypad reverses this, with the digit at Top and the navigation text or icon at
 * Bottom. 0x4c has only its Top digit.
 */
object IT: ILocaleLayout {
    /**
     * Map of keys, each key is identified by the scan code set 1
     */
    override val keys: Map<UByte, KeyInfo> = mapOf(
        // Mouse
        0xf6u to KeyInfo(name = "Scroll\nup"),
        0xf7u to KeyInfo(name = "Scroll\ndown"),
        0xf8u to KeyInfo(name = "Left click"), // left click
        0xf9u to KeyInfo(name = "Right click"), // right click
        0xfau to KeyInfo(name = "Middle click"), // middle click
        0xfbu to KeyInfo(name = "X1"), // X1
        0xfcu to KeyInfo(name = "X2"), // X2
        // Others keys
        0x01u to KeyInfo(name = "Esc"),
        0x3bu to KeyInfo(name = "F1"),
        0x3cu to KeyInfo(name = "F2"),
        0x3du to KeyInfo(name = "F3"),
        0x3eu to KeyInfo(name = "F4"),
        0x3fu to KeyInfo(name = "F5"),
        0x40u to KeyInfo(name = "F6"),
        0x41u to KeyInfo(name = "F7"),
        0x42u to KeyInfo(name = "F8"),
        0x43u to KeyInfo(name = "F9"),
        0x44u to KeyInfo(name = "F10"),
        0x57u to KeyInfo(name = "F11"),
        0x58u to KeyInfo(name = "F12"),
        0x64u to KeyInfo(name = "F13"),
        0x65u to KeyInfo(name = "F14"),
        0x66u to KeyInfo(name = "F15"),
        0x67u to KeyInfo(name = "F16"),
        0x68u to KeyInfo(name = "F17"),
        0x69u to KeyInfo(name = "F18"),
        0x6au to KeyInfo(name = "F19"),
        0x6bu to KeyInfo(name = "F20"),
        0x6cu to KeyInfo(name = "F21"),
        0x6du to KeyInfo(name = "F22"),
        0x6eu to KeyInfo(name = "F23"),
        0x76u to KeyInfo(name = "F24"),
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
        0x0eu to KeyInfo(action = KeyIcon.BACKSPACE),
        0x0fu to KeyInfo(name = "Tab"),
        0x10u to KeyInfo(name = "Q"),
        0x11u to KeyInfo(name = "W"),
        0x12u to KeyInfo(name = "E"),
        0x13u to KeyInfo(name = "R"),
        0x14u to KeyInfo(name = "T"),
        0x15u to KeyInfo(name = "Y"),
        0x16u to KeyInfo(name = "U"),
        0x17u to KeyInfo(name = "I"),
        0x18u to KeyInfo(name = "O"),
        0x19u to KeyInfo(name = "P"),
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
        0x3au to KeyInfo(action = KeyIcon.CAPSLOCK),
        0x1eu to KeyInfo(name = "A"),
        0x1fu to KeyInfo(name = "S"),
        0x20u to KeyInfo(name = "D"),
        0x21u to KeyInfo(name = "F"),
        0x22u to KeyInfo(name = "G"),
        0x23u to KeyInfo(name = "H"),
        0x24u to KeyInfo(name = "J"),
        0x25u to KeyInfo(name = "K"),
        0x26u to KeyInfo(name = "L"),
        0x27u to KeyInfo(
            KeyActionInfo("ò", KeyActionPosition.Bottom),
            KeyActionInfo("ç", KeyActionPosition.TopLeft),
            KeyActionInfo("@", KeyActionPosition.TopRight)),
        0x28u to KeyInfo(
            KeyActionInfo("à", KeyActionPosition.Bottom),
            KeyActionInfo("°", KeyActionPosition.TopLeft),
            KeyActionInfo("#", KeyActionPosition.TopRight)
        ),
        0x1cu to KeyInfo(name = "Invio"),
        0x2au to KeyInfo(name = "Maiusc"),
        0x2cu to KeyInfo(name = "Z"),
        0x2du to KeyInfo(name = "X"),
        0x2eu to KeyInfo(name = "C"),
        0x2fu to KeyInfo(name = "V"),
        0x30u to KeyInfo(name = "B"),
        0x31u to KeyInfo(name = "N"),
        0x32u to KeyInfo(name = "M"),
        0x33u to KeyInfo(KeyActionInfo(",", KeyActionPosition.Bottom), KeyActionInfo(";", KeyActionPosition.Top)),
        0x34u to KeyInfo(KeyActionInfo(".", KeyActionPosition.Bottom), KeyActionInfo(":", KeyActionPosition.Top)),
        0x35u to KeyInfo(KeyActionInfo("-", KeyActionPosition.Bottom), KeyActionInfo("_", KeyActionPosition.Top)),
        0x36u to KeyInfo(name = "Maiusc"),
        0x1du to KeyInfo(name = "Ctrl"),
        0xdbu to KeyInfo(action = KeyIcon.LWIN),
        0x38u to KeyInfo(name = "Alt"),
        0x39u to KeyInfo(name = ""),
        0xb8u to KeyInfo(name = "AltGr"),
        0xddu to KeyInfo(action = KeyIcon.APPS),
        0x9du to KeyInfo(name = "Ctrl"),
        0xb7u to KeyInfo(name = "Stamp"),
        0x46u to KeyInfo(action = KeyIcon.SCROLL_LOCK),
        0xc5u to KeyInfo(name = "Pausa"),
        0xc6u to KeyInfo(name = "Break"),
        0xd2u to KeyInfo(name = "Ins"),
        0xc7u to KeyInfo(name = "Home"),
        0xc9u to KeyInfo(name = "PgSu"),
        0xd3u to KeyInfo(name = "Canc"),
        0xcfu to KeyInfo(name = "Fine"),
        0xd1u to KeyInfo(name = "PgGiù"),
        0xc8u to KeyInfo(action = KeyIcon.ARROW_UP),
        0xcbu to KeyInfo(action = KeyIcon.ARROW_LEFT),
        0xd0u to KeyInfo(action = KeyIcon.ARROW_DOWN),
        0xcdu to KeyInfo(action = KeyIcon.ARROW_RIGHT),
        0x45u to KeyInfo(name = "Block\nNum"),
        0xb5u to KeyInfo(name = "/"),
        0x37u to KeyInfo(name = "*"),
        0x4au to KeyInfo(name = "-"),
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
        0x4eu to KeyInfo(name = "+"),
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
        0x9cu to KeyInfo(name = "Invio"),
        0x52u to KeyInfo(
            KeyActionInfo("0", KeyActionPosition.Top),
            KeyActionInfo("ins", KeyActionPosition.Bottom),
        ),
        0x53u to KeyInfo(
            KeyActionInfo(".", KeyActionPosition.Top),
            KeyActionInfo("canc", KeyActionPosition.Bottom),
        ),
        0xedu to KeyInfo(name = "Media\nselect"),
        0x90u to KeyInfo(action = KeyIcon.TRACK_PREV),
        0x99u to KeyInfo(action = KeyIcon.TRACK_NEXT),
        0xa2u to KeyInfo(action = KeyIcon.PLAY_PAUSE),
        0xa4u to KeyInfo(action = KeyIcon.MEDIA_STOP),
        0xa0u to KeyInfo(action = KeyIcon.MUTE),
        0xaeu to KeyInfo(action = KeyIcon.VOLUME_DOWN),
        0xb0u to KeyInfo(action = KeyIcon.VOLUME_UP),
        0xa1u to KeyInfo(action = KeyIcon.CALCULATOR),
        0xdeu to KeyInfo(action = KeyIcon.POWER),
        0xdfu to KeyInfo(action = KeyIcon.SLEEP),
        0xe3u to KeyInfo(action = KeyIcon.WAKE),
        0xe5u to KeyInfo(action = KeyIcon.WEB_SEARCH),
        0xe6u to KeyInfo(action = KeyIcon.WEB_FAVORITES),
        0xe7u to KeyInfo(action = KeyIcon.WEB_REFRESH),
        0xe8u to KeyInfo(action = KeyIcon.WEB_STOP),
        0xe9u to KeyInfo(action = KeyIcon.WEB_FORWARD),
        0xeau to KeyInfo(action = KeyIcon.WEB_BACK),
        0xebu to KeyInfo(action = KeyIcon.MY_COMPUTER),
        0xecu to KeyInfo(action = KeyIcon.MAIL),
    )
}
