/*
 * Lists the actions available from the not-connected device destination: a local argument-free
 * action to device search, plus two global actions forwarded to NavigationMainDirections.
 */
package com.zalrodor.rewasd.ui.main.networkdevice;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalrodor.rewasd.NavigationMainDirections;
import com.zalrodor.rewasd.R;

public class NetworkDeviceNotConnectedFragmentDirections {
  private NetworkDeviceNotConnectedFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNetworkDeviceNotConnectedFragmentToNavigationFindDevice() {
    return new ActionOnlyNavDirections(R.id.action_networkDeviceNotConnectedFragment_to_navigation_find_device);
  }

  @NonNull
  public static NavDirections actionGlobalFragmentSplash() {
    return NavigationMainDirections.actionGlobalFragmentSplash();
  }

  @NonNull
  public static NavigationMainDirections.ActionGlobalConfigFragment actionGlobalConfigFragment(@NonNull String configId) {
    // Passes configId through unchanged, so this action and the shared global one build identical
    // directions.
    return NavigationMainDirections.actionGlobalConfigFragment(configId);
  }
}
