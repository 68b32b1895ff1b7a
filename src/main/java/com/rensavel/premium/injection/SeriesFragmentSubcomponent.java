/*
 * Declares the injector that fills a SeriesFragment's dependencies, with a Builder built on
 * dagger-android's AndroidInjector.Builder.
 */
package com.rensavel.premium.injection;

import com.rensavel.premium.fragment.SeriesFragment;

import dagger.android.AndroidInjector;

public interface SeriesFragmentSubcomponent extends AndroidInjector<SeriesFragment> {
    abstract class Builder extends AndroidInjector.Builder<SeriesFragment> {
    }
}
