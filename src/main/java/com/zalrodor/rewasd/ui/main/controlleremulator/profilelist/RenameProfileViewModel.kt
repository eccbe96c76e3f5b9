/*
 * Holds a profile name as LiveData, empty at first; setName replaces the LiveData instead of
 * setting its value.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.profilelist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RenameProfileViewModel : ViewModel() {
    var name = MutableLiveData("")

    fun setName(name: String) {
        this.name = MutableLiveData(name)
    }
}
