/*
 * Base fragment that keeps its context as navigationHost when that context implements
 * NavigationHost, and drops it on detach. When the view is created, it hands the view's
 * R.id.toolbar to the host for registration with navigation. If there is no host or no toolbar,
 * nothing is registered.
 */
package com.zalrodor.rewasd.ui.main

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zalrodor.rewasd.R

open class MainNavigationFragment : Fragment(), NavigationDestination {
    protected var navigationHost: NavigationHost? = null

    private val dvm: CurrentNetworkDeviceViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigationHost) {
            this.navigationHost = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        navigationHost = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navHost = navigationHost ?: return
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar) ?: return
        navHost.registerToolbarWithNavigation(toolbar)
    }
}
