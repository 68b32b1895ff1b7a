/*
 * Declares the injector that fills a MovieDetailsActivity's dependencies, with a Builder built on
 * dagger-android's AndroidInjector.Builder.
 */
package com.rensavel.premium.injection;

import com.rensavel.premium.activities.MovieDetailsActivity;

import dagger.android.AndroidInjector;

public interface MovieDetailsActivitySubcomponent extends AndroidInjector<MovieDetailsActivity> {
    abstract class Builder extends AndroidInjector.Builder<MovieDetailsActivity> {
    }
}
