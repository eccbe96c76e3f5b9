/*
 * Receives user-interaction notices; the default implementation ignores them.
 */
package com.zalrodor.rewasd.ui.main

interface NavigationDestination {
    fun onUserInteraction() {}
}
