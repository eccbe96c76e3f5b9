/*
 * Stores permission-prompt flags and a comma-joined list of SD card Uri strings in
 * SharedPreferences. Each permission's first-ask flag lives in its own private preferences file
 * and defaults to true until firstTimeAskingPermission stores false.
 */
package com.zalrodor.common.filehelper.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zalrodor.common.R;

public class Settings {
    public static void firstTimeAskingPermission(Context context, String permission, boolean isFirstTime) {
        SharedPreferences sharedPreference = context.getSharedPreferences("firstTimePermPref2", Context.MODE_PRIVATE);
        sharedPreference.edit().putBoolean(permission, isFirstTime).apply();
    }

    public static boolean isFirstTimeAskingPermission(Context context, String permission) {
        return context.getSharedPreferences("firstTimePermPref2", Context.MODE_PRIVATE).getBoolean(permission, true);
    }

    /**
     * Returns null when nothing has been stored yet, otherwise one entry per comma-separated Uri.
     */
    public static String[] getSdCardAccessedUris(Context context){
        String sdCardUris = PreferenceManager
                .getDefaultSharedPreferences(context).getString(context.getString(R.string.preferences_key_sdcard_tree_uri), null);
        if(sdCardUris == null)
            return null;
        return  sdCardUris.split(",");
    }

    /**
     * Rewrites the list with any equal entry dropped and the new Uri added last: a stored "a,b"
     * plus "a" becomes "b,a".
     */
    public static void setSdCardAccessedUri(Context context, String uri) {
        String[] sdCardUris = getSdCardAccessedUris(context);
        StringBuilder sb = new StringBuilder();
        if(sdCardUris != null){
            for (String temp: sdCardUris) {
                if(!temp.equals(uri)){
                    sb.append(temp).append(",");
                }
            }
        }
        String newUris = sb.append(uri).toString();

         SharedPreferences.Editor prefsPrivateEditor = PreferenceManager
                .getDefaultSharedPreferences(context).edit();
        prefsPrivateEditor.putString(
                context.getString(R.string.preferences_key_sdcard_tree_uri), newUris);
        // apply writes to disk in the background, but the in-memory value changes at once, so a
        // get straight after sees it.
        prefsPrivateEditor.apply();
    }

}
