/*
 * Supplies the French AZERTY legends for a keyboard as one read-only table keyed by a one-byte key
 * code. The FR singleton builds the table once, on first access. It starts from UInt literals
 * grouped by comment into mouse, function, number, letter, bottom-row, navigation, numpad,
 * multimedia, ACPI, web and program keys, then re-keys them to UByte. Each value is a KeyInfo
 * holding a single text label, a KeyIcon, or several KeyActionInfo legends placed by
 * KeyActionPosition. Callers read it through the ILocaleLayout keys property, and a code that is
 * not listed gives no entry on lookup.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyActionPosition
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyActionInfo
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyIcon
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyInfo

/**
 * A stateless singleton whose only member is the keys table, so any caller that expects an
 * ILocaleLayout can take FR and all callers share the same map instance.
 */
object FR : ILocaleLayout {
    /**
     * The explicit mapOf type arguments make the literals UInt, and mapKeys then narrows each one
     * with toUByte, which keeps only the low 8 bits. 0x9Du stays 157 as a UByte, but a code above
     * 0xFF would wrap onto another key. On colliding keys mapKeys keeps the last value, as mapOf
     * does for a repeated literal. Both steps build insertion-ordered maps, so iterating keys
     * follows the listing order. Multi-legend entries name a slot per symbol. For example, 0x03u
     * becomes key 3 with "é" at Bottom, "2" at TopLeft and "~" at TopRight, while numpad entries
     * put the digit at Top and any label or icon at Bottom.
     */
    override val keys: Map<UByte, KeyInfo> = mapOf<UInt, KeyInfo>(
        // Mouse
        0xF6u to KeyInfo("Scroll\nup"),
        0xF7u to KeyInfo("Scroll\ndown"),
        0xF8u to KeyInfo("Left click"),
        0xF9u to KeyInfo("Right click"),
        0xFAu to KeyInfo("Middle click"),
        0xFBu to KeyInfo("X1"),
        0xFCu to KeyInfo("X2"),

        // Functions keys
        0x01u to KeyInfo("Èch"),
        0x3Bu to KeyInfo("F1"),
        0x3Cu to KeyInfo("F2"),
        0x3Du to KeyInfo("F3"),
        0x3Eu to KeyInfo("F4"),
        0x3Fu to KeyInfo("F5"),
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
        0x6Au to KeyInfo("F19"),
        0x6Bu to KeyInfo("F20"),
        0x6Cu to KeyInfo("F21"),
        0x6Du to KeyInfo("F22"),
        0x6Eu to KeyInfo("F23"),
        0x76u to KeyInfo("F24"),

        // Numbers
        0x29u to KeyInfo(KeyActionInfo("²")),
        0x02u to KeyInfo(KeyActionInfo("&", KeyActionPosition.Bottom), KeyActionInfo("1", KeyActionPosition.Top)),
        0x03u to KeyInfo(KeyActionInfo("é", KeyActionPosition.Bottom), KeyActionInfo("2", KeyActionPosition.TopLeft), KeyActionInfo("~", KeyActionPosition.TopRight)),
        0x04u to KeyInfo(KeyActionInfo("\"", KeyActionPosition.Bottom), KeyActionInfo("3", KeyActionPosition.TopLeft), KeyActionInfo("#", KeyActionPosition.TopRight)),
        0x05u to KeyInfo(KeyActionInfo("'", KeyActionPosition.Bottom), KeyActionInfo("4", KeyActionPosition.TopLeft), KeyActionInfo("{", KeyActionPosition.TopRight)),
        0x06u to KeyInfo(KeyActionInfo("(", KeyActionPosition.Bottom), KeyActionInfo("5", KeyActionPosition.TopLeft), KeyActionInfo("[", KeyActionPosition.TopRight)),
        0x07u to KeyInfo(KeyActionInfo("-", KeyActionPosition.Bottom), KeyActionInfo("6", KeyActionPosition.TopLeft), KeyActionInfo("|", KeyActionPosition.TopRight)),
        0x08u to KeyInfo(KeyActionInfo("è", KeyActionPosition.Bottom), KeyActionInfo("7", KeyActionPosition.TopLeft), KeyActionInfo("`", KeyActionPosition.TopRight)),
        0x09u to KeyInfo(KeyActionInfo("_", KeyActionPosition.Bottom), KeyActionInfo("8", KeyActionPosition.TopLeft), KeyActionInfo("\\", KeyActionPosition.TopRight)),
        0x0Au to KeyInfo(KeyActionInfo("ç", KeyActionPosition.Bottom), KeyActionInfo("9", KeyActionPosition.TopLeft), KeyActionInfo("^", KeyActionPosition.TopRight)),
        0x0Bu to KeyInfo(KeyActionInfo("à", KeyActionPosition.Bottom), KeyActionInfo("0", KeyActionPosition.TopLeft), KeyActionInfo("@", KeyActionPosition.TopRight)),
        0x0Cu to KeyInfo(KeyActionInfo(")", KeyActionPosition.Bottom), KeyActionInfo("°", KeyActionPosition.TopLeft), KeyActionInfo("]", KeyActionPosition.TopRight)),
        0x0Du to KeyInfo(KeyActionInfo("=", KeyActionPosition.Bottom), KeyActionInfo("+", KeyActionPosition.TopLeft), KeyActionInfo("}", KeyActionPosition.TopRight)),
        0x0Eu to KeyInfo(KeyIcon.BACKSPACE),

        // Letters
        0x0Fu to KeyInfo("Tab"),
        0x10u to KeyInfo("A"),
        0x11u to KeyInfo("Z"),
        0x12u to KeyInfo("E"),
        0x13u to KeyInfo("R"),
        0x14u to KeyInfo("T"),
        0x15u to KeyInfo("Y"),
        0x16u to KeyInfo("U"),
        0x17u to KeyInfo("I"),
        0x18u to KeyInfo("O"),
        0x19u to KeyInfo("P"),
        0x1Au to KeyInfo(KeyActionInfo("^", KeyActionPosition.Bottom), KeyActionInfo("¨", KeyActionPosition.Top)),
        0x1Bu to KeyInfo(KeyActionInfo("$", KeyActionPosition.Bottom), KeyActionInfo("£", KeyActionPosition.TopLeft), KeyActionInfo("¤", KeyActionPosition.TopRight)),

        0x2Bu to KeyInfo(KeyActionInfo("*", KeyActionPosition.Bottom), KeyActionInfo("µ", KeyActionPosition.Top)),

        0x3Au to KeyInfo(KeyIcon.CAPSLOCK),
        0x1Eu to KeyInfo("Q"),
        0x1Fu to KeyInfo("S"),
        0x20u to KeyInfo("D"),
        0x21u to KeyInfo("F"),
        0x22u to KeyInfo("G"),
        0x23u to KeyInfo("H"),
        0x24u to KeyInfo("J"),
        0x25u to KeyInfo("K"),
        0x26u to KeyInfo("L"),
        0x27u to KeyInfo("M"),
        0x28u to KeyInfo(KeyActionInfo("ù", KeyActionPosition.Bottom), KeyActionInfo("%", KeyActionPosition.Top)),

        0x1Cu to KeyInfo("Entrée"),
        0x2Au to KeyInfo("Maj"),
        0x2Cu to KeyInfo("W"),
        0x2Du to KeyInfo("X"),
        0x2Eu to KeyInfo("C"),
        0x2Fu to KeyInfo("V"),
        0x30u to KeyInfo("B"),
        0x31u to KeyInfo("N"),
        0x32u to KeyInfo(KeyActionInfo(",", KeyActionPosition.Bottom), KeyActionInfo("?", KeyActionPosition.Top)),
        0x33u to KeyInfo(KeyActionInfo(";", KeyActionPosition.Bottom), KeyActionInfo(".", KeyActionPosition.Top)),
        0x34u to KeyInfo(KeyActionInfo(":", KeyActionPosition.Bottom), KeyActionInfo("/", KeyActionPosition.Top)),
        0x35u to KeyInfo(KeyActionInfo("!", KeyActionPosition.Bottom), KeyActionInfo("§", KeyActionPosition.Top)),
        0x36u to KeyInfo("Maj"),

        // Bottom row
        0x1Du to KeyInfo("Ctrl"),
        0xDBu to KeyInfo(KeyIcon.LWIN),
        0x38u to KeyInfo("Alt"),
        0x39u to KeyInfo(""),
        0xB8u to KeyInfo("AltGr"),
        0xDDu to KeyInfo(KeyIcon.APPS),
        0x9Du to KeyInfo("Ctrl"),

        // Others
        0xB7u to KeyInfo("Imp.\nécr."),
        0x46u to KeyInfo(KeyIcon.SCROLL_LOCK),
        0xC5u to KeyInfo("Pause"),
        0xC6u to KeyInfo("Break"),
        0xD2u to KeyInfo("Ins"),
        0xC7u to KeyInfo("Origine"),
        0xC9u to KeyInfo("Pg\npréc."),
        0xD3u to KeyInfo("Suppr"),
        0xCFu to KeyInfo("Fin"),
        0xD1u to KeyInfo("Pg\nsuiv."),
        0xC8u to KeyInfo(KeyIcon.ARROW_UP),
        0xCBu to KeyInfo(KeyIcon.ARROW_LEFT),
        0xD0u to KeyInfo(KeyIcon.ARROW_DOWN),
        0xCDu to KeyInfo(KeyIcon.ARROW_RIGHT),

        // Numpad
        0x45u to KeyInfo("Num\nlock"),
        0xB5u to KeyInfo("/"),
        0x37u to KeyInfo("*"),
        0x4Au to KeyInfo("-"),
        0x47u to KeyInfo(KeyActionInfo("7", KeyActionPosition.Top), KeyActionInfo("début", KeyActionPosition.Bottom)),
        0x48u to KeyInfo(KeyActionInfo("8", KeyActionPosition.Top), KeyActionInfo(KeyIcon.NUMPAD_8, KeyActionPosition.Bottom)),
        0x49u to KeyInfo(KeyActionInfo("9", KeyActionPosition.Top), KeyActionInfo("Pg préc.", KeyActionPosition.Bottom)),
        0x4Eu to KeyInfo("+"),
        0x4Bu to KeyInfo(KeyActionInfo("4", KeyActionPosition.Top), KeyActionInfo(KeyIcon.NUMPAD_4, KeyActionPosition.Bottom)),
        0x4Cu to KeyInfo(KeyActionInfo("5", KeyActionPosition.Top)),
        0x4Du to KeyInfo(KeyActionInfo("6", KeyActionPosition.Top),  KeyActionInfo(KeyIcon.NUMPAD_6, KeyActionPosition.Bottom)),
        0x4Fu to KeyInfo(KeyActionInfo("1", KeyActionPosition.Top), KeyActionInfo("fin", KeyActionPosition.Bottom)),
        0x50u to KeyInfo(KeyActionInfo("2", KeyActionPosition.Top), KeyActionInfo(KeyIcon.NUMPAD_2, KeyActionPosition.Bottom)),
        0x51u to KeyInfo(KeyActionInfo("3", KeyActionPosition.Top), KeyActionInfo("Pg suiv.", KeyActionPosition.Bottom)),
        0x9Cu to KeyInfo("Entrée"),
        0x52u to KeyInfo(KeyActionInfo("0", KeyActionPosition.Top), KeyActionInfo("Ins", KeyActionPosition.Bottom)),
        0x53u to KeyInfo(KeyActionInfo(".", KeyActionPosition.Top), KeyActionInfo("Suppr", KeyActionPosition.Bottom)),

        // Multimedia keys
        0xEDu to KeyInfo("Media\nselect"),
        0x90u to KeyInfo(KeyIcon.TRACK_PREV),
        0x99u to KeyInfo(KeyIcon.TRACK_NEXT),
        0xA2u to KeyInfo(KeyIcon.PLAY_PAUSE),
        0xA4u to KeyInfo(KeyIcon.MEDIA_STOP),
        0xA0u to KeyInfo(KeyIcon.MUTE),
        0xAEu to KeyInfo(KeyIcon.VOLUME_DOWN),
        0xB0u to KeyInfo(KeyIcon.VOLUME_UP),
        0xA1u to KeyInfo(KeyIcon.CALCULATOR),

        // Special keys (ACPI)
        0xDEu to KeyInfo(KeyIcon.POWER),
        0xDFu to KeyInfo(KeyIcon.SLEEP),
        0xE3u to KeyInfo(KeyIcon.WAKE),

        // Web Keys
        0xE5u to KeyInfo(KeyIcon.WEB_SEARCH),
        0xE6u to KeyInfo(KeyIcon.WEB_FAVORITES),
        0xE7u to KeyInfo(KeyIcon.WEB_REFRESH),
        0xE8u to KeyInfo(KeyIcon.WEB_STOP),
        0xE9u to KeyInfo(KeyIcon.WEB_FORWARD),
        0xEAu to KeyInfo(KeyIcon.WEB_BACK),

        // Programs keys
        0xEBu to KeyInfo(KeyIcon.MY_COMPUTER),
        0xECu to KeyInfo(KeyIcon.MAIL),
    ).mapKeys { it.key.toUByte() }
}
