/*
 * Extends the composite controller base with properties that every concrete peripheral must
 * supply: its physical kind, its peripheral type, and whether it is uninitialized.
 */
package com.zalrodor.multiplatform.data.infrastructure.controller

import com.zalrodor.multiplatform.data.enums.PeripheralPhysicalType
import com.zalrodor.multiplatform.data.enums.PeripheralType

abstract class BasePeripheral: BaseCompositeController() {
    abstract var peripheralPhysicalType: PeripheralPhysicalType
    abstract var peripheralType: PeripheralType
    abstract var isNonInitializedPeripheralController: Boolean
}
