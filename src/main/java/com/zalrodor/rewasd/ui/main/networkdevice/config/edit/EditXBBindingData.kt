/*
 * Immutable data class stored in EditConfigViewModel: the config data, the XBBinding, its binding
 * collection, and whether it is a gamepad binding.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit

import com.zalrodor.multiplatform.data.infrastructure.keybindings.BaseXBBindingCollection
import com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding

data class EditXBBindingData(
    val configData: ConfigData,
    val xbBinding: XBBinding,
    val baseXBBindingCollection: BaseXBBindingCollection,
    val isGamepadBinding: Boolean,
)
