/*
 * Declares the two callbacks an implementer receives when a config is saved or renamed, each
 * taking the matching event object.
 */
package com.zalrodor.rewasd.network.http

import com.zalrodor.multiplatform.data.datamodels.events.data.ConfigRenamedEvent
import com.zalrodor.multiplatform.data.datamodels.events.data.ConfigSavedEvent

interface IConfigChangedHandler {
    fun onConfigSavedEvent(event: ConfigSavedEvent)
    fun onConfigRenamedEvent(event: ConfigRenamedEvent)
}
