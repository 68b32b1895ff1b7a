/*
 * Declares the injector for a VodActivity, with a Builder built on dagger-android's
 * AndroidInjector.Builder.
 */
package com.rensavel.premium.injection;

import com.rensavel.premium.activities.VodActivity;

import dagger.android.AndroidInjector;

public interface VodActivitySubcomponent extends AndroidInjector<VodActivity> {
    abstract class Builder extends AndroidInjector.Builder<VodActivity> {
    }
}
