package com.rensavel.premium.di;

import com.rensavel.premium.injection.LiveActivitySubcomponent;

import javax.inject.Provider;

/**
 * Each get() returns a new LiveActivitySubcomponentBuilder tied to this component; builders are never reused.
 */
class LiveActivityBuilderProvider implements Provider<LiveActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    LiveActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public LiveActivitySubcomponent.Builder get() {
        return this.component.new LiveActivitySubcomponentBuilder();
    }
}
