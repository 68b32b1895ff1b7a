package com.rensavel.premium.di;

import com.rensavel.premium.injection.SeriesDetailsActivitySubcomponent;

import javax.inject.Provider;

/**
 * Each get() returns a new SeriesDetailsActivitySubcomponentBuilder tied to this component; builders are never
 * reused between calls.
 */
class SeriesDetailsActivityBuilderProvider implements Provider<SeriesDetailsActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    SeriesDetailsActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SeriesDetailsActivitySubcomponent.Builder get() {
        return this.component.new SeriesDetailsActivitySubcomponentBuilder();
    }
}
