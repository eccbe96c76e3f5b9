/*
 * Holds seven per-feature unlock flags as a kotlinx.serialization data class, mapping each Kotlin
 * property to a PascalCase key in the serialized form.
 */
package com.zalrodor.multiplatform.data.datamodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the fields has a default value, so decoding fails when any of the seven keys is absent.
 */
@Serializable
data class LicenseInfo(
    @SerialName("IsSlotFeatureUnlocked")
    val isSlotFeatureUnlocked: Boolean,
    @SerialName("IsMacroFeatureUnlocked")
    val isMacroFeatureUnlocked: Boolean,
    @SerialName("IsAdvancedMappingFeatureUnlocked")
    val isAdvancedMappingFeatureUnlocked: Boolean,
    @SerialName("IsTurboFeatureUnlocked")
    val isTurboFeatureUnlocked: Boolean,
    @SerialName("IsToggleFeatureUnlocked")
    val isToggleFeatureUnlocked: Boolean,
    @SerialName("IsMobileControllerFeatureUnlocked")
    val isMobileControllerFeatureUnlocked: Boolean,
    @SerialName("IsRadialMenuFeatureUnlocked")
    val isRadialMenuFeatureUnlocked: Boolean
)
