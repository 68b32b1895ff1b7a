package com.rensavel.premium.di;

import com.rensavel.premium.injection.SeriesFragmentSubcomponent;

/**
 * Each get() returns a new SeriesFragmentBuilder tied to this component; builders are never
 * reused.
 */
class SeriesFragmentBuilderProvider implements f.a.a_2<SeriesFragmentSubcomponent.Builder> {
    final DaggerAppComponent component;

    SeriesFragmentBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SeriesFragmentSubcomponent.Builder get() {
        return this.component.new SeriesFragmentSubcomponentBuilder();
    }
}
