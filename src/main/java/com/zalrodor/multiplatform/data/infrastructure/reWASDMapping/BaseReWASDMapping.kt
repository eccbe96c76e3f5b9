/*
 * Abstract serializable mapping type that concrete key mappings extend, where the JSON field
 * "MappedKeyType" names the subclass. Extension properties classify a mapping. The touchpad,
 * swipe, zoom, gyro and trigger checks read only the description. The two gyro checks also require
 * a KeyScanCodeV2 and test its category. A helper builds random alphanumeric strings.
 */
package com.zalrodor.multiplatform.data.infrastructure.reWASDMapping

import com.zalrodor.multiplatform.data.enums.KeyScanCodeCategory
import com.zalrodor.multiplatform.data.enums.PCKeyCategory
import com.zalrodor.multiplatform.data.enums.RewasdUserCommandType
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("MappedKeyType")
abstract class BaseReWASDMapping {
    abstract val mappedKeyType: String

    abstract val rewasdUserCommandType: RewasdUserCommandType

    abstract val shortFriendlyName: String?

    abstract val friendlyName: String

    abstract val description: String

    abstract val altDescription: String?

    abstract val pcKeyCategory: PCKeyCategory

    /**
     * Declaring these abstract removes the inherited Any defaults, so every concrete subclass must
     * write its own equality and hashing.
     */
    abstract override fun equals(other: Any?): Boolean

    abstract override fun hashCode(): Int

}

/**
 * Because && binds tighter than ||, any Gamepad-category KeyScanCodeV2 passes, while a
 * VirtualGamepad one passes only with GamepadGyroTilt.
 */
val BaseReWASDMapping.isGamepadOrGyroTilt: Boolean get() = (this is KeyScanCodeV2 && (keyScanCodeCategory == KeyScanCodeCategory.Gamepad || keyScanCodeCategory == KeyScanCodeCategory.VirtualGamepad && pcKeyCategory == PCKeyCategory.GamepadGyroTilt))
val BaseReWASDMapping.isVirtualGyroTilt: Boolean get() = (this is KeyScanCodeV2 && keyScanCodeCategory == KeyScanCodeCategory.VirtualGamepad && pcKeyCategory == PCKeyCategory.GamepadGyroTilt)
val BaseReWASDMapping.isVirtualTouchpad: Boolean get() = description.startsWith("BTN_TOUCHPAD_")
val BaseReWASDMapping.isVirtualTouchpadSwipeOrZoom: Boolean get() = (description.startsWith("BTN_TOUCHPAD_SWIPE_") || description.startsWith("BTN_TOUCHPAD_ZOOM_"))
val BaseReWASDMapping.isVirtualSwipeOrGyro: Boolean get() = (description.startsWith("BTN_TOUCHPAD_SWIPE_") || description.startsWith("BTN_GYRO_TILT_"))
val BaseReWASDMapping.isGamepadTrigger: Boolean get() = (description == "BTN_LEFT_TRIGGER" || description == "BTN_RIGHT_TRIGGER")

/**
 * Each character is drawn from 62 letters and digits, and a length of 0 or less gives an empty
 * string.
 */
internal fun randomString(length: Int) = (('A'..'Z') + ('a'..'z') + ('0'..'9')).let { charPool -> (1..length).map { charPool.random() }.joinToString("") }
