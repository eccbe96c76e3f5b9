/*
 * Returns the host activity's default ViewModel factory; requireActivity throws if the fragment is
 * not attached at call time.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory{
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
