package com.rensavel.premium.di;

import com.rensavel.premium.injection.MainActivitySubcomponent;

import javax.inject.Provider;

/**
 * Each get() returns a new MainActivitySubcomponentBuilder tied to this component; builders are never reused.
 */
class MainActivityBuilderProvider implements Provider<MainActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    MainActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public MainActivitySubcomponent.Builder get() {
        return this.component.new MainActivitySubcomponentBuilder();
    }
}
