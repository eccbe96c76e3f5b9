/*
 * Implemented by the host context that registers fragment toolbars with navigation.
 */
package com.zalrodor.rewasd.ui.main

import androidx.appcompat.widget.Toolbar

interface NavigationHost {
    fun registerToolbarWithNavigation(toolbar: Toolbar)
}
