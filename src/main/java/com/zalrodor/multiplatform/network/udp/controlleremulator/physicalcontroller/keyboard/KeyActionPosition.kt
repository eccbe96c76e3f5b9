package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard

/**
 * Logical positions for entries in the action list within a key's grid cell.
 *
 * The 9 positions form a 3x3 grid around [Center].
 */
enum class KeyActionPosition {
    /** Top-left diagonal position. */
    TopLeft,

    /** Directly above the center position. */
    Top,

    /** Top-right diagonal position. */
    TopRight,

    /** Directly left of the center position. */
    CenterLeft,

    /** Center grid position. */
    Center,

    /** Directly right of the center position. */
    CenterRight,

    /** Bottom-left diagonal position. */
    BottomLeft,

    /** Directly below the center position. */
    Bottom,

    /** Bottom-right diagonal position. */
    BottomRight,
}
