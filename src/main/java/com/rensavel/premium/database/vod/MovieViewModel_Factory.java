/*
 * Dagger factory that builds a new MovieViewModel on each get(), passing it the VodDao supplied by
 * the injected Provider.
 */
package com.rensavel.premium.database.vod;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieViewModel_Factory implements Factory<MovieViewModel> {

    private final Provider<VodDao> repositoryProvider;

    public MovieViewModel_Factory(Provider<VodDao> provider) {
        this.repositoryProvider = provider;
    }

    public static MovieViewModel_Factory create(Provider<VodDao> provider) {
        return new MovieViewModel_Factory(provider);
    }

    @Override
    public MovieViewModel get() {
        return newInstance(repositoryProvider);
    }

    public static MovieViewModel newInstance(Provider<VodDao> provider) {
        // provider.get() is called once per ViewModel, so whether ViewModels share a DAO depends
        // on how that provider is bound.
        return new MovieViewModel(provider.get());
    }
}
