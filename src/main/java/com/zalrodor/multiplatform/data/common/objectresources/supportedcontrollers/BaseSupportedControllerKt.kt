/*
 * Exposes a controller's icon string under the extension property iconName.
 */
package com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers

val BaseSupportedController.iconName: String
    get() {
        return icon
    }
