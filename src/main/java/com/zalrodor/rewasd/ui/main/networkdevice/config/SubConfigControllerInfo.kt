/*
 * Pairs a controller list with a mutable chosen index and reports the chosen controller's type.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config

import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController

data class SubConfigControllerInfo (
    val controllers: List<BaseController>,
    var selectedIndex: Int = 0
) {
    val selectedControllerType: ControllerType?
        get() {
            // An empty list yields null instead of indexing into it.
            if (controllers.isEmpty())
                return null
            return controllers[selectedIndex].controllerType
        }
}
