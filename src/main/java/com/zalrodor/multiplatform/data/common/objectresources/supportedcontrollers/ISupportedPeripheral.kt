/*
 * Extends the shared controller info with an ordered list of supported keys.
 */
package com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers

import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.buttons.SupportedKey

interface ISupportedPeripheral : ISupportedControllerInfo {
    val keys: List<SupportedKey>
}
