/*
 * Defers the start-up check by 3.5 seconds for every broadcast it gets, posting a BootStartTask on
 * a Handler bound to the receiving thread's looper.
 */
package com.rensavel.premium.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public class BootUpReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Check for the launch on startup a few seconds later
        new Handler().postDelayed(new BootStartTask(this, context, intent), 3500L);
    }
}
