/*
 * Supplies ViewModelFactory instances for injection. get builds a new factory on every call
 * through createFactory, which resolves the provider's creator map at that moment. create is a
 * static shorthand for the constructor.
 */
package com.rensavel.premium.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> provider;

    public ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> provider) {
        this.provider = provider;
    }

    public static ViewModelFactoryProvider create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> provider) {
        return new ViewModelFactoryProvider(provider);
    }

    public static ViewModelFactory createFactory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> provider) {
        // provider.get() runs once per factory, so each factory holds whatever map the provider
        // returned for that call.
        return new ViewModelFactory(provider.get());
    }

    @Override
    public ViewModelFactory get() {
        return createFactory(this.provider);
    }
}
