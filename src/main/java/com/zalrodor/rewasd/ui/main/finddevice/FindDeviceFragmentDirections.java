/*
 * Gives the one argument-free navigation action from the find-device destination, wrapping a fixed
 * action id so callers need no Bundle.
 */
package com.zalrodor.rewasd.ui.main.finddevice;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalrodor.rewasd.R;

public class FindDeviceFragmentDirections {
  private FindDeviceFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFindDeviceFragmentToScanQRCodeFragment() {
    return new ActionOnlyNavDirections(R.id.action_findDeviceFragment_to_scanQRCodeFragment);
  }
}
