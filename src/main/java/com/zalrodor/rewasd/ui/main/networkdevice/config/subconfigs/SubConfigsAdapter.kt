/*
 * Builds the pages for a ViewPager2 from the given ConfigData, leaving out sub configs of the
 * virtual keyboard and virtual mouse families. Positions below the filtered count map straight
 * onto that list. Each of those pages gets a fragment for its input type, told which sub config to
 * show only through its arguments bundle. The positions after the list are fixed pages.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrodor.multiplatform.data.enums.ControllerFamily
import com.zalrodor.multiplatform.data.enums.SubConfigType
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData
import com.zalrodor.multiplatform.data.infrastructure.keybindings.subconfig.SubConfig
import com.zalrodor.rewasd.ui.main.networkdevice.config.other.OtherFragment
import com.zalrodor.rewasd.ui.main.networkdevice.config.shortcuts.ShortcutsFragment

class SubConfigsAdapter(
    fragment: Fragment,
    private val config: ConfigData,
    private val currentController: BaseController?
) : FragmentStateAdapter(fragment) {

    /**
     * Filtered once at construction, so the page count and position mapping stay fixed for this
     * adapter even if config.subConfigs changes later.
     */
    private val supportedSubConfigs =
        config.subConfigs.filter {
            it.controllerFamily != ControllerFamily.VirtualInputKeyboard && it.controllerFamily != ControllerFamily.VirtualInputMouse
        }

    // One page per supported sub config, followed by the shortcuts and other pages
    override fun getItemCount(): Int {
        return supportedSubConfigs.size + 2
    }

    override fun createFragment(position: Int): Fragment {
        // Offset from the end of the filtered list. With 3 supported sub configs, position 3 gives
        // offset 0 and position 4 gives offset 1. Positions 0 to 2 give negative offsets and fall
        // through to else.
        return when (position - supportedSubConfigs.size) {
            0 -> ShortcutsFragment()
            1 -> OtherFragment()
            else -> {
                val subConfig = supportedSubConfigs[position]
                // Keyboard and Mouse types get their own fragments; every other sub config type,
                // gamepad or not, gets a GamepadFragment.
                val fragment: BaseSubConfigFragment = when (subConfig.subConfigTypeInfo.subConfigType) {
                    SubConfigType.Keyboard -> KeyboardFragment()
                    SubConfigType.Mouse -> MouseFragment()
                    else -> GamepadFragment()
                }

                // Only the type and index travel under "subConfigInfo", and Android restores
                // arguments when the pager recreates the fragment.
                val bundle = Bundle()
                bundle.putParcelable(
                    "subConfigInfo",
                    SubConfigInfoWrapper(
                        subConfigType = subConfig.subConfigTypeInfo.subConfigType,
                        index = subConfig.subConfigTypeInfo.index
                    )
                )

                fragment.arguments = bundle
                fragment
            }
        }
    }
}
