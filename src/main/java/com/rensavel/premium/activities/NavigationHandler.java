/*
 * Turns a posted menu index into navigation from MainActivity. Each what value selects a target
 * activity and, for StreamsActivity, an id extra. The chosen Intent is started once at the end,
 * while the exit dialog and unknown values return early.
 */
package com.rensavel.premium.activities;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/**
 * Maps menu index to a screen. Indexes 1 to 3 share StreamsActivity, with "id" extras "movie",
 * "series" and "onDemand"; 5 shows the exit dialog; other values do nothing.
 */
class NavigationHandler extends Handler {
    final MainActivity activity;

    NavigationHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Left unassigned only on the early-return paths. Every branch that reaches startActivity
        // assigns it, and the compiler checks this.
        Intent intent;

        // Index 0 opens LiveActivity and index 4 opens SettingsActivity, neither with extras.
        if (msg.what == 0) {
            intent = new Intent(activity, LiveActivity.class);
        } else if (msg.what == 1) {
            intent = new Intent(activity, StreamsActivity.class);
            intent.putExtra("id", "movie");
        } else if (msg.what == 2) {
            intent = new Intent(activity, StreamsActivity.class);
            intent.putExtra("id", "series");
        } else if (msg.what == 3) {
            intent = new Intent(activity, StreamsActivity.class);
            intent.putExtra("id", "onDemand");
        } else if (msg.what == 4) {
            intent = new Intent(activity, SettingsActivity.class);
        } else if (msg.what == 5) {
            activity.showExitDialog();
            return;
        } else {
            return;
        }

        activity.startActivity(intent);
    }
}
