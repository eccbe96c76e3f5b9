/*
 * Serializable enum of mouse wheel behaviors; Normal is currently its only constant.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.wheel

import kotlinx.serialization.Serializable

@Serializable
enum class MouseWheelBehavior {
    Normal
}
