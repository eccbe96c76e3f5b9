/*
 * Lets ViewModelProvider build CreateEmulatorProfileViewModel with the given IDisplaySizeGetter. A
 * request for any other class throws IllegalArgumentException.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.createprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CreateEmulatorProfileViewModelFactory(private val displaySizeGetter: IDisplaySizeGetter): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CreateEmulatorProfileViewModel::class.java)) {
            // The unchecked cast holds because the class check above passed.
            return CreateEmulatorProfileViewModel(displaySizeGetter) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
