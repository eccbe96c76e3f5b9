/*
 * Serializable icon style choices; Android, the only constant, is GamepadSetting's default.
 */
package com.zalrodor.rewasd.database.controlleremulator.models

import kotlinx.serialization.Serializable

@Suppress("unused")
@Serializable
enum class GamepadIconsType {
    Android
}
