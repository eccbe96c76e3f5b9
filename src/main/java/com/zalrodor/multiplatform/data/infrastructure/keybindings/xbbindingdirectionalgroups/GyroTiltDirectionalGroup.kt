/*
 * Extends the inherited directional analog group with one serializable gyro-mode flag.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GyroTiltDirectionalGroup : BaseDirectionalAnalogGroup() {
    /**
     * Serialized under the key IsGyroMode; if the key is absent on decode, the default false
     * applies.
     */
    @SerialName("IsGyroMode")
    var isGyroMode : Boolean = false
}
