/*
 * A Dagger members injector that fills SeriesFragment's viewModelFactory field from a provider.
 */
package com.rensavel.premium.fragment;

import com.rensavel.premium.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesFragment_MembersInjector implements MembersInjector<SeriesFragment> {

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public SeriesFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(SeriesFragment instance) {
        // Queries the provider on every injection; no factory is cached between fragments.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(SeriesFragment instance, ViewModelFactory viewModelFactory) {
        // Assigns the field directly, so SeriesFragment's viewModelFactory must not be private for
        // this to compile.
        instance.viewModelFactory = viewModelFactory;
    }
}
