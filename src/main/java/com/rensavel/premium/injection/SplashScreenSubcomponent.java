/*
 * Declares the injector that fills a SplashScreen's dependencies, with a Builder built on
 * dagger-android's AndroidInjector.Builder.
 */
package com.rensavel.premium.injection;

import com.rensavel.premium.activities.SplashScreen;

import dagger.android.AndroidInjector;

public interface SplashScreenSubcomponent extends AndroidInjector<SplashScreen> {
    abstract class Builder extends AndroidInjector.Builder<SplashScreen> {
    }
}
