package com.rensavel.premium.di;

import com.rensavel.premium.injection.SplashScreenSubcomponent;

import javax.inject.Provider;

/**
 * Each get() returns a new SplashScreenSubcomponentBuilder tied to this component; builders are never reused.
 */
class SplashScreenBuilderProvider implements Provider<SplashScreenSubcomponent.Builder> {
    final DaggerAppComponent component;

    SplashScreenBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SplashScreenSubcomponent.Builder get() {
        return this.component.new SplashScreenSubcomponentBuilder();
    }
}
