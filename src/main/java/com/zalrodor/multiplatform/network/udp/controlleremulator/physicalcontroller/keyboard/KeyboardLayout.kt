package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard

/**
 * Keyboard layout definitions.
 * Each entry represents a keyboard layout configuration.
 */
enum class KeyboardLayout {
    reWASDCompound,

    // ─── Standard sizes ─────────────────────────────────────────────────
    _100,

    /**
     * Like _100 above, these names start with an underscore because Kotlin identifiers cannot
     * begin with a digit.
     */
    _96,

    _80,

    _75,

    _65,

    _60Arrows,

    _60,

    _50,

    _40,

    // ─── Structural / compound layouts ──────────────────────────────────
    WebMedia,

    F13F24,

    NavPad,

    NumPad,

    CombinedLandscape,

    CombinedPortrait,
}
