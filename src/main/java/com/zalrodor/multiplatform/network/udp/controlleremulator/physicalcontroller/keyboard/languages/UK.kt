/*
 * Supplies the UK keyboard layout as one read-only table that maps a one-byte key code to the
 * legend that key should show. Each entry pairs a code with a KeyInfo built from a plain text
 * label, a KeyIcon, or several KeyActionInfo legends, each tagged with a KeyActionPosition on the
 * keycap. The table covers the main keys, F1 to F24, navigation, numpad, media and system keys,
 * plus codes 0xF6 to 0xFC at the top of the byte range for scrolling and mouse buttons. The table
 * is reachable only through the keys property that UK overrides from ILocaleLayout, and looking up
 * a code that is not listed returns null from the map.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyActionPosition
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyActionInfo
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyIcon
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyInfo

/**
 * Being a Kotlin object, UK has a single shared instance whose table is built once, when the
 * object is first accessed. Several keys that have a twin with the same label sit exactly 0x80
 * above that twin's code. For example, right Ctrl 0x9D is 0x1D + 0x80, keypad Enter 0x9C is 0x1C +
 * 0x80, keypad slash 0xB5 is 0x35 + 0x80, and AltGr 0xB8 is 0x38 + 0x80. Because of this, equal
 * label text never means an equal code. The left and right Shift keys, 0x2A and 0x36, share a
 * label without following this offset.
 */
object UK : ILocaleLayout {
    /**
     * mapOf keeps insertion order when iterated, and if a code were listed twice the later entry
     * would silently replace the earlier one. Multi-legend keys follow two placements. On the main
     * rows the unshifted character sits at Bottom and the shifted one at Top, so 0x02 shows "1"
     * under "!". On the numpad the digit sits at Top and the navigation text or KeyIcon at Bottom,
     * so 0x47 shows "7" over "home". 0x4C has only a Top legend. 0x05 splits the upper area into
     * TopLeft and TopRight, and 0x29 adds a BottomRight legend as a third symbol. Labels such as
     * "Page\nup" carry a line break inside the string.
     */
    override val keys: Map<UByte, KeyInfo> = mapOf(
        0xF6.toUByte() to KeyInfo("Scroll\nup"), // KEY_SCROLLUP
        0xF7.toUByte() to KeyInfo("Scroll\ndown"), // KEY_SCROLLDOWN
        0xF8.toUByte() to KeyInfo("Left click"), // KEY_LEFT_MOUSE_CLICK
        0xF9.toUByte() to KeyInfo("Right click"), // KEY_RIGHT_MOUSE_CLICK
        0xFA.toUByte() to KeyInfo("Middle click"), // KEY_MIDDLE_MOUSE_CLICK
        0xFB.toUByte() to KeyInfo("X1"), // KEY_X1
        0xFC.toUByte() to KeyInfo("X2"), // KEY_X2
        0x01.toUByte() to KeyInfo("Esc"), // KEY_ESC
        0x3B.toUByte() to KeyInfo("F1"), // KEY_F1
        0x3C.toUByte() to KeyInfo("F2"), // KEY_F2
        0x3D.toUByte() to KeyInfo("F3"), // KEY_F3
        0x3E.toUByte() to KeyInfo("F4"), // KEY_F4
        0x3F.toUByte() to KeyInfo("F5"), // KEY_F5
        0x40.toUByte() to KeyInfo("F6"), // KEY_F6
        0x41.toUByte() to KeyInfo("F7"), // KEY_F7
        0x42.toUByte() to KeyInfo("F8"), // KEY_F8
        0x43.toUByte() to KeyInfo("F9"), // KEY_F9
        0x44.toUByte() to KeyInfo("F10"), // KEY_F10
        0x57.toUByte() to KeyInfo("F11"), // KEY_F11
        0x58.toUByte() to KeyInfo("F12"), // KEY_F12
        0x64.toUByte() to KeyInfo("F13"), // KEY_F13
        0x65.toUByte() to KeyInfo("F14"), // KEY_F14
        0x66.toUByte() to KeyInfo("F15"), // KEY_F15
        0x67.toUByte() to KeyInfo("F16"), // KEY_F16
        0x68.toUByte() to KeyInfo("F17"), // KEY_F17
        0x69.toUByte() to KeyInfo("F18"), // KEY_F18
        0x6A.toUByte() to KeyInfo("F19"), // KEY_F19
        0x6B.toUByte() to KeyInfo("F20"), // KEY_F20
        0x6C.toUByte() to KeyInfo("F21"), // KEY_F21
        0x6D.toUByte() to KeyInfo("F22"), // KEY_F22
        0x6E.toUByte() to KeyInfo("F23"), // KEY_F23
        0x76.toUByte() to KeyInfo("F24"), // KEY_F24
        0x29.toUByte() to KeyInfo(
            KeyActionInfo("`", KeyActionPosition.BottomLeft),
            KeyActionInfo("¬", KeyActionPosition.TopLeft),
            KeyActionInfo("¦", KeyActionPosition.BottomRight)
        ), // KEY_GRAVE_UK
        0x02.toUByte() to KeyInfo(

            KeyActionInfo("1", KeyActionPosition.Bottom),
            KeyActionInfo("!", KeyActionPosition.Top),

            ), // KEY_1
        0x03.toUByte() to KeyInfo(

            KeyActionInfo("2", KeyActionPosition.Bottom),
            KeyActionInfo("\"", KeyActionPosition.Top),

            ), // KEY_2
        0x04.toUByte() to KeyInfo(

            KeyActionInfo("3", KeyActionPosition.Bottom),
            KeyActionInfo("£", KeyActionPosition.Top),

            ), // KEY_3
        0x05.toUByte() to KeyInfo(

            KeyActionInfo("4", KeyActionPosition.Bottom),
            KeyActionInfo("$", KeyActionPosition.TopLeft),
            KeyActionInfo("€", KeyActionPosition.TopRight),

            ), // KEY_4
        0x06.toUByte() to KeyInfo(

            KeyActionInfo("5", KeyActionPosition.Bottom),
            KeyActionInfo("%", KeyActionPosition.Top),

            ), // KEY_5
        0x07.toUByte() to KeyInfo(

            KeyActionInfo("6", KeyActionPosition.Bottom),
            KeyActionInfo("^", KeyActionPosition.Top),

            ), // KEY_6
        0x08.toUByte() to KeyInfo(

            KeyActionInfo("7", KeyActionPosition.Bottom),
            KeyActionInfo("&", KeyActionPosition.Top),

            ), // KEY_7
        0x09.toUByte() to KeyInfo(

            KeyActionInfo("8", KeyActionPosition.Bottom),
            KeyActionInfo("*", KeyActionPosition.Top),

            ), // KEY_8
        0x0A.toUByte() to KeyInfo(

            KeyActionInfo("9", KeyActionPosition.Bottom),
            KeyActionInfo("(", KeyActionPosition.Top),

            ), // KEY_9
        0x0B.toUByte() to KeyInfo(

            KeyActionInfo("0", KeyActionPosition.Bottom),
            KeyActionInfo(")", KeyActionPosition.Top),

            ), // KEY_0
        0x0C.toUByte() to KeyInfo(

            KeyActionInfo("-", KeyActionPosition.Bottom),
            KeyActionInfo("_", KeyActionPosition.Top),

            ), // KEY_MINUS
        0x0D.toUByte() to KeyInfo(

            KeyActionInfo("=", KeyActionPosition.Bottom),
            KeyActionInfo("+", KeyActionPosition.Top),

            ), // KEY_EQUAL
        0x0E.toUByte() to KeyInfo(KeyIcon.BACKSPACE), // KEY_BACKSPACE
        0x0F.toUByte() to KeyInfo("Tab"), // KEY_TAB
        0x10.toUByte() to KeyInfo("Q"), // KEY_Q
        0x11.toUByte() to KeyInfo("W"), // KEY_W
        0x12.toUByte() to KeyInfo("E"), // KEY_E
        0x13.toUByte() to KeyInfo("R"), // KEY_R
        0x14.toUByte() to KeyInfo("T"), // KEY_T
        0x15.toUByte() to KeyInfo("Y"), // KEY_Y
        0x16.toUByte() to KeyInfo("U"), // KEY_U
        0x17.toUByte() to KeyInfo("I"), // KEY_I
        0x18.toUByte() to KeyInfo("O"), // KEY_O
        0x19.toUByte() to KeyInfo("P"), // KEY_P
        0x1A.toUByte() to KeyInfo(

            KeyActionInfo("[", KeyActionPosition.Bottom),
            KeyActionInfo("{", KeyActionPosition.Top),

            ), // KEY_LEFTBRACE
        0x1B.toUByte() to KeyInfo(

            KeyActionInfo("]", KeyActionPosition.Bottom),
            KeyActionInfo("}", KeyActionPosition.Top),

            ), // KEY_RIGHTBRACE
        0x2B.toUByte() to KeyInfo(

            KeyActionInfo("#", KeyActionPosition.Bottom),
            KeyActionInfo("~", KeyActionPosition.Top),

            ), // KEY_BACKSLASH_UK
        0x3A.toUByte() to KeyInfo(KeyIcon.CAPSLOCK), // KEY_CAPSLOCK
        0x1E.toUByte() to KeyInfo("A"), // KEY_A
        0x1F.toUByte() to KeyInfo("S"), // KEY_S
        0x20.toUByte() to KeyInfo("D"), // KEY_D
        0x21.toUByte() to KeyInfo("F"), // KEY_F
        0x22.toUByte() to KeyInfo("G"), // KEY_G
        0x23.toUByte() to KeyInfo("H"), // KEY_H
        0x24.toUByte() to KeyInfo("J"), // KEY_J
        0x25.toUByte() to KeyInfo("K"), // KEY_K
        0x26.toUByte() to KeyInfo("L"), // KEY_L
        0x27.toUByte() to KeyInfo(

            KeyActionInfo(";", KeyActionPosition.Bottom),
            KeyActionInfo(":", KeyActionPosition.Top),

            ), // KEY_SEMICOLON
        0x28.toUByte() to KeyInfo(

            KeyActionInfo("'", KeyActionPosition.Bottom),
            KeyActionInfo("@", KeyActionPosition.Top),

            ), // KEY_APOSTROPHE
        0x1C.toUByte() to KeyInfo("Enter"), // KEY_ENTER
        0x2A.toUByte() to KeyInfo("Shift"), // KEY_LEFTSHIFT
        0x2C.toUByte() to KeyInfo("Z"), // KEY_Z
        0x2D.toUByte() to KeyInfo("X"), // KEY_X
        0x2E.toUByte() to KeyInfo("C"), // KEY_C
        0x2F.toUByte() to KeyInfo("V"), // KEY_V
        0x30.toUByte() to KeyInfo("B"), // KEY_B
        0x31.toUByte() to KeyInfo("N"), // KEY_N
        0x32.toUByte() to KeyInfo("M"), // KEY_M
        0x33.toUByte() to KeyInfo(

            KeyActionInfo(",", KeyActionPosition.Bottom),
            KeyActionInfo("<", KeyActionPosition.Top),

            ), // KEY_COMMA
        0x34.toUByte() to KeyInfo(

            KeyActionInfo(".", KeyActionPosition.Bottom),
            KeyActionInfo(">", KeyActionPosition.Top),

            ), // KEY_DOT
        0x35.toUByte() to KeyInfo(

            KeyActionInfo("/", KeyActionPosition.Bottom),
            KeyActionInfo("?", KeyActionPosition.Top),

            ), // KEY_SLASH
        0x36.toUByte() to KeyInfo("Shift"), // KEY_RIGHTSHIFT
        0x1D.toUByte() to KeyInfo("Ctrl"), // KEY_LEFTCTRL
        0xDB.toUByte() to KeyInfo(KeyIcon.LWIN), // KEY_LEFTMETA
        0x38.toUByte() to KeyInfo("Alt"), // KEY_LEFTALT
        0x39.toUByte() to KeyInfo(""), // KEY_SPACE
        0xB8.toUByte() to KeyInfo("AltGr"), // KEY_RIGHTALT_UK
        0xDD.toUByte() to KeyInfo(KeyIcon.APPS), // KEY_RIGHTMETA
        0x9D.toUByte() to KeyInfo("Ctrl"), // KEY_RIGHTCTRL
        0xB7.toUByte() to KeyInfo("Print\nscreen"), // KEY_SYSRQ
        0x46.toUByte() to KeyInfo(KeyIcon.SCROLL_LOCK), // KEY_SCROLLLOCK
        0xC5.toUByte() to KeyInfo("Pause"), // KEY_PAUSE
        0xC6.toUByte() to KeyInfo("Break"), // KEY_BREAK
        0xD2.toUByte() to KeyInfo("Insert"), // KEY_INSERT
        0xC7.toUByte() to KeyInfo("Home"), // KEY_HOME
        0xC9.toUByte() to KeyInfo("Page\nup"), // KEY_PAGEUP
        0xD3.toUByte() to KeyInfo("Del"), // KEY_DELETE
        0xCF.toUByte() to KeyInfo("End"), // KEY_END
        0xD1.toUByte() to KeyInfo("Page\ndown"), // KEY_PAGEDOWN
        0xC8.toUByte() to KeyInfo(KeyIcon.ARROW_UP), // KEY_UP
        0xCB.toUByte() to KeyInfo(KeyIcon.ARROW_LEFT), // KEY_LEFT
        0xD0.toUByte() to KeyInfo(KeyIcon.ARROW_DOWN), // KEY_DOWN
        0xCD.toUByte() to KeyInfo(KeyIcon.ARROW_RIGHT), // KEY_RIGHT
        0x45.toUByte() to KeyInfo("Num\nlock"), // KEY_NUMLOCK
        0xB5.toUByte() to KeyInfo("/"), // KEY_KPSLASH
        0x37.toUByte() to KeyInfo("*"), // KEY_KPASTERISK
        0x4A.toUByte() to KeyInfo("-"), // KEY_KPMINUS
        0x47.toUByte() to KeyInfo(

            KeyActionInfo("7", KeyActionPosition.Top),
            KeyActionInfo("home", KeyActionPosition.Bottom),

            ), // KEY_KP7
        0x48.toUByte() to KeyInfo(

            KeyActionInfo("8", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_8, KeyActionPosition.Bottom),

            ), // KEY_KP8
        0x49.toUByte() to KeyInfo(

            KeyActionInfo("9", KeyActionPosition.Top),
            KeyActionInfo("pg up", KeyActionPosition.Bottom),

            ), // KEY_KP9
        0x4E.toUByte() to KeyInfo("+"), // KEY_KPPLUS
        0x4B.toUByte() to KeyInfo(

            KeyActionInfo("4", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_4, KeyActionPosition.Bottom),

            ), // KEY_KP4
        0x4C.toUByte() to KeyInfo(KeyActionInfo("5", KeyActionPosition.Top)), // KEY_KP5
        0x4D.toUByte() to KeyInfo(

            KeyActionInfo("6", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_6, KeyActionPosition.Bottom),

            ), // KEY_KP6
        0x4F.toUByte() to KeyInfo(

            KeyActionInfo("1", KeyActionPosition.Top),
            KeyActionInfo("end", KeyActionPosition.Bottom),

            ), // KEY_KP1
        0x50.toUByte() to KeyInfo(

            KeyActionInfo("2", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_2, KeyActionPosition.Bottom),

            ), // KEY_KP2
        0x51.toUByte() to KeyInfo(

            KeyActionInfo("3", KeyActionPosition.Top),
            KeyActionInfo("pg dn", KeyActionPosition.Bottom),

            ), // KEY_KP3
        0x9C.toUByte() to KeyInfo("Enter"), // KEY_KPENTER
        0x52.toUByte() to KeyInfo(

            KeyActionInfo("0", KeyActionPosition.Top),
            KeyActionInfo("Insert", KeyActionPosition.Bottom),

            ), // KEY_KP0
        0x53.toUByte() to KeyInfo(

            KeyActionInfo(".", KeyActionPosition.Top),
            KeyActionInfo("Del", KeyActionPosition.Bottom),

            ), // KEY_KPDOT
        0xED.toUByte() to KeyInfo("Media\nselect"), // KEY_SELECT
        0x90.toUByte() to KeyInfo(KeyIcon.TRACK_PREV), // KEY_PREVIOUSSONG
        0x99.toUByte() to KeyInfo(KeyIcon.TRACK_NEXT), // KEY_NEXTSONG
        0xA2.toUByte() to KeyInfo(KeyIcon.PLAY_PAUSE), // KEY_PLAYPAUSE
        0xA4.toUByte() to KeyInfo(KeyIcon.MEDIA_STOP), // KEY_STOPCD
        0xA0.toUByte() to KeyInfo(KeyIcon.MUTE), // KEY_MUTE
        0xAE.toUByte() to KeyInfo(KeyIcon.VOLUME_DOWN), // KEY_VOLUMEDOWN
        0xB0.toUByte() to KeyInfo(KeyIcon.VOLUME_UP), // KEY_VOLUMEUP
        0xA1.toUByte() to KeyInfo(KeyIcon.CALCULATOR), // KEY_CALC
        0xDE.toUByte() to KeyInfo(KeyIcon.POWER), // KEY_POWER
        0xDF.toUByte() to KeyInfo(KeyIcon.SLEEP), // KEY_SLEEP
        0xE3.toUByte() to KeyInfo(KeyIcon.WAKE), // KEY_WAKEUP
        0xE5.toUByte() to KeyInfo(KeyIcon.WEB_SEARCH), // KEY_SEARCH
        0xE6.toUByte() to KeyInfo(KeyIcon.WEB_FAVORITES), // KEY_BOOKMARKS
        0xE7.toUByte() to KeyInfo(KeyIcon.WEB_REFRESH), // KEY_REFRESH
        0xE8.toUByte() to KeyInfo(KeyIcon.WEB_STOP), // KEY_STOP
        0xE9.toUByte() to KeyInfo(KeyIcon.WEB_FORWARD), // KEY_FORWARD
        0xEA.toUByte() to KeyInfo(KeyIcon.WEB_BACK), // KEY_BACK
        0xEB.toUByte() to KeyInfo(KeyIcon.MY_COMPUTER), // KEY_COMPUTER
        0xEC.toUByte() to KeyInfo(KeyIcon.MAIL), // KEY_MAIL
    )
}
