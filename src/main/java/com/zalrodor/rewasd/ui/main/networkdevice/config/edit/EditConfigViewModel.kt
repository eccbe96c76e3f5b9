/*
 * View model holding the binding and sub-config under edit as lateinit values that must be set
 * before being read.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit

import androidx.lifecycle.ViewModel

class EditConfigViewModel : ViewModel() {

    /**
     * Reading before setXbBBinding throws UninitializedPropertyAccessException.
     */
    lateinit var editXBBindingData: EditXBBindingData
        private set

    lateinit var editSubConfigData: EditSubConfigData
        private set

    fun setSubConfigData(editSubConfigData: EditSubConfigData) {
        this.editSubConfigData = editSubConfigData
    }

    fun setXbBBinding(editXBBindingData: EditXBBindingData) {
        this.editXBBindingData = editXBBindingData
    }
}
