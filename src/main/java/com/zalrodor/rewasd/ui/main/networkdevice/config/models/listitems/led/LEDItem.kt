/*
 * Child item that wraps one collection's LED settings; the caller supplies its id, such as a shift
 * index.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.led

import com.zalrodor.multiplatform.data.infrastructure.led.LEDSettingsPerCollection
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.ChildItem

class LEDItem(id: Long, val ledSettings: LEDSettingsPerCollection) : ChildItem(id)
