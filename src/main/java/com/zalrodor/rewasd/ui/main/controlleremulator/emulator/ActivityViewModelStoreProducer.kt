/*
 * Hands out the host activity's ViewModelStore, so ViewModels created through it are scoped to
 * that activity.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private  val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
