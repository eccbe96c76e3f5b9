/*
 * Serializable record that pairs a binding collection with a controller family, an index and type
 * info. The SerialName annotations fix the stored key names, so renaming a property leaves the
 * serialized form unchanged.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.subconfig

import com.zalrodor.multiplatform.data.enums.ControllerFamily
import com.zalrodor.multiplatform.data.infrastructure.keybindings.MainXBBindingCollection
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubConfig(
    @SerialName("MainXBBindingCollection")
    val mainXBBindingCollection: MainXBBindingCollection,
    @SerialName("ControllerFamily")
    val controllerFamily: ControllerFamily,
    @SerialName("Index")
    val index: Int,
    @SerialName("SubConfigTypeInfo")
    val subConfigTypeInfo: SubConfigTypeInfo
) {
    /**
     * Emptiness depends only on the binding collection; the family, index and type info are never
     * checked.
     */
    fun isEmpty(): Boolean {
        return mainXBBindingCollection.isEmpty
    }
}
