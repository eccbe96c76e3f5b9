/*
 * Helpers that test physical-output-with-debug support on a controller or its composite children,
 * order controller lists, and choose a default selection.
 */
@file:JvmName("BaseControllerKt")

package com.zalrodor.multiplatform.data.infrastructure.controller

fun BaseController?.doesSupportApplyToPhysical(): Boolean {
    if (this == null) return false

    if (this is Controller && isPhysicalOutputAndDebugSupported) {
        return true
    }

    if (this is CompositeController) {
        return this.children.any {
            it is Controller && it.isPhysicalOutputAndDebugSupported
        }
    }

    return false
}

/**
 * Each sort is stable, so the last one wins: online controllers first, then family order, then
 * guid.
 */
fun List<BaseController>?.sort(): List<BaseController>? {
    return this
        ?.sortedBy { it.guid }
        ?.sortedBy { it.family }
        ?.sortedByDescending { it.isOnline }
}

fun List<BaseController>?.firstToSelect(preferredId: String? = null): BaseController? {
    if (this.isNullOrEmpty()) return null

    // Fallback order: guid matching preferredId, online gamepad, any online controller, any
    // gamepad, then the first element.
    return (
        this.find { it.guid == preferredId } ?: this.find { it.hasGamepadControllers && it.isOnline }
                ?: this.find { it.isOnline } ?: this.firstOrNull { it.hasGamepadControllers } ?: this[0]
        )
}
