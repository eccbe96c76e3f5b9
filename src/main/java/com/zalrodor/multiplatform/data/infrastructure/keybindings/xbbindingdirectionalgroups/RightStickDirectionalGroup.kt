/*
 * Serializable right-stick directional group adding nothing to BaseStickDirectionalGroup.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates this subclass's own serializer.
 */
@Serializable
class RightStickDirectionalGroup : BaseStickDirectionalGroup()
