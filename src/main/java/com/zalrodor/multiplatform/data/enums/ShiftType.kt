package com.zalrodor.multiplatform.data.enums

/**
 * Unlock and Overlay differ only in whether remaps outlive the shift release.
 */
enum class ShiftType
{
    Common,  // Default shift type
    Unlock,  // Remaps binded to keys with this mode will keep effect if shift button is released
    Overlay  // Remaps binded to keys with this mode will have effect only if shift button is pressed
}
