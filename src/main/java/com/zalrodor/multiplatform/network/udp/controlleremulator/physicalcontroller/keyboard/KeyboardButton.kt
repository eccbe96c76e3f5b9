/*
 * Gives each keyboard key a one-byte code, and does the same for mouse buttons, the wheel and
 * media keys, so all of them share one code space. Values above 0x7F go through toByte() and so
 * are negative as Kotlin Byte: 0xB7 becomes -73. Calling toUByte() gives back 0xB7 (183), the form
 * the KeyboardColor maps look up.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard

/**
 * Each name has its own value, so a code maps back to at most one name here. Constants are grouped
 * by physical position, not by value.
 */
object KeyboardButton {
    // Row 1
    const val ESC: Byte = 0x01

    /**
     * F1 to F10 run without gaps from 0x3B to 0x44, so F1 + (n - 1) gives Fn only up to n = 10.
     * F11 and F12 sit apart at 0x57 and 0x58.
     */
    const val F1: Byte = 0x3B

    const val F2: Byte = 0x3C

    const val F3: Byte = 0x3D

    const val F4: Byte = 0x3E

    const val F5: Byte = 0x3F

    const val F6: Byte = 0x40

    const val F7: Byte = 0x41

    const val F8: Byte = 0x42

    const val F9: Byte = 0x43

    const val F10: Byte = 0x44

    const val F11: Byte = 0x57

    const val F12: Byte = 0x58

    // Print Screen, Scroll Lock, Pause
    const val PRINT_SCREEN: Byte = 0xB7.toByte()

    const val SCROLL_LOCK: Byte = 0x46

    const val PAUSE: Byte = 0xC5.toByte()

    // Row 2
    const val BACKTICK: Byte = 0x29

    /**
     * The number row runs from 0x02 to 0x0B in key order from 1 to 0, so NUM_0 is NUM_1 + 9, not
     * NUM_1 - 1.
     */
    const val NUM_1: Byte = 0x02

    const val NUM_2: Byte = 0x03

    const val NUM_3: Byte = 0x04

    const val NUM_4: Byte = 0x05

    const val NUM_5: Byte = 0x06

    const val NUM_6: Byte = 0x07

    const val NUM_7: Byte = 0x08

    const val NUM_8: Byte = 0x09

    const val NUM_9: Byte = 0x0A

    const val NUM_0: Byte = 0x0B

    const val MINUS: Byte = 0x0C

    const val EQUALS: Byte = 0x0D

    const val BACKSPACE: Byte = 0x0E

    // Row 3
    const val TAB: Byte = 0x0F

    /**
     * Letters follow the physical rows, not the alphabet: Q to P take 0x10 to 0x19, A to L take
     * 0x1E to 0x26, and Z to M take 0x2C to 0x32.
     */
    const val Q: Byte = 0x10

    const val W: Byte = 0x11

    const val E: Byte = 0x12

    const val R: Byte = 0x13

    const val T: Byte = 0x14

    const val Y: Byte = 0x15

    const val U: Byte = 0x16

    const val I: Byte = 0x17

    const val O: Byte = 0x18

    const val P: Byte = 0x19

    const val LBRACKET: Byte = 0x1A

    const val RBRACKET: Byte = 0x1B

    const val BACKSLASH: Byte = 0x2B

    // Row 4
    const val CAPSLOCK: Byte = 0x3A

    const val A: Byte = 0x1E

    const val S: Byte = 0x1F

    const val D: Byte = 0x20

    const val F: Byte = 0x21

    const val G: Byte = 0x22

    const val H: Byte = 0x23

    const val J: Byte = 0x24

    const val K: Byte = 0x25

    const val L: Byte = 0x26

    const val SEMICOLON: Byte = 0x27

    const val APOSTROPHE: Byte = 0x28

    const val ENTER: Byte = 0x1C

    // Row 5
    const val LSHIFT: Byte = 0x2A

    const val Z: Byte = 0x2C

    const val X: Byte = 0x2D

    const val C: Byte = 0x2E

    const val V: Byte = 0x2F

    const val B: Byte = 0x30

    const val N: Byte = 0x31

    const val M: Byte = 0x32

    const val COMMA: Byte = 0x33

    const val PERIOD: Byte = 0x34

    const val SLASH: Byte = 0x35

    const val RSHIFT: Byte = 0x36.toByte()

    // Row 6
    const val LCTRL: Byte = 0x1D

    const val LALT: Byte = 0x38

    const val SPACE: Byte = 0x39

    // Navigation cluster
    const val INSERT: Byte = 0xD2.toByte()

    /**
     * Navigation and arrow codes are all above 0x7F and so are negative as Byte: HOME is 0xC7
     * (199), which reads as 199 - 256 = -57.
     */
    const val HOME: Byte = 0xC7.toByte()

    const val PAGE_UP: Byte = 0xC9.toByte()

    const val DELETE: Byte = 0xD3.toByte()

    const val END: Byte = 0xCF.toByte()

    const val PAGE_DOWN: Byte = 0xD1.toByte()

    // Arrow keys
    const val ARROW_UP: Byte = 0xC8.toByte()

    const val ARROW_LEFT: Byte = 0xCB.toByte()

    const val ARROW_DOWN: Byte = 0xD0.toByte()

    const val ARROW_RIGHT: Byte = 0xCD.toByte()

    // Numpad
    const val NUMPAD_SLASH: Byte = 0xB5.toByte()

    const val STAR: Byte = 0x37

    const val NUMPAD_MINUS: Byte = 0x4A

    /**
     * Numpad digits go by rows from the top: 7 to 9 are 0x47 to 0x49, 4 to 6 are 0x4B to 0x4D, and
     * 1 to 3 are 0x4F to 0x51. The operator keys fill the gaps at 0x4A and 0x4E.
     */
    const val NUMPAD_7: Byte = 0x47

    const val NUMPAD_8: Byte = 0x48

    const val NUMPAD_9: Byte = 0x49

    const val NUMPAD_PLUS: Byte = 0x4E

    const val NUMPAD_4: Byte = 0x4B

    const val NUMPAD_5: Byte = 0x4C

    const val NUMPAD_6: Byte = 0x4D

    const val NUMPAD_1: Byte = 0x4F

    const val NUMPAD_2: Byte = 0x50

    const val NUMPAD_3: Byte = 0x51

    const val NUMPAD_ENTER: Byte = 0x9C.toByte()

    const val NUMPAD_0: Byte = 0x52

    const val NUMPAD_DOT: Byte = 0x53

    // Windows, right-side modifier and lock keys
    const val LWIN: Byte = 0xDB.toByte()

    const val RWIN: Byte = 0xDC.toByte()

    const val APPS: Byte = 0xDD.toByte()

    const val RALT: Byte = 0xB8.toByte()

    const val RCTRL: Byte = 0x9D.toByte()

    const val NUMLOCK: Byte = 0x45

    // Extended function keys
    const val F13: Byte = 0x64

    const val F14: Byte = 0x65

    const val F15: Byte = 0x66

    const val F16: Byte = 0x67

    const val F17: Byte = 0x68

    const val F18: Byte = 0x69

    const val F19: Byte = 0x6A

    const val F20: Byte = 0x6B

    const val F21: Byte = 0x6C

    const val F22: Byte = 0x6D

    const val F23: Byte = 0x6E

    /**
     * F13 to F23 run from 0x64 to 0x6E, but F24 jumps to 0x76, so F24 can't be reached by counting
     * on from F13.
     */
    const val F24: Byte = 0x76.toByte()

    // System and web keys
    const val POWER: Byte = 0xDE.toByte()

    const val SLEEP: Byte = 0xDF.toByte()

    const val WAKE: Byte = 0xE3.toByte()

    const val WEB_SEARCH: Byte = 0xE5.toByte()

    const val WEB_FAVORITES: Byte = 0xE6.toByte()

    const val WEB_REFRESH: Byte = 0xE7.toByte()

    const val WEB_STOP: Byte = 0xE8.toByte()

    const val WEB_FORWARD: Byte = 0xE9.toByte()

    const val WEB_BACK: Byte = 0xEA.toByte()

    const val MY_COMPUTER: Byte = 0xEB.toByte()

    const val MAIL: Byte = 0xEC.toByte()

    const val MEDIA_SELECT: Byte = 0xED.toByte()

    // Mouse buttons and wheel
    const val MOUSE_BTN_LEFT: Byte = 0xF8.toByte()

    /**
     * Mouse buttons take 0xF8 to 0xFC and the wheel takes 0xF6 and 0xF7, so pointer input can
     * share one key set with keyboard keys.
     */
    const val MOUSE_BTN_RIGHT: Byte = 0xF9.toByte()

    const val MOUSE_BTN_MIDDLE: Byte = 0xFA.toByte()

    const val MOUSE_BTN_X1: Byte = 0xFB.toByte()

    const val MOUSE_BTN_X2: Byte = 0xFC.toByte()

    const val MOUSE_WHEEL_DOWN: Byte = 0xF7.toByte()

    const val MOUSE_WHEEL_UP: Byte = 0xF6.toByte()

    // Multimedia controls
    const val MUTE: Byte = 0xA0.toByte()

    const val CALCULATOR: Byte = 0xA1.toByte()

    const val PLAY_PAUSE: Byte = 0xA2.toByte()

    const val MEDIA_STOP: Byte = 0xA4.toByte()

    const val VOLUME_DOWN: Byte = 0xAE.toByte()

    const val VOLUME_UP: Byte = 0xB0.toByte()

    const val TRACK_NEXT: Byte = 0x99.toByte()

    const val TRACK_PREV: Byte = 0x90.toByte()

    const val BREAK: Byte = 0xC6.toByte()
}
