package com.rensavel.premium.di;

import com.rensavel.premium.injection.StreamsActivitySubcomponent;

/**
 * Each get() returns a new StreamsActivityBuilder tied to this component; builders are never
 * reused.
 */
class StreamsActivityBuilderProvider implements f.a.a_2<StreamsActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    StreamsActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public StreamsActivitySubcomponent.Builder get() {
        return this.component.new StreamsActivitySubcomponentBuilder();
    }
}
