/*
 * Holds a fixed table that maps one-byte key codes to the legends shown for each key, published
 * through the keys property that ILocaleLayout requires. Codes written as negative literals wrap
 * through toUByte into the upper half of the byte range, so they share one UByte key space with
 * the plain codes. In this table the plain codes run from 0x01 to 0x76 and the wrapped ones from
 * 0x90 to 0xFC, so the two groups cannot collide. Each KeyInfo holds one text label, one KeyIcon,
 * or several KeyActionInfo legends, each tagged with a KeyActionPosition.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyActionPosition
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyActionInfo
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyIcon
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyInfo

/**
 * As a Kotlin object this has a single instance, created on first access together with its map, so
 * the table is built once and every reader sees the same read-only Map. A lookup such as
 * keys[0x59u.toUByte()] returns null, because 0x59 has no entry (the table jumps from 0x58 to
 * 0x64). Several codes share one label: 0x2A and 0x36 both read "Maiusc", 0x1C and the wrapped
 * -0x64 both read "Invio", and 0x1D and the wrapped -0x63 both read "Ctrl". A legend therefore
 * cannot be mapped back to a single code.
 */
object IT142 : ILocaleLayout {
    /**
     * toUByte keeps only the low eight bits of the Int, so (-0x0008).toUByte() is 256 − 8 = 248
     * (0xF8) and (-0x0070).toUByte() is 256 − 112 = 144 (0x90). mapOf keeps the order of the pairs
     * for iteration. If a code appeared twice, the later pair would silently replace the earlier
     * one, so a new entry must use a code not already listed. Multi-legend keys place the base
     * character at Bottom, for example 0x04 shows "3" at Bottom, "£" at TopLeft and "#" at
     * TopRight. Keypad entries instead put the digit at Top and the navigation text or icon at
     * Bottom, and 0x4C has only a Top legend. Labels such as "Scroll\nup" carry their line break
     * inside the string.
     */
    override val keys = mapOf(
        (-0x000A).toUByte() to KeyInfo("Scroll\nup"),
        (-0x0009).toUByte() to KeyInfo("Scroll\ndown"),

        (-0x0008).toUByte() to KeyInfo("Left click"),
        (-0x0007).toUByte() to KeyInfo("Right click"),
        (-0x0006).toUByte() to KeyInfo("Middle click"),
        (-0x0005).toUByte() to KeyInfo("X1"),
        (-0x0004).toUByte() to KeyInfo("X2"),


        (0x0001).toUByte() to KeyInfo("Esc"),
        (0x003B).toUByte() to KeyInfo("F1"),
        (0x003C).toUByte() to KeyInfo("F2"),
        (0x003D).toUByte() to KeyInfo("F3"),
        (0x003E).toUByte() to KeyInfo("F4"),
        (0x003F).toUByte() to KeyInfo("F5"),
        (0x0040).toUByte() to KeyInfo("F6"),
        (0x0041).toUByte() to KeyInfo("F7"),
        (0x0042).toUByte() to KeyInfo("F8"),
        (0x0043).toUByte() to KeyInfo("F9"),
        (0x0044).toUByte() to KeyInfo("F10"),
        (0x0057).toUByte() to KeyInfo("F11"),
        (0x0058).toUByte() to KeyInfo("F12"),
        (0x0064).toUByte() to KeyInfo("F13"),
        (0x0065).toUByte() to KeyInfo("F14"),
        (0x0066).toUByte() to KeyInfo("F15"),
        (0x0067).toUByte() to KeyInfo("F16"),
        (0x0068).toUByte() to KeyInfo("F17"),
        (0x0069).toUByte() to KeyInfo("F18"),
        (0x006A).toUByte() to KeyInfo("F19"),
        (0x006B).toUByte() to KeyInfo("F20"),
        (0x006C).toUByte() to KeyInfo("F21"),
        (0x006D).toUByte() to KeyInfo("F22"),
        (0x006E).toUByte() to KeyInfo("F23"),
        (0x0076).toUByte() to KeyInfo("F24"),

        (0x0029).toUByte() to KeyInfo(
            KeyActionInfo("\\", KeyActionPosition.Bottom),
            KeyActionInfo("|", KeyActionPosition.Top)
        ),
        (0x0002).toUByte() to KeyInfo(
            KeyActionInfo("1", KeyActionPosition.Bottom),
            KeyActionInfo("!", KeyActionPosition.Top)
        ),
        (0x0003).toUByte() to KeyInfo(
            KeyActionInfo("2", KeyActionPosition.Bottom),
            KeyActionInfo("\"", KeyActionPosition.Top)
        ),
        (0x0004).toUByte() to KeyInfo(
            KeyActionInfo("3", KeyActionPosition.Bottom),
            KeyActionInfo("£", KeyActionPosition.TopLeft),
            KeyActionInfo("#", KeyActionPosition.TopRight)
        ),
        (0x0005).toUByte() to KeyInfo(
            KeyActionInfo("4", KeyActionPosition.Bottom),
            KeyActionInfo("$", KeyActionPosition.Top)
        ),
        (0x0006).toUByte() to KeyInfo(
            KeyActionInfo("5", KeyActionPosition.Bottom),
            KeyActionInfo("%", KeyActionPosition.TopLeft),
            KeyActionInfo("€", KeyActionPosition.TopRight)
        ),
        (0x0007).toUByte() to KeyInfo(
            KeyActionInfo("6", KeyActionPosition.Bottom),
            KeyActionInfo("&", KeyActionPosition.Top)
        ),
        (0x0008).toUByte() to KeyInfo(
            KeyActionInfo("7", KeyActionPosition.Bottom),
            KeyActionInfo("/", KeyActionPosition.Top),
            KeyActionInfo("{", KeyActionPosition.TopRight)
        ),
        (0x0009).toUByte() to KeyInfo(
            KeyActionInfo("8", KeyActionPosition.Bottom),
            KeyActionInfo("(", KeyActionPosition.Top),
            KeyActionInfo("[", KeyActionPosition.TopRight)
        ),
        (0x000A).toUByte() to KeyInfo(
            KeyActionInfo("9", KeyActionPosition.Bottom),
            KeyActionInfo(")", KeyActionPosition.Top),
            KeyActionInfo("]", KeyActionPosition.TopRight)
        ),
        (0x000B).toUByte() to KeyInfo(
            KeyActionInfo("0", KeyActionPosition.Bottom),
            KeyActionInfo("=", KeyActionPosition.Top),
            KeyActionInfo("}", KeyActionPosition.TopRight)
        ),
        (0x000C).toUByte() to KeyInfo(
            KeyActionInfo("'", KeyActionPosition.Bottom),
            KeyActionInfo("?", KeyActionPosition.Top)
        ),
        (0x000D).toUByte() to KeyInfo(
            KeyActionInfo("ì", KeyActionPosition.Bottom),
            KeyActionInfo("^", KeyActionPosition.Top)
        ),
        (0x000E).toUByte() to KeyInfo(KeyIcon.BACKSPACE),

        (0x000F).toUByte() to KeyInfo("Tab"),
        (0x0010).toUByte() to KeyInfo("Q"),
        (0x0011).toUByte() to KeyInfo("W"),
        (0x0012).toUByte() to KeyInfo("E"),
        (0x0013).toUByte() to KeyInfo("R"),
        (0x0014).toUByte() to KeyInfo("T"),
        (0x0015).toUByte() to KeyInfo("Y"),
        (0x0016).toUByte() to KeyInfo("U"),
        (0x0017).toUByte() to KeyInfo("I"),
        (0x0018).toUByte() to KeyInfo("O"),
        (0x0019).toUByte() to KeyInfo("P"),
        (0x001A).toUByte() to KeyInfo(
            KeyActionInfo("è", KeyActionPosition.Bottom),
            KeyActionInfo("é", KeyActionPosition.TopLeft),
            KeyActionInfo("[", KeyActionPosition.TopRight)
        ),
        (0x001B).toUByte() to KeyInfo(
            KeyActionInfo("+", KeyActionPosition.Bottom),
            KeyActionInfo("*", KeyActionPosition.TopLeft),
            KeyActionInfo("~", KeyActionPosition.TopRight)
        ),
        (0x002B).toUByte() to KeyInfo(
            KeyActionInfo("ù", KeyActionPosition.Bottom),
            KeyActionInfo("§", KeyActionPosition.TopLeft),
            KeyActionInfo("`", KeyActionPosition.TopRight)
        ),

        (0x003A).toUByte() to KeyInfo(KeyIcon.CAPSLOCK),
        (0x001E).toUByte() to KeyInfo("A"),
        (0x001F).toUByte() to KeyInfo("S"),
        (0x0020).toUByte() to KeyInfo("D"),
        (0x0021).toUByte() to KeyInfo("F"),
        (0x0022).toUByte() to KeyInfo("G"),
        (0x0023).toUByte() to KeyInfo("H"),
        (0x0024).toUByte() to KeyInfo("J"),
        (0x0025).toUByte() to KeyInfo("K"),
        (0x0026).toUByte() to KeyInfo("L"),
        (0x0027).toUByte() to KeyInfo(
            KeyActionInfo("ò", KeyActionPosition.Bottom),
            KeyActionInfo("ç", KeyActionPosition.TopLeft),
            KeyActionInfo("@", KeyActionPosition.TopRight)
        ),
        (0x0028).toUByte() to KeyInfo(
            KeyActionInfo("à", KeyActionPosition.Bottom),
            KeyActionInfo("°", KeyActionPosition.TopLeft),
            KeyActionInfo("#", KeyActionPosition.TopRight)
        ),


        (0x001C).toUByte() to KeyInfo("Invio"),
        (0x002A).toUByte() to KeyInfo("Maiusc"),

        (0x002C).toUByte() to KeyInfo("Z"),
        (0x002D).toUByte() to KeyInfo("X"),
        (0x002E).toUByte() to KeyInfo("C"),
        (0x002F).toUByte() to KeyInfo("V"),
        (0x0030).toUByte() to KeyInfo("B"),
        (0x0031).toUByte() to KeyInfo("N"),
        (0x0032).toUByte() to KeyInfo("M"),
        (0x0033).toUByte() to KeyInfo(
            KeyActionInfo(",", KeyActionPosition.Bottom),
            KeyActionInfo(";", KeyActionPosition.Top)
        ),
        (0x0034).toUByte() to KeyInfo(
            KeyActionInfo(".", KeyActionPosition.Bottom),
            KeyActionInfo(":", KeyActionPosition.Top)
        ),
        (0x0035).toUByte() to KeyInfo(
            KeyActionInfo("-", KeyActionPosition.Bottom),
            KeyActionInfo("_", KeyActionPosition.Top)
        ),
        (0x0036).toUByte() to KeyInfo("Maiusc"),

        (0x001D).toUByte() to KeyInfo("Ctrl"),
        (-0x0025).toUByte() to KeyInfo(KeyIcon.LWIN),
        (0x0038).toUByte() to KeyInfo("Alt"),
        (0x0039).toUByte() to KeyInfo(""),
        (-0x0048).toUByte() to KeyInfo("AltGr"),
        (-0x0023).toUByte() to KeyInfo(KeyIcon.APPS),
        (-0x0063).toUByte() to KeyInfo("Ctrl"),


        (-0x0049).toUByte() to KeyInfo("Stamp"),
        (0x0046).toUByte() to KeyInfo(KeyIcon.SCROLL_LOCK),
        (-0x003B).toUByte() to KeyInfo("Pausa"),
        (-0x003A).toUByte() to KeyInfo("Break"),
        (-0x002E).toUByte() to KeyInfo("Ins"),
        (-0x0039).toUByte() to KeyInfo("Home"),
        (-0x0037).toUByte() to KeyInfo("PgSu"),
        (-0x002D).toUByte() to KeyInfo("Canc"),
        (-0x0031).toUByte() to KeyInfo("Fine"),
        (-0x002F).toUByte() to KeyInfo("PgGiù"),


        (-0x0038).toUByte() to KeyInfo(KeyIcon.ARROW_UP),
        (-0x0035).toUByte() to KeyInfo(KeyIcon.ARROW_LEFT),
        (-0x0030).toUByte() to KeyInfo(KeyIcon.ARROW_DOWN),
        (-0x0033).toUByte() to KeyInfo(KeyIcon.ARROW_RIGHT),


        (0x0045).toUByte() to KeyInfo("Block\nNum"),
        (-0x004B).toUByte() to KeyInfo("/"),
        (0x0037).toUByte() to KeyInfo("*"),
        (0x004A).toUByte() to KeyInfo("-"),
        (0x0047).toUByte() to KeyInfo(
            KeyActionInfo("7", KeyActionPosition.Top),
            KeyActionInfo("home", KeyActionPosition.Bottom)
        ),
        (0x0048).toUByte() to KeyInfo(
            KeyActionInfo("8", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_8, KeyActionPosition.Bottom)
        ),
        (0x0049).toUByte() to KeyInfo(
            KeyActionInfo("9", KeyActionPosition.Top),
            KeyActionInfo("pgsu", KeyActionPosition.Bottom)
        ),
        (0x004E).toUByte() to KeyInfo("+"),
        (0x004B).toUByte() to KeyInfo(
            KeyActionInfo("4", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_4, KeyActionPosition.Bottom)
        ),
        (0x004C).toUByte() to KeyInfo(KeyActionInfo("5", KeyActionPosition.Top)),
        (0x004D).toUByte() to KeyInfo(
            KeyActionInfo("6", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_6, KeyActionPosition.Bottom)
        ),
        (0x004F).toUByte() to KeyInfo(
            KeyActionInfo("1", KeyActionPosition.Top),
            KeyActionInfo("fine", KeyActionPosition.Bottom)
        ),
        (0x0050).toUByte() to KeyInfo(
            KeyActionInfo("2", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_2, KeyActionPosition.Bottom)
        ),
        (0x0051).toUByte() to KeyInfo(
            KeyActionInfo("3", KeyActionPosition.Top),
            KeyActionInfo("pggiù", KeyActionPosition.Bottom)
        ),
        (-0x0064).toUByte() to KeyInfo("Invio"),
        (0x0052).toUByte() to KeyInfo(
            KeyActionInfo("0", KeyActionPosition.Top),
            KeyActionInfo("ins", KeyActionPosition.Bottom)
        ),
        (0x0053).toUByte() to KeyInfo(
            KeyActionInfo(".", KeyActionPosition.Top),
            KeyActionInfo("canc", KeyActionPosition.Bottom)
        ),

        (-0x0013).toUByte() to KeyInfo("Media\nselect"),
        (-0x0070).toUByte() to KeyInfo(KeyIcon.TRACK_PREV),
        (-0x0067).toUByte() to KeyInfo(KeyIcon.TRACK_NEXT),
        (-0x005E).toUByte() to KeyInfo(KeyIcon.PLAY_PAUSE),
        (-0x005C).toUByte() to KeyInfo(KeyIcon.MEDIA_STOP),
        (-0x0060).toUByte() to KeyInfo(KeyIcon.MUTE),
        (-0x0052).toUByte() to KeyInfo(KeyIcon.VOLUME_DOWN),
        (-0x0050).toUByte() to KeyInfo(KeyIcon.VOLUME_UP),
        (-0x005F).toUByte() to KeyInfo(KeyIcon.CALCULATOR),
        (-0x0022).toUByte() to KeyInfo(KeyIcon.POWER),
        (-0x0021).toUByte() to KeyInfo(KeyIcon.SLEEP),
        (-0x001D).toUByte() to KeyInfo(KeyIcon.WAKE),
        (-0x001B).toUByte() to KeyInfo(KeyIcon.WEB_SEARCH),
        (-0x001A).toUByte() to KeyInfo(KeyIcon.WEB_FAVORITES),
        (-0x0019).toUByte() to KeyInfo(KeyIcon.WEB_REFRESH),
        (-0x0018).toUByte() to KeyInfo(KeyIcon.WEB_STOP),
        (-0x0017).toUByte() to KeyInfo(KeyIcon.WEB_FORWARD),
        (-0x0016).toUByte() to KeyInfo(KeyIcon.WEB_BACK),
        (-0x0015).toUByte() to KeyInfo(KeyIcon.MY_COMPUTER),
        (-0x0014).toUByte() to KeyInfo(KeyIcon.MAIL),
    )
}
