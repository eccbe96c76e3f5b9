/*
 * Feeds a ViewPager2 with one page per activator type, each page an ActivatorFragment set up
 * through its arguments bundle. The page count drops to one when the edited button can use only a
 * single activator. That happens when the button is a stick, mouse, zone, gyro or DS3 analog
 * input, or when the shift is above zero and its Single activator is mapped to doNotInherit.
 * Positions are read as indexes into the ActivatorType enum.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zalrodor.multiplatform.data.enums.ActivatorType
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.ActivatorXBBinding
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.EditSubConfigData
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.EditXBBindingData

class ActivatorsAdapter(
    fragment: Fragment,
    private val editXBBindingData: EditXBBindingData,
    private val editSubConfigData: EditSubConfigData,
) : FragmentStateAdapter(fragment) {
    
    /**
     * True means only one page is shown. The check reads the binding again on every call, so its
     * answer follows edits made to the binding.
     */
    private fun getOnlySingleActivator(): Boolean {
        val singleActivator = editXBBindingData.xbBinding.activatorXBBindingDictionary[ActivatorType.Single] as ActivatorXBBinding?
        val unmapped =
            editSubConfigData.currentShift > 0 && singleActivator?.mappedKey == KeyScanCodeV2.doNotInherit
        
        val gamepadButton = editXBBindingData.xbBinding.controllerButton.gamepadButton 
        val disableAllGestures =
            gamepadButton.isAnyStickDirection() || gamepadButton.isMouseDirection() || gamepadButton.isAnyDirectionalZone() ||
            gamepadButton.isAnyTriggerZone() || gamepadButton.isAnyStickZone() || gamepadButton.isGyroTilt() ||
            gamepadButton.isGyroLean() || gamepadButton.isGyroTiltDirection() || gamepadButton.isLeftDS3AnalogZone() ||
            gamepadButton.isRightDS3AnalogZone()
        
        return unmapped || disableAllGestures
    }
    
    override fun getItemCount(): Int {
        return if (getOnlySingleActivator()) 1 else ActivatorType.values().size
    }
    
    override fun createFragment(position: Int): Fragment {
        
        // Positions map directly onto enum order, so with a count of 1 only the first
        // ActivatorType constant is ever shown.
        val activatorType = ActivatorType.values()[position]
        
        val fragment = ActivatorFragment()
        // These keys must match the ones BaseActivatorFragment.onCreate reads back.
        fragment.arguments = Bundle().apply {
            putSerializable("activatorType", activatorType)
            putSerializable("subConfigType", editSubConfigData.subConfigTypeInfo.subConfigType)
            putSerializable("virtualGamepadType", editSubConfigData.virtualGamepadType)
        }
        return fragment
    }
}
