/*
 * Serializable macro annotation for a swipe or zoom that pairs a key with a controller type, which
 * ControllerTypeEnumSerializer encodes in place of the default enum form.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb

import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.ControllerTypeEnumSerializer
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * This serial name is the value kotlinx.serialization uses to tell this subtype apart in
 * polymorphic data.
 */
@Serializable
@SerialName("GamepadSwipeOrZoom")
class MacroGamepadSwipeOrZoomAnnotation(@SerialName("Key") val key: KeyScanCodeV2,
                                        @SerialName("ControllerType")
                                        @Serializable(with = ControllerTypeEnumSerializer::class)
                                        val controllerType: ControllerType) : BaseMacroAnnotation() {
    /**
     * Excluded from encoding, so decoding restores GamepadSwipeOrZoom from this initializer.
     */
    @Transient
    override val macroAnnotationType = MacroAnnotationType.GamepadSwipeOrZoom
}
