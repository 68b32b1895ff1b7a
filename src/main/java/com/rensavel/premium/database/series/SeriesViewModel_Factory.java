/*
 * A Dagger factory that builds a SeriesViewModel from a SeriesDao supplied through a provider.
 */
package com.rensavel.premium.database.series;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores only the provider. The DAO is fetched from it anew each time a model is built.
 */
public final class SeriesViewModel_Factory implements Factory<SeriesViewModel> {
    /**
     * Kept for the factory's whole lifetime. The DAO itself is never cached here.
     */
    private final Provider<SeriesDao> repositoryProvider;

    public SeriesViewModel_Factory(Provider<SeriesDao> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }


    public static SeriesViewModel_Factory create(Provider<SeriesDao> repository) {
        return new SeriesViewModel_Factory(repository);
    }

    /**
     * Calls repository.get() once per model, so each get() builds a new SeriesViewModel.
     */
    public static SeriesViewModel newInstance(Provider<SeriesDao> repository) {
        return new SeriesViewModel(repository.get());
    }


    @Override
    public SeriesViewModel get() {
        // Delegates to newInstance, so both the instance and static paths construct the model the
        // same way.
        return newInstance(this.repositoryProvider);
    }
}
