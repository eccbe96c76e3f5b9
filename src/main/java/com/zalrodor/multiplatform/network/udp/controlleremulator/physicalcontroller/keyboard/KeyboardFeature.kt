package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard

/**
 * Keyboard feature flags for the key groups of a layout.
 */
enum class KeyboardFeature {
    /** A-Z letter keys. */
    FullAlphabet,

    /** 0-9 and symbol keys on the number row. */
    NumberKeys,

    /** Arrow key cluster (Up, Left, Down, Right). */
    ArrowKeys,

    /** Function keys F1-F12. */
    F1_F12,

    /** Extended function keys F13-F24. */
    F13_F24,

    /** Navigation cluster (Insert, Home, PageUp, Delete, End, PageDown). */
    HomeCluster,

    /** Numeric keypad (Numpad0-9, operators). */
    NumberPad,

    /** Web and media keys. */
    WebMedia,
}
