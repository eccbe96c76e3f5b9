/*
 * Exposes a single navigation action with no arguments, whose action id is the QR scanning
 * screen's pop action, returned as a ready NavDirections object.
 */
package com.zalrodor.rewasd.ui.main.finddevice.scanqr;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalrodor.rewasd.R;

public class ScanQRCodeFragmentDirections {
  private ScanQRCodeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionScanQRCodeFragmentPop() {
    return new ActionOnlyNavDirections(R.id.action_scanQRCodeFragment_pop);
  }
}
