/*
 * Handles any broadcast it is registered for by writing one verbose log line and nothing else.
 */
package com.zalrodor.common.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.v("!!!!!!!!!!", "boot onReceive: ");
    }
}
