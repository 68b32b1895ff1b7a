/*
 * Declares the injector that fills an OnDemandFragment's dependencies, with a Builder built on
 * dagger-android's AndroidInjector.Builder.
 */
package com.rensavel.premium.injection;

import com.rensavel.premium.fragment.OnDemandFragment;

import dagger.android.AndroidInjector;

public interface OnDemandFragmentSubcomponent extends AndroidInjector<OnDemandFragment> {
    abstract class Builder extends AndroidInjector.Builder<OnDemandFragment> {
    }
}
