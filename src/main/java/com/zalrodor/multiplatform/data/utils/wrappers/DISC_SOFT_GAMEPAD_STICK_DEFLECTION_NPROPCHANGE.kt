/*
 * Holds a stick-deflection setting as two serializable lists of point wrappers, one per axis,
 * stored under the keys "HorizontalPoint" and "VerticalPoint".
 */
package com.zalrodor.multiplatform.data.utils.wrappers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When either key is missing while decoding, that axis falls back to four default-built points. A
 * key that is present keeps whatever number of points it carries, because no size check is made.
 */
@Serializable
data class DISC_SOFT_GAMEPAD_STICK_DEFLECTION_NPROPCHANGE(
    @SerialName("HorizontalPoint")
    val horizontalPoint: List<DISC_SOFT_GAMEPAD_STICK_DEFLECTION_POINT_Wrapper> = listOf(
        DISC_SOFT_GAMEPAD_STICK_DEFLECTION_POINT_Wrapper(),
        DISC_SOFT_GAMEPAD_STICK_DEFLECTION_POINT_Wrapper(),
        DISC_SOFT_GAMEPAD_STICK_DEFLECTION_POINT_Wrapper(),
        DISC_SOFT_GAMEPAD_STICK_DEFLECTION_POINT_Wrapper()
    ),
    @SerialName("VerticalPoint")
    val verticalPoint: List<DISC_SOFT_GAMEPAD_STICK_DEFLECTION_POINT_Wrapper> = listOf(
        DISC_SOFT_GAMEPAD_STICK_DEFLECTION_POINT_Wrapper(),
        DISC_SOFT_GAMEPAD_STICK_DEFLECTION_POINT_Wrapper(),
        DISC_SOFT_GAMEPAD_STICK_DEFLECTION_POINT_Wrapper(),
        DISC_SOFT_GAMEPAD_STICK_DEFLECTION_POINT_Wrapper()
    ),
)
