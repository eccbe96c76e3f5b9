/*
 * Serializable subclass of BaseStickDirectionalGroup that declares no members of its own.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups

import kotlinx.serialization.Serializable

@Serializable
class LeftStickDirectionalGroup(
) : BaseStickDirectionalGroup()
