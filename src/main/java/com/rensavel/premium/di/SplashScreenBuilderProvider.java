package com.rensavel.premium.di;

import com.rensavel.premium.injection.SplashScreenSubcomponent;

/**
 * Each get() returns a new SplashScreenBuilder tied to this component; builders are never reused.
 */
class SplashScreenBuilderProvider implements f.a.a_2<SplashScreenSubcomponent.Builder> {
    final DaggerAppComponent component;

    SplashScreenBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SplashScreenSubcomponent.Builder get() {
        return this.component.new SplashScreenSubcomponentBuilder();
    }
}
