/*
 * Shared base for activator pages that restores the activator type, sub-config type and virtual
 * gamepad type from the fragment's arguments.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zalrodor.multiplatform.data.enums.ActivatorType
import com.zalrodor.multiplatform.data.enums.SubConfigType
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType

abstract class BaseActivatorFragment : Fragment() {
    
    lateinit var activatorType: ActivatorType
    lateinit var subConfigType: SubConfigType
    lateinit var virtualGamepadType: VirtualGamepadType
    
    /**
     * The three fields can be used only after this runs. requireArguments throws when no bundle
     * was set, and a missing key fails the non-null cast.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activatorType = requireArguments().getSerializable("activatorType") as ActivatorType
        subConfigType = requireArguments().getSerializable("subConfigType") as SubConfigType
        virtualGamepadType = requireArguments().getSerializable("virtualGamepadType") as VirtualGamepadType
    }
}
