/*
 * Static helpers for hiding an activity's soft keyboard, showing an OK alert, and converting
 * between dp, pixels and millimetres with the display metrics of the given context. Dialog keeps
 * at most one alert in a static field, so showing a new alert first dismisses the one before it.
 */
package com.zalrodor.common.tools;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

/**
 * Shared helpers: soft keyboard, alert dialogs and unit conversion.
 */
public class UtilsCommon {

    public static void hideSoftKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for the keyboard to be hidden without conditions; the token ties the request
        // to the view's window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static class Dialog {
        // The one alert shown at a time, so a screen can close it when it goes away.
        private static AlertDialog openedAlertDialog;

        public static void showOkAlert(Context context, String title, String message, DialogInterface.OnClickListener onOk) {
            // Closing first keeps the static field pointing at the only alert on screen.
            tryCloseOpenedAlertDialog();
            openedAlertDialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, onOk)
                    .show();
        }

        public static void tryCloseOpenedAlertDialog() {
            if (openedAlertDialog != null && openedAlertDialog.isShowing()) {
                openedAlertDialog.dismiss();
            }
            // The field is cleared even when the dialog was already gone, so a second call does
            // nothing.
            openedAlertDialog = null;
        }
    }

    public static class Convertor {
        public static float dpToPixel(float dp, Context context) {
            // For example, 10 dp at density 2.75 gives 27.5 px.
            return dp * context.getResources().getDisplayMetrics().density;
        }

        public static float pixelsToDp(float px, Context context) {
            return px / context.getResources().getDisplayMetrics().density;
        }

        public static float pixelsToMm(float px, Context context) {
            // xdpi is pixels per inch on the x axis, so px / xdpi gives inches, and 25.4 turns
            // them into millimetres; 160 px at 320 xdpi is 12.7 mm.
            return px / context.getResources().getDisplayMetrics().xdpi * 25.4f;
        }
    }
}
