/*
 * Builds ApplyConfigViewModel with the controller list, the selected controller and the slot given
 * to the factory, which ViewModelProvider cannot supply on its own.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.apply

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.multiplatform.data.enums.Slot
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController

class ApplyConfigViewModelFactory(
    private val controllers: List<BaseController>?,
    private val currentController: BaseController?,
    private val currentSlot: Slot?
):  ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class that ApplyConfigViewModel cannot be assigned to is rejected with
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(ApplyConfigViewModel::class.java)) {
            return ApplyConfigViewModel(controllers, currentController, currentSlot) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
