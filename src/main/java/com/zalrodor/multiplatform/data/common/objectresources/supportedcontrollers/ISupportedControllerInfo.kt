/*
 * Describes the fields every supported controller exposes: its kind, controller type and icons.
 */
package com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers

import com.zalrodor.multiplatform.data.enums.ControllerType

interface ISupportedControllerInfo {
    val infoType: SupportedControllerType

    val controllerType: ControllerType
    val icon: String
    val iconBt: String?
}
