/*
 * A Dagger members injector that fills OnDemandFragment's viewModelFactory field from a provider.
 */
package com.rensavel.premium.fragment;

import com.rensavel.premium.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnDemandFragment_MembersInjector implements MembersInjector<OnDemandFragment> {

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public OnDemandFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(OnDemandFragment instance) {
        // Calls get() afresh on each injection; this class holds no factory instance of its own.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(OnDemandFragment instance, ViewModelFactory viewModelFactory) {
        // A direct field write, so OnDemandFragment must keep viewModelFactory non-private and in
        // this package's reach.
        instance.viewModelFactory = viewModelFactory;
    }
}
