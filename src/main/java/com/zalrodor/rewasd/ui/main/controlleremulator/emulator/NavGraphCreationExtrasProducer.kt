/*
 * Gives creation extras from the caller's producer if set, otherwise from the graph's back stack
 * entry, resolving the Lazy only then.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class NavGraphCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val backStackEntry: Lazy<NavBackStackEntry>) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: backStackEntry.value.defaultViewModelCreationExtras
}
