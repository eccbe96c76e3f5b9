/*
 * An abstract serializable base holds the settings of an analog stick group: per-axis zone
 * thresholds, sensitivities, spring, smoothing, flick-stick, mouse and trackball values, and a
 * deflection curve. Every field starts at zero or false, and the curve starts as a fresh wrapper.
 * Three queries read these fields: zoning shape compares the x and y thresholds, the hardware dead
 * zone check reads the first horizontal curve point, and the default check compares eight curve
 * points to shared constants.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups

import com.zalrodor.multiplatform.data.Info
import com.zalrodor.multiplatform.data.utils.wrappers.DISC_SOFT_GAMEPAD_STICK_DEFLECTION_NPROPCHANGE
import com.zalrodor.multiplatform.data.utils.wrappers.DISC_SOFT_GAMEPAD_STICK_DEFLECTION_POINT_Wrapper

import kotlinx.serialization.Serializable

@Serializable
abstract class BaseDirectionalAnalogGroup : BaseDirectionalGroup() {

    var rotation: Int = 0

    var xLow: Int = 0
    var xMed: Int = 0
    var xHigh: Int = 0
    var yLow: Int = 0
    var yMed: Int = 0
    var yHigh: Int = 0

    var xSensitivity: Int = 0
    var ySensitivity: Int = 0

    var springMode: Boolean = false
    var returnTime: Int = 0
    var smoothing: Long = 0
    var noiseFilter: Long = 0
    var scaleFactorX: Long = 0
    var scaleFactorY: Long = 0

    var isDiagonalDirections: Boolean = false

    /**
     * The curve's horizontalPoint and verticalPoint are read at indices 0 to 3 by isDefault. Each
     * needs at least four entries, or that check fails with an index error.
     */
    var sensitivity: DISC_SOFT_GAMEPAD_STICK_DEFLECTION_NPROPCHANGE = DISC_SOFT_GAMEPAD_STICK_DEFLECTION_NPROPCHANGE()

    var useGlobalSensitivity: Boolean = false
    var mouseSensitivity: Int = 0
    var mouseSensitivityY: Int = 0

    var flickStickSensitivity: Int = 0
    var flickStickThreshold: Int = 0
    var flickStickDuration: Long = 0

    var mouseSmoothing: Int = 0
    var mouseFlickSmoothing: Int = 0

    var isTrackballFriction: Boolean = false
    var trackballFriction: Int = 0

    fun isRadialZoning(): Boolean {
        // Zoning is radial only when each x threshold equals its y partner. For example, 10/40/90
        // on both axes is radial, but changing only yHigh to 80 makes it elliptic. The all-zero
        // defaults count as radial.
        return xLow == yLow && xMed == yMed && xHigh == yHigh
    }

    fun isEllipticZoning(): Boolean {
        return !isRadialZoning()
    }

    fun isHardwareDeadZone(): Boolean {
        // The hardware dead zone is read only from the y of the first horizontal point, compared
        // with an unsigned zero.
        return sensitivity.horizontalPoint[0].y == 0u.toUShort()
    }

    fun isDefault(): Boolean {
        // Points 0 and 1 of each axis must match the first default pair, and points 2 and 3 the
        // second pair. A single mismatch in travelDistance or newValue returns false.
        return sensitivity.horizontalPoint[0].travelDistance == Info.constants.stickDeflectionDefaultPoint1TravelDistance && sensitivity.horizontalPoint[0].newValue == Info.constants.stickDeflectionDefaultPoint1NewValue &&
                sensitivity.horizontalPoint[1].travelDistance == Info.constants.stickDeflectionDefaultPoint1TravelDistance && sensitivity.horizontalPoint[1].newValue == Info.constants.stickDeflectionDefaultPoint1NewValue &&
                sensitivity.horizontalPoint[2].travelDistance == Info.constants.stickDeflectionDefaultPoint2TravelDistance && sensitivity.horizontalPoint[2].newValue == Info.constants.stickDeflectionDefaultPoint2NewValue &&
                sensitivity.horizontalPoint[3].travelDistance == Info.constants.stickDeflectionDefaultPoint2TravelDistance && sensitivity.horizontalPoint[3].newValue == Info.constants.stickDeflectionDefaultPoint2NewValue &&
                sensitivity.verticalPoint[0].travelDistance == Info.constants.stickDeflectionDefaultPoint1TravelDistance && sensitivity.verticalPoint[0].newValue == Info.constants.stickDeflectionDefaultPoint1NewValue &&
                sensitivity.verticalPoint[1].travelDistance == Info.constants.stickDeflectionDefaultPoint1TravelDistance && sensitivity.verticalPoint[1].newValue == Info.constants.stickDeflectionDefaultPoint1NewValue &&
                sensitivity.verticalPoint[2].travelDistance == Info.constants.stickDeflectionDefaultPoint2TravelDistance && sensitivity.verticalPoint[2].newValue == Info.constants.stickDeflectionDefaultPoint2NewValue &&
                sensitivity.verticalPoint[3].travelDistance == Info.constants.stickDeflectionDefaultPoint2TravelDistance && sensitivity.verticalPoint[3].newValue == Info.constants.stickDeflectionDefaultPoint2NewValue
    }
}
