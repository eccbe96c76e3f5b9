/*
 * Supplies four navigation actions away from the PC control panel emulator screen, one for each
 * settings destination named by its action id. Each method returns an ActionOnlyNavDirections
 * holding only that id, so the destination receives an empty argument Bundle.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalrodor.rewasd.R;

public class PcControlPanelEmulatorFragmentDirections {
  /**
   * Private constructor: callers use only the static methods.
   */
  private PcControlPanelEmulatorFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentEmulatorToKeyboardSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_fragmentEmulator_to_keyboardSettingsFragment);
  }

  @NonNull
  public static NavDirections actionFragmentEmulatorToMouseTouchpadSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_fragmentEmulator_to_mouseTouchpadSettingsFragment);
  }

  @NonNull
  public static NavDirections actionFragmentEmulatorToMouseWheelSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_fragmentEmulator_to_mouseWheelSettingsFragment);
  }

  @NonNull
  public static NavDirections actionFragmentEmulatorToNavigationSettings() {
    return new ActionOnlyNavDirections(R.id.action_fragmentEmulator_to_navigation_settings);
  }
}
