/*
 * Declares the injector that fills a StreamsActivity's dependencies, with a Builder built on
 * dagger-android's AndroidInjector.Builder.
 */
package com.rensavel.premium.injection;

import com.rensavel.premium.activities.StreamsActivity;

import dagger.android.AndroidInjector;

public interface StreamsActivitySubcomponent extends AndroidInjector<StreamsActivity> {
    abstract class Builder extends AndroidInjector.Builder<StreamsActivity> {
    }
}
