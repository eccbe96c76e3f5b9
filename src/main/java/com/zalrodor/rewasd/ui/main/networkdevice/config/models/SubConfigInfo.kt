/*
 * Serializable value that pairs a controller type with sub-config type info; as a data class, two
 * instances are equal only when both fields match.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models

import com.zalrodor.multiplatform.data.enums.ControllerTypeEnum
import com.zalrodor.multiplatform.data.enums.ControllerTypeEnumSerializer
import com.zalrodor.multiplatform.data.infrastructure.keybindings.subconfig.SubConfigTypeInfo
import kotlinx.serialization.Serializable

@kotlinx.serialization.Serializable
data class SubConfigInfo
/**
 * The controller type is written and read through ControllerTypeEnumSerializer rather than the
 * default enum serializer.
 */
constructor(@Serializable(ControllerTypeEnumSerializer::class) val controllerType: ControllerTypeEnum,
            val subConfigTypeInfo: SubConfigTypeInfo
)
