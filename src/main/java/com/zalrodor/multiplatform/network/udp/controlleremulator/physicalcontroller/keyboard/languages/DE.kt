/*
 * Supplies the German key labels for the controller emulator by mapping one-byte key codes to
 * KeyInfo descriptions of what each physical key shows. Each entry pairs a code with either a
 * plain text label, a KeyIcon, or one or more KeyActionInfo legends, each placed at a
 * KeyActionPosition on the key face. The object holds no mutable state; its single map is built
 * once, when DE is first used, and is only read after that. A code that is not in the map gives
 * null from a lookup, so mouse buttons, keyboard keys and multimedia keys show a label only if
 * they appear here.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyActionPosition
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyActionInfo
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyIcon
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyInfo

/**
 * Singleton implementation of ILocaleLayout for German legends, such as Z and Y in their German
 * places, umlaut keys, and labels like Strg, Umsch, Entf and Pos1. Other layouts implementing the
 * same interface can be swapped in without changing code that reads keys.
 */
object DE : ILocaleLayout {
    /**
     * Read-only map from key code to label, built with mapOf, so iteration follows the order of
     * the entries below and a repeated code keeps only its last pair, silently replacing the
     * earlier one. Each Int literal goes through toUByte, which keeps only the low eight bits, so
     * 0x1F6 would also become 0xF6 and collide with Scroll up; codes must stay within 0x00 to
     * 0xFF. Mouse buttons use 0xF6 to 0xFC, written in binary, where 0b11110110 is 0xF6. Several
     * second copies of a key sit exactly 0x80 above the first, for example Strg at 0x1D and 0x9D,
     * Enter at 0x1C and 0x9C, and Alt at 0x38 with Alt Gr at 0xB8. Main-block keys with several
     * legends put the digit or base character at Bottom and the others at Top, or at TopLeft and
     * TopRight when there are three. Numpad keys reverse this, with the digit at Top and the
     * navigation label or arrow icon at Bottom; 0x4C has only its Top legend.
     */
    override val keys = mapOf(
        // Mouse buttons:
        0b11110110.toUByte() to KeyInfo("Scroll\nup"),
        0b11110111.toUByte() to KeyInfo("Scroll\ndown"),
        0b11111000.toUByte() to KeyInfo("Left click"),
        0b11111001.toUByte() to KeyInfo("Right click"),
        0b11111010.toUByte() to KeyInfo("Middle click"),
        0b11111011.toUByte() to KeyInfo("X1"),
        0b11111100.toUByte() to KeyInfo("X2"),

        // Keyboard keys with layout specific differences between languages.

        0x01.toUByte() to KeyInfo("Esc"),
        0x3B.toUByte() to KeyInfo("F1"),
        0x3C.toUByte() to KeyInfo("F2"),
        0x3D.toUByte() to KeyInfo("F3"),
        0x3E.toUByte() to KeyInfo("F4"),
        0x3F.toUByte() to KeyInfo("F5"),
        0x40.toUByte() to KeyInfo("F6"),
        0x41.toUByte() to KeyInfo("F7"),
        0x42.toUByte() to KeyInfo("F8"),
        0x43.toUByte() to KeyInfo("F9"),
        0x44.toUByte() to KeyInfo("F10"),
        0x57.toUByte() to KeyInfo("F11"),
        0x58.toUByte() to KeyInfo("F12"),
        0x64.toUByte() to KeyInfo("F13"),
        0x65.toUByte() to KeyInfo("F14"),
        0x66.toUByte() to KeyInfo("F15"),
        0x67.toUByte() to KeyInfo("F16"),
        0x68.toUByte() to KeyInfo("F17"),
        0x69.toUByte() to KeyInfo("F18"),
        0x6A.toUByte() to KeyInfo("F19"),
        0x6B.toUByte() to KeyInfo("F20"),
        0x6C.toUByte() to KeyInfo("F21"),
        0x6D.toUByte() to KeyInfo("F22"),
        0x6E.toUByte() to KeyInfo("F23"),
        0x76.toUByte() to KeyInfo("F24"),

        0x29.toUByte() to KeyInfo(
            KeyActionInfo("^", KeyActionPosition.Bottom),
            KeyActionInfo("°", KeyActionPosition.Top),
        ),
        0x02.toUByte() to KeyInfo(
            KeyActionInfo("1", KeyActionPosition.Bottom),
            KeyActionInfo("!", KeyActionPosition.Top),
        ),
        0x03.toUByte() to KeyInfo(
            KeyActionInfo("2", KeyActionPosition.Bottom),
            KeyActionInfo("\"", KeyActionPosition.TopLeft),
            KeyActionInfo("²", KeyActionPosition.TopRight),
        ),
        0x04.toUByte() to KeyInfo(
            KeyActionInfo("3", KeyActionPosition.Bottom),
            KeyActionInfo("§", KeyActionPosition.TopLeft),
            KeyActionInfo("³", KeyActionPosition.TopRight),
        ),
        0x05.toUByte() to KeyInfo(
            KeyActionInfo("4", KeyActionPosition.Bottom),
            KeyActionInfo("$", KeyActionPosition.Top),
        ),
        0x06.toUByte() to KeyInfo(
            KeyActionInfo("5", KeyActionPosition.Bottom),
            KeyActionInfo("%", KeyActionPosition.Top),
        ),
        0x07.toUByte() to KeyInfo(
            KeyActionInfo("6", KeyActionPosition.Bottom),
            KeyActionInfo("&", KeyActionPosition.Top),
        ),
        0x08.toUByte() to KeyInfo(
            KeyActionInfo("7", KeyActionPosition.Bottom),
            KeyActionInfo("/", KeyActionPosition.TopLeft),
            KeyActionInfo("{", KeyActionPosition.TopRight),
        ),
        0x09.toUByte() to KeyInfo(
            KeyActionInfo("8", KeyActionPosition.Bottom),
            KeyActionInfo("(", KeyActionPosition.TopLeft),
            KeyActionInfo("[", KeyActionPosition.TopRight),
        ),
        0x0A.toUByte() to KeyInfo(
            KeyActionInfo("9", KeyActionPosition.Bottom),
            KeyActionInfo(")", KeyActionPosition.TopLeft),
            KeyActionInfo("]", KeyActionPosition.TopRight),
        ),
        0x0B.toUByte() to KeyInfo(
            KeyActionInfo("0", KeyActionPosition.Bottom),
            KeyActionInfo("=", KeyActionPosition.TopLeft),
            KeyActionInfo("}", KeyActionPosition.TopRight),
        ),
        0x0C.toUByte() to KeyInfo(
            KeyActionInfo("ß", KeyActionPosition.Bottom),
            KeyActionInfo("?", KeyActionPosition.TopLeft),
            KeyActionInfo("\\", KeyActionPosition.TopRight),
        ),
        0x0D.toUByte() to KeyInfo(
            KeyActionInfo("´", KeyActionPosition.Bottom),
            KeyActionInfo("`", KeyActionPosition.Top),
        ),
        0x0E.toUByte() to KeyInfo(KeyIcon.BACKSPACE),
        0x0F.toUByte() to KeyInfo("TAB"),
        0x10.toUByte() to KeyInfo("Q"),
        0x11.toUByte() to KeyInfo("W"),
        0x12.toUByte() to KeyInfo("E"),
        0x13.toUByte() to KeyInfo("R"),
        0x14.toUByte() to KeyInfo("T"),
        0x15.toUByte() to KeyInfo("Z"),
        0x16.toUByte() to KeyInfo("U"),
        0x17.toUByte() to KeyInfo("I"),
        0x18.toUByte() to KeyInfo("O"),
        0x19.toUByte() to KeyInfo("P"),
        0x1A.toUByte() to KeyInfo("Ü"),
        0x1B.toUByte() to KeyInfo(
            KeyActionInfo("+", KeyActionPosition.Bottom),
            KeyActionInfo("*", KeyActionPosition.TopLeft),
            KeyActionInfo("~", KeyActionPosition.TopRight),
        ),
        0x2B.toUByte() to KeyInfo(
            KeyActionInfo("#", KeyActionPosition.Bottom),
            KeyActionInfo("'", KeyActionPosition.Top),
        ),
        0x3A.toUByte() to KeyInfo(KeyIcon.CAPSLOCK),
        0x1E.toUByte() to KeyInfo("A"),
        0x1F.toUByte() to KeyInfo("S"),
        0x20.toUByte() to KeyInfo("D"),
        0x21.toUByte() to KeyInfo("F"),
        0x22.toUByte() to KeyInfo("G"),
        0x23.toUByte() to KeyInfo("H"),
        0x24.toUByte() to KeyInfo("J"),
        0x25.toUByte() to KeyInfo("K"),
        0x26.toUByte() to KeyInfo("L"),
        0x27.toUByte() to KeyInfo("Ö"),
        0x28.toUByte() to KeyInfo("Ä"),
        0x1C.toUByte() to KeyInfo("Enter"),
        0x2A.toUByte() to KeyInfo("Umsch"),
        0x2C.toUByte() to KeyInfo("Y"),
        0x2D.toUByte() to KeyInfo("X"),
        0x2E.toUByte() to KeyInfo("C"),
        0x2F.toUByte() to KeyInfo("V"),
        0x30.toUByte() to KeyInfo("B"),
        0x31.toUByte() to KeyInfo("N"),
        0x32.toUByte() to KeyInfo("M"),
        0x33.toUByte() to KeyInfo(
            KeyActionInfo(",", KeyActionPosition.Bottom),
            KeyActionInfo(";", KeyActionPosition.Top),
        ),
        0x34.toUByte() to KeyInfo(
            KeyActionInfo(".", KeyActionPosition.Bottom),
            KeyActionInfo(":", KeyActionPosition.Top),
        ),
        0x35.toUByte() to KeyInfo(
            KeyActionInfo("-", KeyActionPosition.Bottom),
            KeyActionInfo("_", KeyActionPosition.Top),
        ),

        // Modifier keys:
        0x36.toUByte() to KeyInfo("Umsch"),
        0x1D.toUByte() to KeyInfo("Strg"),
        0xDB.toUByte() to KeyInfo(KeyIcon.LWIN),
        0x38.toUByte() to KeyInfo("Alt"),
        0x39.toUByte() to KeyInfo(""),
        0xB8.toUByte() to KeyInfo("Alt Gr"),
        0xDD.toUByte() to KeyInfo(KeyIcon.APPS),
        0x9D.toUByte() to KeyInfo("Strg"),

        // Escape/Locks:
        0xB7.toUByte() to KeyInfo("Druck"),
        0x46.toUByte() to KeyInfo(KeyIcon.SCROLL_LOCK),
        0xC5.toUByte() to KeyInfo("Pause"),
        0xC6.toUByte() to KeyInfo("Break"),


        // Controll keys:
        0xD2.toUByte() to KeyInfo("Einfg"),
        0xC7.toUByte() to KeyInfo("Pos1"),
        0xC9.toUByte() to KeyInfo("Bild↑"),
        0xD3.toUByte() to KeyInfo("Entf"),
        0xCF.toUByte() to KeyInfo("Ende"),
        0xD1.toUByte() to KeyInfo("Bild↓"),

        // Arrow keys:
        0xC8.toUByte() to KeyInfo(KeyIcon.ARROW_UP),
        0xCB.toUByte() to KeyInfo(KeyIcon.ARROW_LEFT),
        0xD0.toUByte() to KeyInfo(KeyIcon.ARROW_DOWN),
        0xCD.toUByte() to KeyInfo(KeyIcon.ARROW_RIGHT),

        // Numpad keys:
        0x45.toUByte() to KeyInfo("Num"),
        0xB5.toUByte() to KeyInfo("/"),
        0x37.toUByte() to KeyInfo("*"),
        0x4A.toUByte() to KeyInfo("-"),
        0x47.toUByte() to KeyInfo(
            KeyActionInfo("7", KeyActionPosition.Top),
            KeyActionInfo("pos1", KeyActionPosition.Bottom),
        ),
        0x48.toUByte() to KeyInfo(
            KeyActionInfo("8", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_8, KeyActionPosition.Bottom),
        ),
        0x49.toUByte() to KeyInfo(
            KeyActionInfo("9", KeyActionPosition.Top),
            KeyActionInfo("bild↑", KeyActionPosition.Bottom),
        ),
        0x4E.toUByte() to KeyInfo("+"),
        0x4B.toUByte() to KeyInfo(
            KeyActionInfo("4", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_4, KeyActionPosition.Bottom),
        ),
        0x4C.toUByte() to KeyInfo(KeyActionInfo("5", KeyActionPosition.Top)),
        0x4D.toUByte() to KeyInfo(
            KeyActionInfo("6", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_6, KeyActionPosition.Bottom)
        ),
        0x4F.toUByte() to KeyInfo(
            KeyActionInfo("1", KeyActionPosition.Top),
            KeyActionInfo("ende", KeyActionPosition.Bottom),
        ),
        0x50.toUByte() to KeyInfo(
            KeyActionInfo("2", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_2, KeyActionPosition.Bottom),
        ),
        0x51.toUByte() to KeyInfo(
            KeyActionInfo("3", KeyActionPosition.Top),
            KeyActionInfo("bild↓", KeyActionPosition.Bottom),
        ),
        0x9C.toUByte() to KeyInfo("Enter"),
        0x52.toUByte() to KeyInfo(
            KeyActionInfo("0", KeyActionPosition.Top),
            KeyActionInfo("Einfg", KeyActionPosition.Bottom),
        ),
        0x53.toUByte() to KeyInfo(
            KeyActionInfo(",", KeyActionPosition.Top),
            KeyActionInfo("Entf", KeyActionPosition.Bottom),
        ),

        // Multimedia keys:
        0xED.toUByte() to KeyInfo("Media\nselect"),
        0x90.toUByte() to KeyInfo(KeyIcon.TRACK_PREV),
        0x99.toUByte() to KeyInfo(KeyIcon.TRACK_NEXT),
        0xA2.toUByte() to KeyInfo(KeyIcon.PLAY_PAUSE),
        0xA4.toUByte() to KeyInfo(KeyIcon.MEDIA_STOP),
        0xA0.toUByte() to KeyInfo(KeyIcon.MUTE),
        0xAE.toUByte() to KeyInfo(KeyIcon.VOLUME_DOWN),
        0xB0.toUByte() to KeyInfo(KeyIcon.VOLUME_UP),
        0xA1.toUByte() to KeyInfo(KeyIcon.CALCULATOR),
        0xDE.toUByte() to KeyInfo(KeyIcon.POWER),
        0xDF.toUByte() to KeyInfo(KeyIcon.SLEEP),
        0xE3.toUByte() to KeyInfo(KeyIcon.WAKE),
        0xE5.toUByte() to KeyInfo(KeyIcon.WEB_SEARCH),
        0xE6.toUByte() to KeyInfo(KeyIcon.WEB_FAVORITES),
        0xE7.toUByte() to KeyInfo(KeyIcon.WEB_REFRESH),
        0xE8.toUByte() to KeyInfo(KeyIcon.WEB_STOP),
        0xE9.toUByte() to KeyInfo(KeyIcon.WEB_FORWARD),
        0xEA.toUByte() to KeyInfo(KeyIcon.WEB_BACK),
        0xEB.toUByte() to KeyInfo(KeyIcon.MY_COMPUTER),
        0xEC.toUByte() to KeyInfo(KeyIcon.MAIL)
    )
}
