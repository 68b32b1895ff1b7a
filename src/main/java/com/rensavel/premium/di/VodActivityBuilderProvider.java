package com.rensavel.premium.di;

import com.rensavel.premium.injection.VodActivitySubcomponent;

import javax.inject.Provider;

/**
 * Each get() returns a new VodActivitySubcomponentBuilder tied to this component; builders are never reused.
 */
class VodActivityBuilderProvider implements Provider<VodActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    VodActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public VodActivitySubcomponent.Builder get() {
        return this.component.new VodActivitySubcomponentBuilder();
    }
}
