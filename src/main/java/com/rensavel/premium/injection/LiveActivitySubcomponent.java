/*
 * Declares the injector that fills a LiveActivity's dependencies, with a Builder built on
 * dagger-android's AndroidInjector.Builder.
 */
package com.rensavel.premium.injection;

import com.rensavel.premium.activities.LiveActivity;

import dagger.android.AndroidInjector;

public interface LiveActivitySubcomponent extends AndroidInjector<LiveActivity> {
    abstract class Builder extends AndroidInjector.Builder<LiveActivity> {
    }
}
