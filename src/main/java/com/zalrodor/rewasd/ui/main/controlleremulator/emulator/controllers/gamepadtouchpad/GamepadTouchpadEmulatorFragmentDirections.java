/*
 * Supplies the navigation actions from the emulator screen to the gamepad touchpad settings and to
 * the general settings graph. Each action is wrapped in an ActionOnlyNavDirections carrying no
 * arguments.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepadtouchpad;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalrodor.rewasd.R;

public class GamepadTouchpadEmulatorFragmentDirections {
    private GamepadTouchpadEmulatorFragmentDirections() {
    }

    /**
     * Returns a fresh directions object for each call. It holds only the action id.
     */
    @NonNull
    public static NavDirections actionFragmentEmulatorToGamepadTouchpadSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_fragmentEmulator_to_gamepadTouchpadSettingsFragment);
    }

    @NonNull
    public static NavDirections actionFragmentEmulatorToNavigationSettings() {
        return new ActionOnlyNavDirections(R.id.action_fragmentEmulator_to_navigation_settings);
    }
}
