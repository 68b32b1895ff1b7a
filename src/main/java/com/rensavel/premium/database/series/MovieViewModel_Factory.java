package com.rensavel.premium.database.series;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores only the provider. The DAO is fetched from it anew each time a model is built.
 */
public final class MovieViewModel_Factory implements Factory<MovieViewModel> {
    private final Provider<SeriesDao> repositoryProvider;

    public MovieViewModel_Factory(Provider<SeriesDao> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }


    public static MovieViewModel_Factory create(Provider<SeriesDao> repository) {
        return new MovieViewModel_Factory(repository);
    }

    /**
     * Calls repository.get() once per model, so each get() builds a new MovieViewModel.
     */
    public static MovieViewModel newInstance(Provider<SeriesDao> repository) {
        return new MovieViewModel(repository.get());
    }


    @Override
    public MovieViewModel get() {
        return newInstance(this.repositoryProvider);
    }
}
