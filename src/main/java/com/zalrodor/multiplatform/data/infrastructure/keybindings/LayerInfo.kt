/*
 * Immutable value pairing a shift number and ShiftType with a nullable description, not marked
 * @Serializable.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings

import com.zalrodor.multiplatform.data.enums.ShiftType

data class LayerInfo(
  val shiftModificatorNum: Int,
  val shiftType: ShiftType,
  val description: String?
)
