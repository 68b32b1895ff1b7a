package com.rensavel.premium.di;

import com.rensavel.premium.injection.SettingsActivitySubcomponent;

import javax.inject.Provider;

/**
 * Each get() returns a new SettingsActivitySubcomponentBuilder tied to this component; builders are never
 * reused.
 */
class SettingsActivityBuilderProvider implements Provider<SettingsActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    SettingsActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SettingsActivitySubcomponent.Builder get() {
        return this.component.new SettingsActivitySubcomponentBuilder();
    }
}
