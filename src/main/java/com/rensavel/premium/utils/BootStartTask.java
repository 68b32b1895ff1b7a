/*
 * Runs after boot to open SplashScreen, but only when the user_info preference runOnStartUp is set
 * and the intent it was given is BOOT_COMPLETED.
 */
package com.rensavel.premium.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.rensavel.premium.activities.SplashScreen;

class BootStartTask implements Runnable {

    final BootUpReceiver receiver;
    final Context context;
    final Intent intent;

    BootStartTask(BootUpReceiver receiver, Context context, Intent intent) {
        this.receiver = receiver;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        SharedPreferences sp = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        // A missing preference counts as false, so nothing starts until the flag has been saved as
        // true.
        if (!sp.getBoolean("runOnStartUp", false)) {
            return;
        }

        // Any other broadcast action that reaches the receiver is ignored.
        if ("android.intent.action.BOOT_COMPLETED".equals(intent.getAction())) {
            Intent splashIntent = new Intent(context, SplashScreen.class);
            // from receiver
            splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(splashIntent);
        }
    }
}
