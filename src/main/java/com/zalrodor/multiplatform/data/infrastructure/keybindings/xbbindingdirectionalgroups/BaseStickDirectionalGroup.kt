/*
 * Abstract serializable subclass of the analog directional group that adds no members of its own.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups

import kotlinx.serialization.Serializable

@Serializable
abstract class BaseStickDirectionalGroup : BaseDirectionalAnalogGroup()
