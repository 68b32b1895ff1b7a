/*
 * A Dagger member injector for QuickPlayerApp. Each injectMembers call takes a
 * DispatchingAndroidInjector<Activity> from the provider and writes it into the app's
 * activityInjector field through the static helper, which can also be called on its own with any
 * injector value.
 */
package com.rensavel.premium;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuickPlayerApp_MembersInjector implements MembersInjector<QuickPlayerApp> {

    /**
     * This is asked for a value once per injectMembers call, not once at construction.
     */
    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

    public QuickPlayerApp_MembersInjector(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
        this.activityInjectorProvider = activityInjectorProvider;
    }

    @Override
    public void injectMembers(QuickPlayerApp instance) {
        // If this runs more than once, the later injector replaces the earlier one.
        injectActivityInjector(instance, activityInjectorProvider.get());
    }

    /**
     * Assigns the field directly without a null check, so the field must stay package-visible.
     */
    public static void injectActivityInjector(QuickPlayerApp instance, DispatchingAndroidInjector<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }

}
