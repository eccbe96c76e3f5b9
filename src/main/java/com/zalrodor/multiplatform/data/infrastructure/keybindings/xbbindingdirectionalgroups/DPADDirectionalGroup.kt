/*
 * Serializable concrete directional group that adds no members to its base.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups

import kotlinx.serialization.Serializable

@Serializable
class DPADDirectionalGroup : BaseDirectionalGroup()
