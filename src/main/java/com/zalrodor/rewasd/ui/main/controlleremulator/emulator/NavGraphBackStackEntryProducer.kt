/*
 * Finds a navigation graph's back stack entry by id through the fragment's NavController;
 * getBackStackEntry throws if that graph is not on the back stack.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphBackStackEntryProducer(private val fragment: Fragment, @IdRes private val navGraphId: Int) : () -> NavBackStackEntry {
    override fun invoke() = fragment.findNavController().getBackStackEntry(navGraphId)
}
