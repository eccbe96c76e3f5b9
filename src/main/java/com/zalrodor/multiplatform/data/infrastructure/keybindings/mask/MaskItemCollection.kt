/*
 * Holds the integer ShiftModificatorNum beside a list of MaskItem entries, both mapped by
 * kotlinx.serialization to the capitalised serial names given.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.mask

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MaskItemCollection(@SerialName("ShiftModificatorNum") val shiftModificatorNum: Int, @SerialName("MaskItems") val maskItems: List<MaskItem>)
