/*
 * View model that exposes every emulator profile info as LiveData read from the emulator database.
 * It also sends a one-shot event asking the fragment to open profile creation; addNewProfile only
 * raises the event and leaves navigation to the fragment.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.profilelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrodor.common.tools.kotlin.VoidEvent
import com.zalrodor.rewasd.database.controlleremulator.EmulatorDatabase
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfileInfo
import com.zalrodor.rewasd.reWASDApplication

class EmulatorProfileListViewModel : ViewModel() {
    var profiles: LiveData<List<EmulatorProfileInfo>> =
        EmulatorDatabase.getInstance(reWASDApplication.appContext).emulatorDatabase.allProfileInfos

    /**
     * This swaps the reference, so observers already bound to the earlier LiveData keep that
     * instance.
     */
    fun reloadProfiles() {
        profiles = EmulatorDatabase.getInstance(reWASDApplication.appContext).emulatorDatabase.allProfileInfos
    }

    private var _onNavigateToAddNewProfile = MutableLiveData<VoidEvent>()
    val onNavigateToAddNewProfile = _onNavigateToAddNewProfile as LiveData<VoidEvent>
    fun addNewProfile() {
        // A new VoidEvent on each call makes each tap a separate event.
        _onNavigateToAddNewProfile.value = VoidEvent()
    }
}
