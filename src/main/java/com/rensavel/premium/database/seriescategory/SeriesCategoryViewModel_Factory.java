package com.rensavel.premium.database.seriescategory;

import d.b.c_2;

import f.a.a_2;

/**
 * Keeps only the provider. Each get() asks it for a DAO and builds a fresh
 * SeriesCategoryViewModel.
 */
public final class SeriesCategoryViewModel_Factory implements c_2<SeriesCategoryViewModel> {

    private final a_2<SeriesCategoryDao> repositoryProvider;

    public SeriesCategoryViewModel_Factory(a_2<SeriesCategoryDao> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }


    public static SeriesCategoryViewModel_Factory create(a_2<SeriesCategoryDao> repository) {
        return new SeriesCategoryViewModel_Factory(repository);
    }

    /**
     * repository.get() is called once for every model built.
     */
    public static SeriesCategoryViewModel newInstance(a_2<SeriesCategoryDao> repository) {
        return new SeriesCategoryViewModel(repository.get());
    }


    @Override
    public SeriesCategoryViewModel get() {
        return newInstance(this.repositoryProvider);
    }
}
