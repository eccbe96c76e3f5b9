/*
 * Holds process-wide shared data: controller lists, activators, constants and mappings, set from
 * elsewhere and read anywhere.
 */
package com.zalrodor.multiplatform.data

import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.ISupportedControllerInfo
import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.ISupportedGamepad
import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.ISupportedPeripheral
import com.zalrodor.multiplatform.data.datamodels.Constants
import com.zalrodor.multiplatform.data.datamodels.activators.ActivatorInfo
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping

object Info {
    var supportedControllers: List<ISupportedControllerInfo>? = null
        set(value) {
            field = value
            supportedGamepads = value?.filterIsInstance<ISupportedGamepad>()
            supportedPeripheral = value?.filterIsInstance<ISupportedPeripheral>()
        }

    /**
     * Also settable directly, which lets it drift from supportedControllers until that is next
     * assigned.
     */
    var supportedGamepads: List<ISupportedGamepad>? = null

    var supportedPeripheral: List<ISupportedPeripheral>? = null
    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before assignment.
     */
    lateinit var activators: List<ActivatorInfo>
    lateinit var constants: Constants
    lateinit var availableMappings: List<BaseReWASDMapping>
}
