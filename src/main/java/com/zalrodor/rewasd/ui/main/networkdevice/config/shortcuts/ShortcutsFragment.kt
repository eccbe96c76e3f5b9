/*
 * Builds the shortcuts screen. It inflates the layout, gives it the shared config view model, and
 * attaches a MaskItemsAdapter that uses the layout's empty view. Both view models come from wider
 * scopes than this fragment, so the adapter and layout work on state that outlives the fragment's
 * view.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.shortcuts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.FragmentShortcutsBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel

class ShortcutsFragment : Fragment() {

    /**
     * This is scoped to the navigation_config graph, so every fragment in that graph shares one
     * instance while the graph is on the back stack.
     */
    private val configViewModel: ConfigViewModel by navGraphViewModels(R.id.navigation_config)

    /**
     * This is scoped to the activity, so it is shared with all fragments in it.
     */
    private val deviceViewModel: CurrentNetworkDeviceViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        val binding = FragmentShortcutsBinding.inflate(inflater, container, false)
        binding.prepare(this)
        binding.configViewModel = configViewModel

        with(binding) {
            // Init adapter for shortcuts
            shortcutList.adapter = MaskItemsAdapter(
                this@ShortcutsFragment,
                this@ShortcutsFragment.configViewModel,
                this@ShortcutsFragment.deviceViewModel,
                empty
            )

        }
        return binding.root
    }
}
