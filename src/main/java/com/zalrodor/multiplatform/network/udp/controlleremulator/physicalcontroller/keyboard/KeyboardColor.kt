package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard

/**
 * Color of a keyboard key region.
 *
 * Each scheme groups keys into 1-3 color regions; keys not listed in a scheme's map
 * get the base color [COLOR1].
 */
enum class KeyboardColor {
    COLOR1,
    COLOR2,
    COLOR3;

    /**
     * Both maps list only the keys that differ from COLOR1, so any other code, including one
     * unknown to KeyboardButton, gets COLOR1. Map keys are UByte, so a KeyboardButton constant
     * must be looked up with toUByte(): DELETE, stored as -45, becomes 0xD3u.
     */
    companion object {
        // Two-Color Scheme: base color = Color1 (main keys)
        // Keys classified under the 2 Colors scheme
        private val twoColorSchemeMap: Map<UByte, KeyboardColor> = mapOf(
            // Esc, Tab, CapsLock, LShift
            0x01.toUByte() to COLOR2, 0x0F.toUByte() to COLOR2, 0x3A.toUByte() to COLOR2, 0x2A.toUByte() to COLOR2,
            // Modifiers
            0x1D.toUByte() to COLOR2, 0xDB.toUByte() to COLOR2, 0x38.toUByte() to COLOR2,
            // F5-F8, Delete
            0x3F.toUByte() to COLOR2, 0x40.toUByte() to COLOR2, 0x41.toUByte() to COLOR2, 0x42.toUByte() to COLOR2,
            0xD3.toUByte() to COLOR2,
            // Home cluster
            0xC7.toUByte() to COLOR2, 0xCF.toUByte() to COLOR2, 0xD2.toUByte() to COLOR2,
            // Page Up, Page Down
            0xC9.toUByte() to COLOR2, 0xD1.toUByte() to COLOR2,
            // Backspace
            0x0E.toUByte() to COLOR2,
            // Numpad (partial)
            0x45.toUByte() to COLOR2, 0xB5.toUByte() to COLOR2, 0x37.toUByte() to COLOR2, 0x4A.toUByte() to COLOR2,
            0x4E.toUByte() to COLOR2, 0x9C.toUByte() to COLOR2,
            // Enter
            0x1C.toUByte() to COLOR2,
            // RShift, Apps
            0x36.toUByte() to COLOR2, 0xDD.toUByte() to COLOR2,
            // RAlt, RCtrl, Print Screen, Scroll Lock
            0xB8.toUByte() to COLOR2, 0x9D.toUByte() to COLOR2, 0xB7.toUByte() to COLOR2, 0x46.toUByte() to COLOR2,
            // Pause
            0xC5.toUByte() to COLOR2,
        )

        // Three-Color Scheme: base color = Color1 (alphabet + number, main keys)
        // Color2 keys: modifiers, F1-F4, F9-F12 and numpad operators
        // Color3 keys: Esc, F5-F8, navigation cluster, Print Screen/Scroll Lock/Pause, arrow keys
        private val threeColorSchemeMap: Map<UByte, KeyboardColor> = mapOf(
            // Esc
            0x01.toUByte() to COLOR3,
            // F5-F8
            0x3F.toUByte() to COLOR3, 0x40.toUByte() to COLOR3, 0x41.toUByte() to COLOR3, 0x42.toUByte() to COLOR3,
            // Delete, Home, End
            0xD3.toUByte() to COLOR3, 0xC7.toUByte() to COLOR3, 0xCF.toUByte() to COLOR3,
            // Insert/PageUp/PageDown
            0xD2.toUByte() to COLOR3, 0xC9.toUByte() to COLOR3, 0xD1.toUByte() to COLOR3,
            // Scroll Lock, Print Screen, Pause
            0x46.toUByte() to COLOR3, 0xB7.toUByte() to COLOR3, 0xC5.toUByte() to COLOR3,
            // Arrow keys
            0xC8.toUByte() to COLOR3, 0xD0.toUByte() to COLOR3, 0xCB.toUByte() to COLOR3, 0xCD.toUByte() to COLOR3,
            // Tab, CapsLock, LShift, LCtrl, LWin, LAlt
            0x0F.toUByte() to COLOR2, 0x3A.toUByte() to COLOR2, 0x2A.toUByte() to COLOR2, 0x1D.toUByte() to COLOR2,
            0xDB.toUByte() to COLOR2, 0x38.toUByte() to COLOR2,
            // Backspace, Enter, RShift
            0x0E.toUByte() to COLOR2, 0x1C.toUByte() to COLOR2, 0x36.toUByte() to COLOR2,
            // Apps, RAlt, RCtrl
            0xDD.toUByte() to COLOR2, 0xB8.toUByte() to COLOR2, 0x9D.toUByte() to COLOR2,
            // F1-F4, F9-F12
            0x3B.toUByte() to COLOR2, 0x3C.toUByte() to COLOR2, 0x3D.toUByte() to COLOR2, 0x3E.toUByte() to COLOR2,
            0x43.toUByte() to COLOR2, 0x44.toUByte() to COLOR2, 0x57.toUByte() to COLOR2, 0x58.toUByte() to COLOR2,
            // Numpad
            0x45.toUByte() to COLOR2, 0xB5.toUByte() to COLOR2, 0x37.toUByte() to COLOR2, 0x4A.toUByte() to COLOR2,
            0x4E.toUByte() to COLOR2, 0x9C.toUByte() to COLOR2,
        )

        /**
         * Returns the [KeyboardColor] for the given key code under [colorScheme].
         */
        fun getColorForKey(keyCode: UByte, colorScheme: KeyboardColorScheme): KeyboardColor =
            when (colorScheme) {
                // OneColor never consults a map, so the key code has no effect.
                KeyboardColorScheme.OneColor -> COLOR1
                // Under TwoColors, F1-F4, F9-F12 and the arrow keys are absent from the map and so
                // stay COLOR1, unlike under ThreeColors.
                KeyboardColorScheme.TwoColors -> twoColorSchemeMap[keyCode] ?: COLOR1
                // Under ThreeColors only Esc, F5-F8, the navigation cluster, Print Screen, Scroll
                // Lock, Pause and the arrows get COLOR3. Every other listed key gets COLOR2.
                KeyboardColorScheme.ThreeColors -> threeColorSchemeMap[keyCode] ?: COLOR1
            }
    }
}
