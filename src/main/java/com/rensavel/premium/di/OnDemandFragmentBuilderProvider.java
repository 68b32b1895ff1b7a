package com.rensavel.premium.di;

import com.rensavel.premium.injection.OnDemandFragmentSubcomponent;

import javax.inject.Provider;

/**
 * Each get() returns a new OnDemandFragmentSubcomponentBuilder tied to this component; builders are never
 * reused.
 */
class OnDemandFragmentBuilderProvider implements Provider<OnDemandFragmentSubcomponent.Builder> {
    final DaggerAppComponent component;

    OnDemandFragmentBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public OnDemandFragmentSubcomponent.Builder get() {
        return this.component.new OnDemandFragmentSubcomponentBuilder();
    }
}
