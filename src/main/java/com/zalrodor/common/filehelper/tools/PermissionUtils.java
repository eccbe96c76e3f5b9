/*
 * Picks which of four listener callbacks fits a runtime permission request. It combines the
 * granted check, Android's rationale flag and a per-permission first-ask flag kept in Settings.
 * checkPermission clears that flag the first time it reports onPermissionAsk, so later calls
 * without a rationale report onPermissionDisabled.
 */
package com.zalrodor.common.filehelper.tools;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public class PermissionUtils {

    public static boolean shouldAskPermission(Context context, String permission) {
        return (shouldAskPermission() &&
                ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED);
    }
    /**
     * Always true, so shouldAskPermission(context, permission) comes down to whether the
     * permission is not yet granted.
     */
    public static boolean shouldAskPermission() {
        return true;
    }

    public static void checkPermission(Activity activity, String permission, PermissionAskListener listener) {
        if (shouldAskPermission(activity, permission)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                listener.onPermissionPreviouslyDenied();
            } else {
                if (Settings.isFirstTimeAskingPermission(activity, permission)) {
                    Settings.firstTimeAskingPermission(activity, permission, false);
                    listener.onPermissionAsk();
                } else {
                    listener.onPermissionDisabled();
                }
            }
        } else
            listener.onPermissionGranted();
    }

    /**
     * True only when the permission is denied, has been asked for before, and the system no longer
     * offers a rationale. Before the first ask it gives false.
     */
    public static boolean isNeverAskAgainChecked(Activity activity, String permission) {
        if (PermissionUtils.shouldAskPermission(activity, permission)) {
            if (Settings.isFirstTimeAskingPermission(activity, permission)) {
                return false;
            } else {
                return !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        return false;
    }

    public interface PermissionAskListener {

        void onPermissionAsk();

        void onPermissionPreviouslyDenied();

        void onPermissionDisabled();

        void onPermissionGranted();
    }
}
