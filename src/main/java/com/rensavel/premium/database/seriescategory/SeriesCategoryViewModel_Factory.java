/*
 * Dagger factory for SeriesCategoryViewModel: get() asks the held Provider for a SeriesCategoryDao
 * and builds a new view model from it, so every call returns a fresh instance.
 */
package com.rensavel.premium.database.seriescategory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesCategoryViewModel_Factory implements Factory<SeriesCategoryViewModel> {

    private final Provider<SeriesCategoryDao> repositoryProvider;

    public SeriesCategoryViewModel_Factory(Provider<SeriesCategoryDao> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }


    public static SeriesCategoryViewModel_Factory create(Provider<SeriesCategoryDao> repository) {
        return new SeriesCategoryViewModel_Factory(repository);
    }

    /**
     * Takes the Provider instead of a DAO and calls get() on it here, once per view model built.
     */
    public static SeriesCategoryViewModel newInstance(Provider<SeriesCategoryDao> repository) {
        return new SeriesCategoryViewModel(repository.get());
    }


    @Override
    public SeriesCategoryViewModel get() {
        return newInstance(this.repositoryProvider);
    }
}
