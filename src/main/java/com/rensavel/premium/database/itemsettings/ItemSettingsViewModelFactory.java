/*
 * Dagger factory that builds a new ItemSettingsViewModel on every get(), calling the provider each
 * time to obtain the DAO passed to the constructor. create wraps a provider in a factory, and
 * newInstance is the static path that get() delegates to.
 */
package com.rensavel.premium.database.itemsettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemSettingsViewModelFactory implements Factory<ItemSettingsViewModel> {

    private final Provider<ItemSettingsDao> provider;

    public ItemSettingsViewModelFactory(Provider<ItemSettingsDao> provider) {
        this.provider = provider;
    }

    public static ItemSettingsViewModelFactory create(Provider<ItemSettingsDao> provider) {
        return new ItemSettingsViewModelFactory(provider);
    }

    public static ItemSettingsViewModel newInstance(Provider<ItemSettingsDao> provider) {
        return new ItemSettingsViewModel(provider.get());
    }

    @Override
    public ItemSettingsViewModel get() {
        return newInstance(provider);
    }
}
