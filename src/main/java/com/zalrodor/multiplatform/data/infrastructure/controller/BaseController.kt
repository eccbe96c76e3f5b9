package com.zalrodor.multiplatform.data.infrastructure.controller

import com.zalrodor.multiplatform.data.datamodels.RemapState
import com.zalrodor.multiplatform.data.enums.ControllerFamily
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.Slot
import com.zalrodor.multiplatform.data.infrastructure.OutputGamepadInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Represents a general gamepad controller.
 */
@Serializable
@JsonClassDiscriminator("DataType")
abstract class BaseController {

    /**
     * Information about the output gamepad.
     */
    abstract var outputGamepad: OutputGamepadInfo

    /**
     * Indicates whether the controller is part of a composite device.
     */
    abstract var isInsideCompositeDevice: Boolean

    /**
     * The ids of the controllers.
     */
    abstract val ids: List<ULong>

    /**
     * The guid of the controllers in string format.
     */
    abstract val guid: String

    /**
     * The data type attached to the serialization.
     */
    abstract val dataType: String

    /**
     * The friendly name of a gamepad.
     */
    abstract var friendlyName: String?

    /**
     * The name of a gamepad.
     */
    abstract var displayName: String

    /**
     * Is the controller has LED or not
     */
    abstract var hasLED: Boolean

    /**
     * Indicates whether the controller is initialized.
     */
    abstract var isInitialized: Boolean

    /**
     * The last initialized device type
     */
    abstract var initializedDeviceType: String?

    /**
     * Indicates whether the controller data can reinitialize.
     */
    abstract var canReinitialize: Boolean

    /**
     * The family of the gamepad.
     */
    abstract val family: ControllerFamily

    /**
     * The current slot of the controller.
     */
    abstract var currentSlot: Slot

    /**
     * The current remap state of the controller.
     */
    abstract var remapState: RemapState

    /**
     * [ControllerType] attached in the controller.
     */
    abstract val types: List<ControllerType>

    /**
     * Indicates whether the gamepad is online.
     */
    abstract var isOnline: Boolean

    /**
     * Indicates whether the gamepad is in debug mode.
     */
    abstract val isDebug: Boolean

    /**
     * Indicates whether the amiibo is applied.
     */
    abstract var isAmiiboApplied: Boolean

    /**
     * A single Unknown entry marks the whole controller as unknown, even when its other types are
     * recognised.
     */
    val isUnknownType: Boolean get() = types.any { it == ControllerType.Unknown }

    /**
     * Throws IndexOutOfBoundsException when types is empty; the first entry is treated as the
     * primary type.
     */
    open val controllerType: ControllerType get() = types[0]

    /**
     * True when at least one attached type qualifies, so one controller can report gamepad,
     * keyboard and mouse at once.
     */
    val hasGamepadControllers: Boolean get() = types.any { it.isGamepad() }

    val hasKeyboardControllers: Boolean get() = types.any { it.isAnyKeyboardTypes() }

    val hasMouseControllers: Boolean get() = types.any { it.isMouse() }

    /**
     * Applying is forbidden whenever any attached type is Unknown; overrides may change this rule.
     */
    open val isApplyForbidden: Boolean
        get() = isUnknownType
}
