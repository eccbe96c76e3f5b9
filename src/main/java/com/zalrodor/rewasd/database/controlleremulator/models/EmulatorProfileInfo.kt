/*
 * Carries a profile's id, name, emulator id and controller type, without controls or settings.
 */
package com.zalrodor.rewasd.database.controlleremulator.models

import com.zalrodor.multiplatform.data.enums.EngineControllerType

data class EmulatorProfileInfo(
    val id: Int,
    val name: String,
    val emulatorId: Long = 0L,
    val engineControllerType: EngineControllerType
)
