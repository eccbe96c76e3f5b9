/*
 * Describes one serializable mask condition: a controller button plus the controller family, its
 * index and a tilt-mode flag, each stored under a PascalCase key.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.mask

import com.zalrodor.multiplatform.data.enums.ControllerFamily
import com.zalrodor.multiplatform.data.infrastructure.keybindings.AssociatedControllerButton
import com.zalrodor.multiplatform.data.infrastructure.keybindings.AssociatedControllerButtonContainer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being a data class, equality and hashing cover all four fields, so set comparisons of conditions
 * match only when button, family index, family and tilt mode are all equal.
 */
@Serializable
data class MaskItemCondition(
    @SerialName(value = "ControllerButton")
    override val controllerButton: AssociatedControllerButton,
    @SerialName(value = "ControllerFamilyIndex")
    val controllerFamilyIndex: Int,
    @SerialName(value = "ControllerFamily")
    val controllerFamily: ControllerFamily,
    @SerialName(value = "IsTiltMode")
    val isTiltMode: Boolean
) : AssociatedControllerButtonContainer()
