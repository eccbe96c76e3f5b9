/*
 * Supplies ViewModel creation extras, using the caller's producer when one is given and otherwise
 * the host activity's default extras.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private  val fragment: Fragment) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
