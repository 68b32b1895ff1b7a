package com.rensavel.premium;

import android.app.Activity;

import d.a.c_2;

public final class QuickPlayerApp_MembersInjector implements d.b_2<QuickPlayerApp> {


    /**
     * Assigns the field directly without a null check, so the field must stay package-visible.
     */
    public static void injectActivityInjector(QuickPlayerApp instance, c_2<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }

}
