/*
 * Supplies the argument-free navigation actions from the emulator screen to the mouse touchpad
 * settings and to the general settings graph.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalrodor.rewasd.R;

public class MouseTouchpadEmulatorFragmentDirections {
    private MouseTouchpadEmulatorFragmentDirections() {
    }

    /**
     * Each call wraps the action id in a new ActionOnlyNavDirections, which carries no argument
     * bundle.
     */
    @NonNull
    public static NavDirections actionFragmentEmulatorToMouseTouchpadSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_fragmentEmulator_to_mouseTouchpadSettingsFragment);
    }

    @NonNull
    public static NavDirections actionFragmentEmulatorToNavigationSettings() {
        return new ActionOnlyNavDirections(R.id.action_fragmentEmulator_to_navigation_settings);
    }
}
