/*
 * Serializable subtype of BaseDirectionalAnalogGroup; it adds no members of its own.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups

import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin generates this class's serializer.
 */
@Serializable
class MouseDirectionalGroup : BaseDirectionalAnalogGroup()
