/*
 * Holds one reWASD key or button mapping read from JSON, whose capitalized serial names match the
 * data's field names and whose "MappedKeyType" key is also named as the polymorphic class
 * discriminator. The constructor values come from the JSON. The @Transient flags below are
 * computed once, when the object is built, from the two category enums and the description string,
 * and they are never written back out. The companion accessors read shared entries from
 * Info.availableMappings, so that list must be filled before either accessor is used.
 */
package com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes

import com.zalrodor.multiplatform.data.Info
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.enums.KeyScanCodeCategory
import com.zalrodor.multiplatform.data.enums.PCKeyCategory
import com.zalrodor.multiplatform.data.enums.RewasdUserCommandType
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("KeyScanCodeV2")
@JsonClassDiscriminator("MappedKeyType")
data class KeyScanCodeV2(
    @SerialName("MappedKeyType")
    override val mappedKeyType: String,
    @SerialName("PCKeyCategory")
    override val pcKeyCategory: PCKeyCategory,
    @SerialName("Description")
    override val description: String,
    @SerialName("AltDescription")
    override val altDescription: String?,
    @SerialName("FriendlyName")
    override val friendlyName: String,
    @SerialName("ShortFriendlyName")
    override val shortFriendlyName: String?,
    @SerialName("KeyScanCodeCategory")
    val keyScanCodeCategory: KeyScanCodeCategory,
    @SerialName("VirtualKeyPacket")
    val virtualKeyPacket: Int,
    @SerialName("VirtualGamepadButton")
    val virtualGamepadButton: GamepadButton?,
    @SerialName("RewasdUserCommandType")
    override val rewasdUserCommandType: RewasdUserCommandType
) : BaseReWASDMapping() {
    /**
     * Three keyboard categories count as keyboard, so consumer and system keys are classed with
     * standard keys.
     */
    @Transient
    val isKeyboard =
        keyScanCodeCategory == KeyScanCodeCategory.KeyboardConsumer || keyScanCodeCategory == KeyScanCodeCategory.KeyboardStandart || keyScanCodeCategory == KeyScanCodeCategory.KeyboardSystem
    @Transient
    val isGamepad = keyScanCodeCategory == KeyScanCodeCategory.Gamepad
    /**
     * Unlike the other category flags, this one reads pcKeyCategory rather than
     * keyScanCodeCategory.
     */
    @Transient
    val isGamepadStick = pcKeyCategory == PCKeyCategory.GamepadStick
    @Transient
    val isMouse =
        keyScanCodeCategory == KeyScanCodeCategory.MouseDigital || keyScanCodeCategory == KeyScanCodeCategory.MouseAnalog
    @Transient
    val isMouseDigital = keyScanCodeCategory == KeyScanCodeCategory.MouseDigital
    /**
     * The mouse and touchpad flags here match prefixes of description, not the category enums.
     */
    @Transient
    val isMouseDirection = description.startsWith("MOUSE_X_") || description.startsWith("MOUSE_Y_")
    @Transient
    val isMouseWheel = description.startsWith("MOUSE_WHEEL_")
    @Transient
    val isVirtualTouchpadSwipe = description.startsWith("BTN_TOUCHPAD_SWIPE_")
    @Transient
    val isVirtualTouchpadZoom = description.startsWith("BTN_TOUCHPAD_ZOOM_")
    @Transient
    val isVirtualTouchpadSwipeOrZoom = isVirtualTouchpadSwipe || isVirtualTouchpadZoom
    /**
     * An empty description marks the unmapped entry, and together with REWASD_NO_INHERIT it turns
     * isShowAnnotation off.
     */
    @Transient
    val isNotMapped = description.isEmpty()
    @Transient
    val isDoNotInherit = description == "REWASD_NO_INHERIT"
    @Transient
    val isShowAnnotation = !isNotMapped && !isDoNotInherit
    /**
     * A null altDescription gives null here, and the == true check turns that into false.
     */
    @Transient
    val isNumpad = description.startsWith("DIK_NUMPAD") || altDescription?.startsWith("DIK_NUMPAD") == true

    @Transient
    val isFlickStick = description.startsWith("MOUSE_FLICK")

    @Transient
    val isCategoryAllKeyboardTypesOrMouseDigital = isKeyboard || isMouseDigital

    companion object {
        /**
         * Because of get(), each read looks the entry up again; it needs index 0 to exist and to
         * be a KeyScanCodeV2.
         */
        val none get() = Info.availableMappings[0] as KeyScanCodeV2
        /**
         * first throws NoSuchElementException when no mapping has this description.
         */
        val doNotInherit get() = Info.availableMappings.first { it.description == "REWASD_NO_INHERIT" } as KeyScanCodeV2
    }
}
