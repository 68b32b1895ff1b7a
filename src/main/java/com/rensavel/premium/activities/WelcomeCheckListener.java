package com.rensavel.premium.activities;

import android.view.View;

import c.c.a.b.g.c_2;
import c.c.a.b.g.h_2;

import me.jessyan.autosize.R;

class WelcomeCheckListener implements c_2<Boolean> {

    final MainActivity activity;

    WelcomeCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2<Boolean> task) {
        String welcomeMessage = activity.remoteConfig.b("welcome_message");
        String appName = activity.remoteConfig.b("app_name");
        boolean showLoading = activity.remoteConfig.a("loading_phrase");
        boolean showOnDemand = activity.remoteConfig.a("show_on_demand");

        // The app also closes unless the remote app_name equals the local app_name string
        // resource.
        boolean appID = appName.equals(activity.getString(R.string.app_name));

        // Close the app when the remote config disables it or the app name does not match
        if (!showLoading) {
            activity.showToast(welcomeMessage);
            activity.finish();
        }

        // This check is independent of the one above, so when both fail the message is shown
        // twice.
        if (!appID) {
            activity.showToast(welcomeMessage);
            activity.finish();
        }

        if (showOnDemand) {
            // MenuFragment.binding must already be set when this runs, or this line throws.
            MenuFragment.binding.lilOndemand.setVisibility(View.VISIBLE);
        }

    }
}
