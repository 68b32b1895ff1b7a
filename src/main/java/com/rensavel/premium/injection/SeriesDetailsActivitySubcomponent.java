/*
 * Declares the injector that fills a SeriesDetailsActivity's dependencies, with a Builder built on
 * dagger-android's AndroidInjector.Builder.
 */
package com.rensavel.premium.injection;

import com.rensavel.premium.activities.SeriesDetailsActivity;

import dagger.android.AndroidInjector;

public interface SeriesDetailsActivitySubcomponent extends AndroidInjector<SeriesDetailsActivity> {
    abstract class Builder extends AndroidInjector.Builder<SeriesDetailsActivity> {
    }
}
