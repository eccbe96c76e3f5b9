/*
 * Maps one-byte key codes to the labels drawn for each key of a keyboard layout whose symbol keys
 * include Ç, « », º ª and ´ `, alongside mouse buttons, F1 to F24, navigation, numpad and media
 * keys. The table is exposed through the keys property of ILocaleLayout. A caller looks up a code
 * and gets back a KeyInfo. That KeyInfo holds plain text, a KeyIcon, or several KeyActionInfo
 * entries, each pinned to a KeyActionPosition. The table never changes after it is built, so there
 * is no mutable state and no call order to follow.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyActionPosition
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyActionInfo
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyIcon
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyInfo

/**
 * As a Kotlin object, PT is a single instance whose keys map is built once, on first access, and
 * then shared by every caller. The map type is inferred as Map<UByte, KeyInfo> from the pairs.
 * mapOf keeps insertion order, so iterating the map follows the order of this listing. A repeated
 * key would keep only its last value, so each byte may appear just once. A code that is not
 * listed, such as 0x00, gives null from get.
 */
object PT : ILocaleLayout {
    /**
     * Entries use three KeyInfo forms: text = for a single label, a KeyIcon for a drawn symbol, or
     * a list of KeyActionInfo values. On symbol keys the unshifted character sits at Bottom and
     * the others at Top, TopLeft or TopRight. For example, 0x03 shows 2 below, a double quote at
     * top left and @ at top right. Numpad keys reverse this, with the digit on Top and the
     * navigation text or arrow icon on Bottom, and 0x4C carries only its digit. Labels can repeat:
     * 0x1D and 0x9D both read Ctrl, 0x1C and 0x9C both read Enter, and 0x39 has an empty label.
     */
    override val keys =
        mapOf(
            // Mouse
            // Scroll up
            0xF6u.toUByte() to KeyInfo(text = "Scroll\nup"),
            // Scroll down
            0xF7u.toUByte() to KeyInfo(text = "Scroll\ndown"),
            // Left click
            0xF8u.toUByte() to KeyInfo(text = "Left click"),
            // Right click
            0xF9u.toUByte() to KeyInfo(text = "Right click"),
            // Middle click
            0xFAu.toUByte() to KeyInfo(text = "Middle click"),
            // Mouse extra 1
            0xFBu.toUByte() to KeyInfo(text = "X1"),
            // Mouse extra 2
            0xFCu.toUByte() to KeyInfo(text = "X2"),
            // Esc
            0x01u.toUByte() to KeyInfo(text = "Esc"),
            // F1
            0x3Bu.toUByte() to KeyInfo(text = "F1"),
            // F2
            0x3Cu.toUByte() to KeyInfo(text = "F2"),
            // F3
            0x3Du.toUByte() to KeyInfo(text = "F3"),
            // F4
            0x3Eu.toUByte() to KeyInfo(text = "F4"),
            // F5
            0x3Fu.toUByte() to KeyInfo(text = "F5"),
            // F6
            0x40u.toUByte() to KeyInfo(text = "F6"),
            // F7
            0x41u.toUByte() to KeyInfo(text = "F7"),
            // F8
            0x42u.toUByte() to KeyInfo(text = "F8"),
            // F9
            0x43u.toUByte() to KeyInfo(text = "F9"),
            // F10
            0x44u.toUByte() to KeyInfo(text = "F10"),
            // F11
            0x57u.toUByte() to KeyInfo(text = "F11"),
            // F12
            0x58u.toUByte() to KeyInfo(text = "F12"),
            // F13
            0x64u.toUByte() to KeyInfo(text = "F13"),
            // F14
            0x65u.toUByte() to KeyInfo(text = "F14"),
            // F15
            0x66u.toUByte() to KeyInfo(text = "F15"),
            // F16
            0x67u.toUByte() to KeyInfo(text = "F16"),
            // F17
            0x68u.toUByte() to KeyInfo(text = "F17"),
            // F18
            0x69u.toUByte() to KeyInfo(text = "F18"),
            // F19
            0x6Au.toUByte() to KeyInfo(text = "F19"),
            // F20
            0x6Bu.toUByte() to KeyInfo(text = "F20"),
            // F21
            0x6Cu.toUByte() to KeyInfo(text = "F21"),
            // F22
            0x6Du.toUByte() to KeyInfo(text = "F22"),
            // F23
            0x6Eu.toUByte() to KeyInfo(text = "F23"),
            // F24
            0x76u.toUByte() to KeyInfo(text = "F24"),
            // \ |
            0x29u.toUByte() to KeyInfo(
                KeyActionInfo("\\", KeyActionPosition.Bottom),
                KeyActionInfo("|", KeyActionPosition.Top),
            ),
            // 1
            0x02u.toUByte() to KeyInfo(
                KeyActionInfo("1", KeyActionPosition.Bottom),
                KeyActionInfo("!", KeyActionPosition.TopLeft),
                KeyActionInfo("¹", KeyActionPosition.TopRight),
            ),
            // 2
            0x03u.toUByte() to KeyInfo(
                KeyActionInfo("2", KeyActionPosition.Bottom),
                KeyActionInfo("\"", KeyActionPosition.TopLeft),
                KeyActionInfo("@", KeyActionPosition.TopRight),
            ),
            // 3
            0x04u.toUByte() to KeyInfo(
                KeyActionInfo("3", KeyActionPosition.Bottom),
                KeyActionInfo("#", KeyActionPosition.TopLeft),
                KeyActionInfo("£", KeyActionPosition.TopRight),
            ),
            // 4
            0x05u.toUByte() to KeyInfo(
                KeyActionInfo("4", KeyActionPosition.Bottom),
                KeyActionInfo("$", KeyActionPosition.TopLeft),
                KeyActionInfo("§", KeyActionPosition.TopRight),
            ),
            // 5
            0x06u.toUByte() to KeyInfo(
                KeyActionInfo("5", KeyActionPosition.Bottom),
                KeyActionInfo("%", KeyActionPosition.TopLeft),
                KeyActionInfo("€", KeyActionPosition.TopRight),
            ),
            // 6
            0x07u.toUByte() to KeyInfo(
                KeyActionInfo("6", KeyActionPosition.Bottom),
                KeyActionInfo("&", KeyActionPosition.Top),
            ),
            // 7
            0x08u.toUByte() to KeyInfo(
                KeyActionInfo("7", KeyActionPosition.Bottom),
                KeyActionInfo("/", KeyActionPosition.TopLeft),
                KeyActionInfo("{", KeyActionPosition.TopRight),
            ),
            // 8
            0x09u.toUByte() to KeyInfo(
                KeyActionInfo("8", KeyActionPosition.Bottom),
                KeyActionInfo("(", KeyActionPosition.TopLeft),
                KeyActionInfo("[", KeyActionPosition.TopRight),
            ),
            // 9
            0x0Au.toUByte() to KeyInfo(
                KeyActionInfo("9", KeyActionPosition.Bottom),
                KeyActionInfo(")", KeyActionPosition.TopLeft),
                KeyActionInfo("]", KeyActionPosition.TopRight),
            ),
            // 0
            0x0Bu.toUByte() to KeyInfo(
                KeyActionInfo("0", KeyActionPosition.Bottom),
                KeyActionInfo("=", KeyActionPosition.TopLeft),
                KeyActionInfo("}", KeyActionPosition.TopRight),
            ),
            // ' ?
            0x0Cu.toUByte() to KeyInfo(
                KeyActionInfo("'", KeyActionPosition.Bottom),
                KeyActionInfo("?", KeyActionPosition.Top),
            ),
            // « »
            0x0Du.toUByte() to KeyInfo(
                KeyActionInfo("«", KeyActionPosition.Bottom),
                KeyActionInfo("»", KeyActionPosition.Top),
            ),
            // ⇦
            0x0Eu.toUByte() to KeyInfo(KeyIcon.BACKSPACE),
            // ↹
            0x0Fu.toUByte() to KeyInfo(text = "Tab"),
            // Q
            0x10u.toUByte() to KeyInfo(text = "Q"),
            // W
            0x11u.toUByte() to KeyInfo(text = "W"),
            // E
            0x12u.toUByte() to KeyInfo(text = "E"),
            // R
            0x13u.toUByte() to KeyInfo(text = "R"),
            // T
            0x14u.toUByte() to KeyInfo(text = "T"),
            // Y
            0x15u.toUByte() to KeyInfo(text = "Y"),
            // U
            0x16u.toUByte() to KeyInfo(text = "U"),
            // I
            0x17u.toUByte() to KeyInfo(text = "I"),
            // O
            0x18u.toUByte() to KeyInfo(text = "O"),
            // P
            0x19u.toUByte() to KeyInfo(text = "P"),
            // + * ¨
            0x1Au.toUByte() to KeyInfo(
                KeyActionInfo("+", KeyActionPosition.Bottom),
                KeyActionInfo("*", KeyActionPosition.TopLeft),
                KeyActionInfo("¨", KeyActionPosition.TopRight),
            ),
            // ´ ` ]
            0x1Bu.toUByte() to KeyInfo(
                KeyActionInfo("´", KeyActionPosition.Bottom),
                KeyActionInfo("`", KeyActionPosition.TopLeft),
                KeyActionInfo("]", KeyActionPosition.TopRight),
            ),
            // ~ ^
            0x2Bu.toUByte() to KeyInfo(
                KeyActionInfo("~", KeyActionPosition.Bottom),
                KeyActionInfo("^", KeyActionPosition.Top),
            ),
            // Caps lock
            0x3Au.toUByte() to KeyInfo(KeyIcon.CAPSLOCK),
            // A
            0x1Eu.toUByte() to KeyInfo(text = "A"),
            // S
            0x1Fu.toUByte() to KeyInfo(text = "S"),
            // D
            0x20u.toUByte() to KeyInfo(text = "D"),
            // F
            0x21u.toUByte() to KeyInfo(text = "F"),
            // G
            0x22u.toUByte() to KeyInfo(text = "G"),
            // H
            0x23u.toUByte() to KeyInfo(text = "H"),
            // J
            0x24u.toUByte() to KeyInfo(text = "J"),
            // K
            0x25u.toUByte() to KeyInfo(text = "K"),
            // L
            0x26u.toUByte() to KeyInfo(text = "L"),
            // Ç
            0x27u.toUByte() to KeyInfo(text = "Ç"),
            // º ª
            0x28u.toUByte() to KeyInfo(
                KeyActionInfo("º", KeyActionPosition.Bottom),
                KeyActionInfo("ª", KeyActionPosition.Top),
            ),
            // ⏎
            0x1Cu.toUByte() to KeyInfo(text = "Enter"),
            // &#x21E7;
            0x2Au.toUByte() to KeyInfo(text = "Shift"),
            // Z
            0x2Cu.toUByte() to KeyInfo(text = "Z"),
            // X
            0x2Du.toUByte() to KeyInfo(text = "X"),
            // C
            0x2Eu.toUByte() to KeyInfo(text = "C"),
            // V
            0x2Fu.toUByte() to KeyInfo(text = "V"),
            // B
            0x30u.toUByte() to KeyInfo(text = "B"),
            // N
            0x31u.toUByte() to KeyInfo(text = "N"),
            // M
            0x32u.toUByte() to KeyInfo(text = "M"),
            // , ;
            0x33u.toUByte() to KeyInfo(
                KeyActionInfo(",", KeyActionPosition.Bottom),
                KeyActionInfo(";", KeyActionPosition.Top),
            ),
            // . :
            0x34u.toUByte() to KeyInfo(
                KeyActionInfo(".", KeyActionPosition.Bottom),
                KeyActionInfo(":", KeyActionPosition.Top),
            ),
            // - _
            0x35u.toUByte() to KeyInfo(
                KeyActionInfo("-", KeyActionPosition.Bottom),
                KeyActionInfo("_", KeyActionPosition.Top),
            ),
            // &#x21E7;
            0x36u.toUByte() to KeyInfo(text = "Shift"),
            // Ctrl
            0x1Du.toUByte() to KeyInfo(text = "Ctrl"),
            // Win
            0xDBu.toUByte() to KeyInfo(KeyIcon.LWIN),
            // Alt
            0x38u.toUByte() to KeyInfo(text = "Alt"),
            // Space " "
            0x39u.toUByte() to KeyInfo(text = ""),
            // AltGr
            0xB8u.toUByte() to KeyInfo(text = "AltGr"),
            // Menu
            0xDDu.toUByte() to KeyInfo(KeyIcon.APPS),
            // Ctrl
            0x9Du.toUByte() to KeyInfo(text = "Ctrl"),
            0xB7u.toUByte() to KeyInfo(text = "PrtScr"),
            0x46u.toUByte() to KeyInfo(KeyIcon.SCROLL_LOCK),
            0xC5u.toUByte() to KeyInfo(text = "Pausa"),
            0xC6u.toUByte() to KeyInfo(text = "Break"),
            // Insert
            0xD2u.toUByte() to KeyInfo(text = "Inserir"),
            // Home
            0xC7u.toUByte() to KeyInfo(text = "Home"),
            // Page up
            0xC9u.toUByte() to KeyInfo(text = "PgUp"),
            // Delete
            0xD3u.toUByte() to KeyInfo(text = "Del"),
            // End
            0xCFu.toUByte() to KeyInfo(text = "Fim"),
            // Page down
            0xD1u.toUByte() to KeyInfo(text = "PgDn"),
            // ⇑
            0xC8u.toUByte() to KeyInfo(KeyIcon.ARROW_UP),
            // ⇐
            0xCBu.toUByte() to KeyInfo(KeyIcon.ARROW_LEFT),
            // ⇓
            0xD0u.toUByte() to KeyInfo(KeyIcon.ARROW_DOWN),
            // ⇒
            0xCDu.toUByte() to KeyInfo(KeyIcon.ARROW_RIGHT),
            // Num lock
            0x45u.toUByte() to KeyInfo(text = "Num\nlock"),
            // Numpad /
            0xB5u.toUByte() to KeyInfo(text = "/"),
            // Numpad *
            0x37u.toUByte() to KeyInfo(text = "*"),
            // Numpad -
            0x4Au.toUByte() to KeyInfo(text = "-"),
            // Numpad 7
            0x47u.toUByte() to KeyInfo(
                KeyActionInfo("7", KeyActionPosition.Top),
                KeyActionInfo("home", KeyActionPosition.Bottom),
            ),
            // Numpad 8
            0x48u.toUByte() to KeyInfo(
                KeyActionInfo("8", KeyActionPosition.Top),
                KeyActionInfo(KeyIcon.NUMPAD_8, KeyActionPosition.Bottom),
            ),
            // Numpad 9
            0x49u.toUByte() to KeyInfo(
                KeyActionInfo("9", KeyActionPosition.Top),
                KeyActionInfo("pg up", KeyActionPosition.Bottom),
            ),
            // Numpad +
            0x4Eu.toUByte() to KeyInfo(text = "+"),
            // Numpad 4
            0x4Bu.toUByte() to KeyInfo(
                KeyActionInfo("4", KeyActionPosition.Top),
                KeyActionInfo(KeyIcon.NUMPAD_4, KeyActionPosition.Bottom),
            ),
            // Numpad 5
            0x4Cu.toUByte() to KeyInfo(
                KeyActionInfo("5", KeyActionPosition.Top),
            ),
            // Numpad 6
            0x4Du.toUByte() to KeyInfo(
                KeyActionInfo("6", KeyActionPosition.Top),
                KeyActionInfo(KeyIcon.NUMPAD_6, KeyActionPosition.Bottom),
            ),
            // Numpad 1
            0x4Fu.toUByte() to KeyInfo(
                KeyActionInfo("1", KeyActionPosition.Top),
                KeyActionInfo("end", KeyActionPosition.Bottom),
            ),
            // Numpad 2
            0x50u.toUByte() to KeyInfo(
                KeyActionInfo("2", KeyActionPosition.Top),
                KeyActionInfo(KeyIcon.NUMPAD_2, KeyActionPosition.Bottom),
            ),
            // Numpad 3
            0x51u.toUByte() to KeyInfo(
                KeyActionInfo("3", KeyActionPosition.Top),
                KeyActionInfo("pg dn", KeyActionPosition.Bottom),
            ),
            // Numpad ⏎
            0x9Cu.toUByte() to KeyInfo(text = "Enter"),
            // Numpad 0
            0x52u.toUByte() to KeyInfo(
                KeyActionInfo("0", KeyActionPosition.Top),
                KeyActionInfo("Insert", KeyActionPosition.Bottom),
            ),
            // Numpad DEL
            0x53u.toUByte() to KeyInfo(
                KeyActionInfo(".", KeyActionPosition.Top),
                KeyActionInfo("Del", KeyActionPosition.Bottom),
            ),
            0xEDu.toUByte() to KeyInfo(text = "Media\nselect"),
            0x90u.toUByte() to KeyInfo(KeyIcon.TRACK_PREV),
            0x99u.toUByte() to KeyInfo(KeyIcon.TRACK_NEXT),
            0xA2u.toUByte() to KeyInfo(KeyIcon.PLAY_PAUSE),
            0xA4u.toUByte() to KeyInfo(KeyIcon.MEDIA_STOP),
            0xA0u.toUByte() to KeyInfo(KeyIcon.MUTE),
            0xAEu.toUByte() to KeyInfo(KeyIcon.VOLUME_DOWN),
            0xB0u.toUByte() to KeyInfo(KeyIcon.VOLUME_UP),
            0xA1u.toUByte() to KeyInfo(KeyIcon.CALCULATOR),
            0xDEu.toUByte() to KeyInfo(KeyIcon.POWER),
            0xDFu.toUByte() to KeyInfo(KeyIcon.SLEEP),
            0xE3u.toUByte() to KeyInfo(KeyIcon.WAKE),

            0xE5u.toUByte() to KeyInfo(KeyIcon.WEB_SEARCH),
            0xE6u.toUByte() to KeyInfo(KeyIcon.WEB_FAVORITES),
            0xE7u.toUByte() to KeyInfo(KeyIcon.WEB_REFRESH),
            0xE8u.toUByte() to KeyInfo(KeyIcon.WEB_STOP),
            0xE9u.toUByte() to KeyInfo(KeyIcon.WEB_FORWARD),
            0xEAu.toUByte() to KeyInfo(KeyIcon.WEB_BACK),
            0xEBu.toUByte() to KeyInfo(KeyIcon.MY_COMPUTER),
            0xECu.toUByte() to KeyInfo(KeyIcon.MAIL),
        )
}
