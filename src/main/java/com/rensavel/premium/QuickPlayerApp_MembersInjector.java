package com.rensavel.premium;

import android.app.Activity;

import dagger.android.DispatchingAndroidInjector;

public final class QuickPlayerApp_MembersInjector implements d.b_2<QuickPlayerApp> {


    /**
     * Assigns the field directly without a null check, so the field must stay package-visible.
     */
    public static void injectActivityInjector(QuickPlayerApp instance, DispatchingAndroidInjector<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }

}
