/*
 * Supplies the argument-free navigation action
 * action_selectControllerButtonFragment_to_navigation_edit_mapping_settings, wrapped in an
 * ActionOnlyNavDirections because no Bundle has to be built.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.selectcontrollerbutton;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalrodor.rewasd.R;

public class SelectControllerButtonFragmentDirections {
  private SelectControllerButtonFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSelectControllerButtonFragmentToNavigationEditMappingSettings(
      ) {
    return new ActionOnlyNavDirections(R.id.action_selectControllerButtonFragment_to_navigation_edit_mapping_settings);
  }
}
