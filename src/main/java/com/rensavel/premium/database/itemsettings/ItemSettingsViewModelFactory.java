package com.rensavel.premium.database.itemsettings;

import d.b.c_2;

import f.a.a_2;

/**
 * Builds a new view model on every get(). Each call fetches a DAO from the provider again.
 */
public final class ItemSettingsViewModelFactory implements c_2<ItemSettingsViewModel> {

    private final a_2<ItemSettingsDao> provider;

    public ItemSettingsViewModelFactory(a_2<ItemSettingsDao> provider) {
        this.provider = provider;
    }

    public static ItemSettingsViewModelFactory create(a_2<ItemSettingsDao> provider) {
        return new ItemSettingsViewModelFactory(provider);
    }

    public static ItemSettingsViewModel newInstance(a_2<ItemSettingsDao> provider) {
        return new ItemSettingsViewModel(provider.get());
    }

    @Override
    public ItemSettingsViewModel get() {
        return newInstance(provider);
    }
}
