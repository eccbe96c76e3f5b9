/*
 * Supplies the US key-label table for the keyboard layout code: a single object implementing
 * ILocaleLayout exposes a read-only map from one-byte key codes to KeyInfo values. Each KeyInfo is
 * built from plain text, from a KeyIcon, or from one or two KeyActionInfo entries tagged Top or
 * Bottom, so a single key can carry two legends. Entries are grouped by comments into mouse and
 * standard sections, but the grouping has no effect on lookup. The table holds no logic and no
 * mutable state; a caller looks up a code and gets null for any code the map lacks.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyActionPosition
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyActionInfo
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyIcon
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyInfo

/**
 * As a Kotlin object, US is created once, on first access, and its keys map is built at that
 * moment and then shared by every reader. Another locale can take the same shape by implementing
 * ILocaleLayout and overriding keys with its own codes and labels. Codes that have no entry here,
 * such as 0 or 253, are simply absent from the map, so Map.get returns null for them rather than a
 * label. Callers must handle that null, not assume every byte has a legend.
 */
object US: ILocaleLayout
{
    // Each key is an unsigned literal passed through toUByte, which keeps only the low eight bits;
    // every literal here lies between 1 and 252, so none wraps. With mapOf, a repeated key
    // silently replaces the earlier pair, and iteration follows insertion order. Labels are not
    // unique: 42 and 54 both give "Shift", 29 and 157 "Ctrl", 56 and 184 "Alt", and 28 and 156
    // "Enter". For symbol keys, Bottom holds the first character and Top the second, so 2 gives
    // "1" and "!". Keypad entries list Top first, and 76 has only a Top legend.
    override val keys = mapOf(
        // -- Mouse --
        (246u).toUByte() to KeyInfo("Scroll\nup"),
        (247u).toUByte() to KeyInfo("Scroll\ndown"),

        (248u).toUByte() to KeyInfo("Left click"),
        (249u).toUByte() to KeyInfo("Right click"),
        (250u).toUByte() to KeyInfo("Middle click"),

        (251u).toUByte() to KeyInfo("X1"),
        (252u).toUByte() to KeyInfo("X2"),

        // -- Standard --
        (1u).toUByte() to KeyInfo("Esc"),

        (59u).toUByte() to KeyInfo("F1"),
        (60u).toUByte() to KeyInfo("F2"),
        (61u).toUByte() to KeyInfo("F3"),
        (62u).toUByte() to KeyInfo("F4"),
        (63u).toUByte() to KeyInfo("F5"),
        (64u).toUByte() to KeyInfo("F6"),
        (65u).toUByte() to KeyInfo("F7"),
        (66u).toUByte() to KeyInfo("F8"),
        (67u).toUByte() to KeyInfo("F9"),
        (68u).toUByte() to KeyInfo("F10"),

        (87u).toUByte() to KeyInfo("F11"),
        (88u).toUByte() to KeyInfo("F12"),
        (100u).toUByte() to KeyInfo("F13"),
        (101u).toUByte() to KeyInfo("F14"),
        (102u).toUByte() to KeyInfo("F15"),
        (103u).toUByte() to KeyInfo("F16"),
        (104u).toUByte() to KeyInfo("F17"),
        (105u).toUByte() to KeyInfo("F18"),
        (106u).toUByte() to KeyInfo("F19"),
        (107u).toUByte() to KeyInfo("F20"),
        (108u).toUByte() to KeyInfo("F21"),
        (109u).toUByte() to KeyInfo("F22"),
        (110u).toUByte() to KeyInfo("F23"),
        (118u).toUByte() to KeyInfo("F24"),

        (41u).toUByte() to KeyInfo(
            KeyActionInfo("`", KeyActionPosition.Bottom),
            KeyActionInfo("~", KeyActionPosition.Top)
        ),

        (2u).toUByte() to KeyInfo(
            KeyActionInfo("1", KeyActionPosition.Bottom),
            KeyActionInfo("!", KeyActionPosition.Top)
        ),

        (3u).toUByte() to KeyInfo(
            KeyActionInfo("2", KeyActionPosition.Bottom),
            KeyActionInfo("@", KeyActionPosition.Top)
        ),

        (4u).toUByte() to KeyInfo(
            KeyActionInfo("3", KeyActionPosition.Bottom),
            KeyActionInfo("#", KeyActionPosition.Top)
        ),

        (5u).toUByte() to KeyInfo(
            KeyActionInfo("4", KeyActionPosition.Bottom),
            KeyActionInfo("$", KeyActionPosition.Top)
        ),

        (6u).toUByte() to KeyInfo(
            KeyActionInfo("5", KeyActionPosition.Bottom),
            KeyActionInfo("%", KeyActionPosition.Top)
        ),

        (7u).toUByte() to KeyInfo(
            KeyActionInfo("6", KeyActionPosition.Bottom),
            KeyActionInfo("^", KeyActionPosition.Top)
        ),

        (8u).toUByte() to KeyInfo(
            KeyActionInfo("7", KeyActionPosition.Bottom),
            KeyActionInfo("&", KeyActionPosition.Top)
        ),

        (9u).toUByte() to KeyInfo(
            KeyActionInfo("8", KeyActionPosition.Bottom),
            KeyActionInfo("*", KeyActionPosition.Top)
        ),

        (10u).toUByte() to KeyInfo(
            KeyActionInfo("9", KeyActionPosition.Bottom),
            KeyActionInfo("(", KeyActionPosition.Top)
        ),

        (11u).toUByte() to KeyInfo(
            KeyActionInfo("0", KeyActionPosition.Bottom),
            KeyActionInfo(")", KeyActionPosition.Top)
        ),

        (12u).toUByte() to KeyInfo(
            KeyActionInfo("-", KeyActionPosition.Bottom),
            KeyActionInfo("_", KeyActionPosition.Top)
        ),

        (13u).toUByte() to KeyInfo(
            KeyActionInfo("=", KeyActionPosition.Bottom),
            KeyActionInfo("+", KeyActionPosition.Top)
        ),

        (14u).toUByte() to KeyInfo(KeyIcon.BACKSPACE),

        (15u).toUByte() to KeyInfo("Tab"),
        (16u).toUByte() to KeyInfo("Q"),
        (17u).toUByte() to KeyInfo("W"),
        (18u).toUByte() to KeyInfo("E"),
        (19u).toUByte() to KeyInfo("R"),
        (20u).toUByte() to KeyInfo("T"),
        (21u).toUByte() to KeyInfo("Y"),
        (22u).toUByte() to KeyInfo("U"),
        (23u).toUByte() to KeyInfo("I"),
        (24u).toUByte() to KeyInfo("O"),
        (25u).toUByte() to KeyInfo("P"),

        (26u).toUByte() to KeyInfo(
            KeyActionInfo("[", KeyActionPosition.Bottom),
            KeyActionInfo("{", KeyActionPosition.Top)
        ),

        (27u).toUByte() to KeyInfo(
            KeyActionInfo("]", KeyActionPosition.Bottom),
            KeyActionInfo("}", KeyActionPosition.Top)
        ),

        (43u).toUByte() to KeyInfo(
            KeyActionInfo("\\", KeyActionPosition.Bottom),
            KeyActionInfo("|", KeyActionPosition.Top)
        ),

        (58u).toUByte() to KeyInfo(KeyIcon.CAPSLOCK),

        (30u).toUByte() to KeyInfo("A"),
        (31u).toUByte() to KeyInfo("S"),
        (32u).toUByte() to KeyInfo("D"),
        (33u).toUByte() to KeyInfo("F"),
        (34u).toUByte() to KeyInfo("G"),
        (35u).toUByte() to KeyInfo("H"),
        (36u).toUByte() to KeyInfo("J"),
        (37u).toUByte() to KeyInfo("K"),
        (38u).toUByte() to KeyInfo("L"),

        (39u).toUByte() to KeyInfo(
            KeyActionInfo(";", KeyActionPosition.Bottom),
            KeyActionInfo(":", KeyActionPosition.Top)
        ),

        (40u).toUByte() to KeyInfo(
            KeyActionInfo("'", KeyActionPosition.Bottom),
            KeyActionInfo("\"", KeyActionPosition.Top)
        ),

        (28u).toUByte() to KeyInfo("Enter"),
        (42u).toUByte() to KeyInfo("Shift"),

        (44u).toUByte() to KeyInfo("Z"),
        (45u).toUByte() to KeyInfo("X"),
        (46u).toUByte() to KeyInfo("C"),
        (47u).toUByte() to KeyInfo("V"),
        (48u).toUByte() to KeyInfo("B"),
        (49u).toUByte() to KeyInfo("N"),
        (50u).toUByte() to KeyInfo("M"),

        (51u).toUByte() to KeyInfo(
            KeyActionInfo(",", KeyActionPosition.Bottom),
            KeyActionInfo("<", KeyActionPosition.Top)
        ),

        (52u).toUByte() to KeyInfo(
            KeyActionInfo(".", KeyActionPosition.Bottom),
            KeyActionInfo(">", KeyActionPosition.Top)
        ),

        (53u).toUByte() to KeyInfo(
            KeyActionInfo("/", KeyActionPosition.Bottom),
            KeyActionInfo("?", KeyActionPosition.Top)
        ),

        (54u).toUByte() to KeyInfo("Shift"),

        (29u).toUByte() to KeyInfo("Ctrl"),
        (219u).toUByte() to KeyInfo(KeyIcon.LWIN),
        (56u).toUByte() to KeyInfo("Alt"),
        (57u).toUByte() to KeyInfo(""),
        (184u).toUByte() to KeyInfo("Alt"),
        (221u).toUByte() to KeyInfo(KeyIcon.APPS),
        (157u).toUByte() to KeyInfo("Ctrl"),

        (183u).toUByte() to KeyInfo("Print\nscreen"),
        (70u).toUByte() to KeyInfo(KeyIcon.SCROLL_LOCK),
        (197u).toUByte() to KeyInfo("Pause"),
        (198u).toUByte() to KeyInfo("Break"),

        (210u).toUByte() to KeyInfo("Insert"),
        (199u).toUByte() to KeyInfo("Home"),
        (201u).toUByte() to KeyInfo("Page\nup"),

        (211u).toUByte() to KeyInfo("Del"),
        (207u).toUByte() to KeyInfo("End"),
        (209u).toUByte() to KeyInfo("Page\ndown"),

        (200u).toUByte() to KeyInfo(KeyIcon.ARROW_UP),
        (203u).toUByte() to KeyInfo(KeyIcon.ARROW_LEFT),
        (208u).toUByte() to KeyInfo(KeyIcon.ARROW_DOWN),
        (205u).toUByte() to KeyInfo(KeyIcon.ARROW_RIGHT),

        (69u).toUByte() to KeyInfo("Num\nlock"),
        (181u).toUByte() to KeyInfo("/"),
        (55u).toUByte() to KeyInfo("*"),
        (74u).toUByte() to KeyInfo("-"),
        (71u).toUByte() to KeyInfo(
            KeyActionInfo("7", KeyActionPosition.Top),
            KeyActionInfo("home", KeyActionPosition.Bottom)
        ),
        (72u).toUByte() to KeyInfo(
            KeyActionInfo("8", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_8, KeyActionPosition.Bottom)
        ),
        (73u).toUByte() to KeyInfo(
            KeyActionInfo("9", KeyActionPosition.Top),
            KeyActionInfo("pg up", KeyActionPosition.Bottom)
        ),
        (78u).toUByte() to KeyInfo("+"),
        (75u).toUByte() to KeyInfo(
            KeyActionInfo("4", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_4, KeyActionPosition.Bottom)
        ),
        (76u).toUByte() to KeyInfo(
            KeyActionInfo("5", KeyActionPosition.Top)
        ),
        (77u).toUByte() to KeyInfo(
            KeyActionInfo("6", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_6, KeyActionPosition.Bottom)
        ),
        (79u).toUByte() to KeyInfo(
            KeyActionInfo("1", KeyActionPosition.Top),
            KeyActionInfo("end", KeyActionPosition.Bottom)
        ),
        (80u).toUByte() to KeyInfo(
            KeyActionInfo("2", KeyActionPosition.Top),
            KeyActionInfo(KeyIcon.NUMPAD_2, KeyActionPosition.Bottom)
        ),
        (81u).toUByte() to KeyInfo(
            KeyActionInfo("3", KeyActionPosition.Top),
            KeyActionInfo("pg dn", KeyActionPosition.Bottom)
        ),
        (156u).toUByte() to KeyInfo("Enter"),
        (82u).toUByte() to KeyInfo(
            KeyActionInfo("0", KeyActionPosition.Top),
            KeyActionInfo("Insert", KeyActionPosition.Bottom)
        ),
        (83u).toUByte() to KeyInfo(
            KeyActionInfo(".", KeyActionPosition.Top),
            KeyActionInfo("Del", KeyActionPosition.Bottom)
        ),

        (237u).toUByte() to KeyInfo("Media\nselect"),
        (144u).toUByte() to KeyInfo(KeyIcon.TRACK_PREV),
        (153u).toUByte() to KeyInfo(KeyIcon.TRACK_NEXT),
        (162u).toUByte() to KeyInfo(KeyIcon.PLAY_PAUSE),
        (164u).toUByte() to KeyInfo(KeyIcon.MEDIA_STOP),
        (160u).toUByte() to KeyInfo(KeyIcon.MUTE),
        (174u).toUByte() to KeyInfo(KeyIcon.VOLUME_DOWN),
        (176u).toUByte() to KeyInfo(KeyIcon.VOLUME_UP),
        (161u).toUByte() to KeyInfo(KeyIcon.CALCULATOR),
        (222u).toUByte() to KeyInfo(KeyIcon.POWER),
        (223u).toUByte() to KeyInfo(KeyIcon.SLEEP),
        (227u).toUByte() to KeyInfo(KeyIcon.WAKE),
        (229u).toUByte() to KeyInfo(KeyIcon.WEB_SEARCH),
        (230u).toUByte() to KeyInfo(KeyIcon.WEB_FAVORITES),
        (231u).toUByte() to KeyInfo(KeyIcon.WEB_REFRESH),
        (232u).toUByte() to KeyInfo(KeyIcon.WEB_STOP),
        (233u).toUByte() to KeyInfo(KeyIcon.WEB_FORWARD),
        (234u).toUByte() to KeyInfo(KeyIcon.WEB_BACK),
        (235u).toUByte() to KeyInfo(KeyIcon.MY_COMPUTER),
        (236u).toUByte() to KeyInfo(KeyIcon.MAIL),
    )
}
