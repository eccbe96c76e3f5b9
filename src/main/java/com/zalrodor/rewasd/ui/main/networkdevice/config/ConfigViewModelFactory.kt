/*
 * Builds ConfigViewModel instances for a ViewModelProvider, passing in the config info and a
 * controller that may be null.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrodor.multiplatform.data.datamodels.ConfigInfo
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController

class ConfigViewModelFactory(private val configInfo: ConfigInfo, private val controller: BaseController?) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of ConfigViewModel; any other
        // class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(ConfigViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ConfigViewModel(configInfo, controller) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
