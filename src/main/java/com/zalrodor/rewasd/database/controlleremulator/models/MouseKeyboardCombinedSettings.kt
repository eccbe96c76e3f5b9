/*
 * Serializable settings model with no properties, so kotlinx.serialization writes it as an empty
 * object.
 */
package com.zalrodor.rewasd.database.controlleremulator.models

import kotlinx.serialization.Serializable

@Serializable
class MouseKeyboardCombinedSettings : ISetting
