/*
 * Serializable stick directional group that adds one boolean setting to the inherited stick data.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AdditionalStickDirectionalGroup : BaseStickDirectionalGroup() {

    /**
     * Written and read under the key IsNativeMode; false when the input omits it.
     */
    @SerialName(value = "IsNativeMode")
    var isNativeMode: Boolean = false

}
