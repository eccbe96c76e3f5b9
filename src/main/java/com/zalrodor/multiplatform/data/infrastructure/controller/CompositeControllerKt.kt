/*
 * Picks a composite child that supports physical output and debug, preferring one whose type
 * matches the requested virtual gamepad type.
 */
@file:JvmName("CompositeControllerKt")

package com.zalrodor.multiplatform.data.infrastructure.controller

import com.zalrodor.multiplatform.data.enums.VirtualGamepadType

fun CompositeController?.firstOrNullThatSupportsApplyToPhysical(virtualGamepadType: VirtualGamepadType): BaseController? {
    if (this == null) return null

    // The second pass drops the type match; the result is null when no child qualifies.
    return this.children.firstOrNull {
        it is Controller &&
                it.controllerType.toVirtualGamepadType() == virtualGamepadType &&
                it.isPhysicalOutputAndDebugSupported
    } ?: this.children.firstOrNull { it is Controller && it.isPhysicalOutputAndDebugSupported }
}
