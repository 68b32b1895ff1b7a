package com.rensavel.premium.di;

import com.rensavel.premium.injection.SeriesFragmentSubcomponent;

import javax.inject.Provider;

/**
 * Each get() returns a new SeriesFragmentSubcomponentBuilder tied to this component; builders are never
 * reused.
 */
class SeriesFragmentBuilderProvider implements Provider<SeriesFragmentSubcomponent.Builder> {
    final DaggerAppComponent component;

    SeriesFragmentBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SeriesFragmentSubcomponent.Builder get() {
        return this.component.new SeriesFragmentSubcomponentBuilder();
    }
}
