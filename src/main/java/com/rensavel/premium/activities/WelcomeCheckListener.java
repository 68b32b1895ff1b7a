/*
 * Applies remote configuration when a fetch task completes. It may show a welcome message and
 * close the main activity, and it can reveal the on-demand menu entry. All four values are read
 * from activity.remoteConfig.
 */
package com.rensavel.premium.activities;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.premiummapps.igspeed.R;

class WelcomeCheckListener implements OnCompleteListener<Boolean> {

    final MainActivity activity;

    WelcomeCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // The task's result is never inspected, so these values are whatever remoteConfig holds at
        // this point, whether or not the fetch succeeded.
        String welcomeMessage = activity.remoteConfig.getString("welcome_message");
        String appName = activity.remoteConfig.getString("app_name");
        boolean showLoading = activity.remoteConfig.getBoolean("loading_phrase");
        boolean showOnDemand = activity.remoteConfig.getBoolean("show_on_demand");

        boolean appNameMatches = appName.equals(activity.getString(R.string.app_name));

        // Close the app when the remote config disables it or the app name does not match
        if (!showLoading) {
            activity.showToast(welcomeMessage);
            activity.finish();
        }

        // This check is independent of the one above, so an app_name that differs from the app's
        // own app_name string also shows the message and finishes the activity.
        if (!appNameMatches) {
            activity.showToast(welcomeMessage);
            activity.finish();
        }

        if (showOnDemand) {
            // finish does not stop this method, so this runs even after a finish above; the entry
            // is reached through MenuFragment's static binding.
            MenuFragment.binding.lilOndemand.setVisibility(View.VISIBLE);
        }

    }
}
