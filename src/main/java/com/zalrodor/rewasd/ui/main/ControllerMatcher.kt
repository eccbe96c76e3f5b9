/*
 * Turns an event into a predicate that matches controllers by guid.
 */
package com.zalrodor.rewasd.ui.main

import com.zalrodor.multiplatform.data.datamodels.events.BaseControllerEvent
import com.zalrodor.multiplatform.data.datamodels.events.BaseEvent
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController

/**
 * The event must be a BaseControllerEvent, or the cast throws each time the predicate runs.
 */
val controllerMatcher = { event: BaseEvent ->
    fun(it: BaseController) = it.guid == (event as BaseControllerEvent).controllerGuid
}
