/*
 * Returns the ViewModelStore of a navigation graph's back stack entry, so ViewModels share that
 * entry's lifetime.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class NavGraphViewModelStoreProducer(private val backStackEntry: Lazy<NavBackStackEntry>) : () -> ViewModelStore {
    override fun invoke() = backStackEntry.value.viewModelStore
}
