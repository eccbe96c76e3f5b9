package com.zalrodor.multiplatform.data.datamodels

import com.zalrodor.multiplatform.data.enums.KeyboardRepeatRate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Default and limit values of the PC service (GET v2.2/Info/Constants), read through Info.constants.
 */
@Serializable
data class Constants(
    @SerialName("VirtualKeyboardRepeatRate") val virtualKeyboardRepeatRate: KeyboardRepeatRate,
    @SerialName("MouseSensitivity") val mouseSensitivity: Int,
    @SerialName("MouseDeflection") val mouseDeflection: Int,
    @SerialName("WheelDeflection") val wheelDeflection: Int,
    @SerialName("MouseAcceleration") val mouseAcceleration: Int,
    @SerialName("SingleWaitTimeInMs") val singleWaitTimeInMs: UShort,
    @SerialName("DoubleWaitTimeInMs") val doubleWaitTimeInMs: UShort,
    @SerialName("LongWaitTimeInMs") val longWaitTimeInMs: UShort,
    @SerialName("SingleWaitTimeMinInMs") val singleWaitTimeMinInMs: UShort,
    @SerialName("SingleWaitTimeMaxInMs") val singleWaitTimeMaxInMs: UShort,
    @SerialName("DoubleWaitTimeMaxInMs") val doubleWaitTimeMaxInMs: UShort,
    @SerialName("LongWaitTimeMinInMs") val longWaitTimeMinInMs: UShort,
    @SerialName("LongWaitTimeMaxInMs") val longWaitTimeMaxInMs: UShort,
    @SerialName("MacroTurboDelayDefaultInMs") val macroTurboDelayDefaultInMs: Long,
    @SerialName("MacroKeyDelayDefaultInMs") val macroKeyDelayDefaultInMs: Int,
    @SerialName("MacroPauseDurationUnit") val macroPauseDurationUnit: Int,
    @SerialName("MacroRepeatIntervalMaxValueMS") val macroRepeatIntervalMaxValueMS: Int,
    @SerialName("RumbleLeftTriggerSpeed") val rumbleLeftTriggerSpeed: Int,
    @SerialName("RumbleRightTriggerSpeed") val rumbleRightTriggerSpeed: Int,
    @SerialName("RumbleLeftMotorSpeed") val rumbleLeftMotorSpeed: Int,
    @SerialName("RumbleRightMotorSpeed") val rumbleRightMotorSpeed: Int,
    @SerialName("RumbleDefaultDurationInMS") val rumbleDefaultDurationInMS: Long,
    @SerialName("StickDeflectionDefaultPoint1TravelDistance") val stickDeflectionDefaultPoint1TravelDistance: UShort,
    @SerialName("StickDeflectionDefaultPoint1NewValue") val stickDeflectionDefaultPoint1NewValue: UShort,
    @SerialName("StickDeflectionDefaultPoint2TravelDistance") val stickDeflectionDefaultPoint2TravelDistance: UShort,
    @SerialName("StickDeflectionDefaultPoint2NewValue") val stickDeflectionDefaultPoint2NewValue: UShort,
)
