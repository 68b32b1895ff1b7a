package com.rensavel.premium.di;

import com.rensavel.premium.injection.StreamsActivitySubcomponent;

import javax.inject.Provider;

/**
 * Each get() returns a new StreamsActivitySubcomponentBuilder tied to this component; builders are never
 * reused.
 */
class StreamsActivityBuilderProvider implements Provider<StreamsActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    StreamsActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public StreamsActivitySubcomponent.Builder get() {
        return this.component.new StreamsActivitySubcomponentBuilder();
    }
}
