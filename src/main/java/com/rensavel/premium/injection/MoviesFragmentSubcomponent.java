/*
 * Declares the injector that fills a MoviesFragment's dependencies, with a Builder built on
 * dagger-android's AndroidInjector.Builder.
 */
package com.rensavel.premium.injection;

import com.rensavel.premium.fragment.MoviesFragment;

import dagger.android.AndroidInjector;

public interface MoviesFragmentSubcomponent extends AndroidInjector<MoviesFragment> {
    abstract class Builder extends AndroidInjector.Builder<MoviesFragment> {
    }
}
