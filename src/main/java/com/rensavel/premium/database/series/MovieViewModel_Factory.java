package com.rensavel.premium.database.series;

import d.b.c_2;

import f.a.a_2;

/**
 * Stores only the provider. The DAO is fetched from it anew each time a model is built.
 */
public final class MovieViewModel_Factory implements c_2<MovieViewModel> {
    private final a_2<SeriesDao> repositoryProvider;

    public MovieViewModel_Factory(a_2<SeriesDao> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }


    public static MovieViewModel_Factory create(a_2<SeriesDao> repository) {
        return new MovieViewModel_Factory(repository);
    }

    /**
     * Calls repository.get() once per model, so each get() builds a new MovieViewModel.
     */
    public static MovieViewModel newInstance(a_2<SeriesDao> repository) {
        return new MovieViewModel(repository.get());
    }


    @Override
    public MovieViewModel get() {
        return newInstance(this.repositoryProvider);
    }
}
