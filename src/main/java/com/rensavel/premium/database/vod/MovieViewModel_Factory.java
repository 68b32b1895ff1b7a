package com.rensavel.premium.database.vod;

import d.b.c_2;

import f.a.a_2;

public final class MovieViewModel_Factory implements c_2<MovieViewModel> {

    private final a_2<VodDao> repositoryProvider;

    public MovieViewModel_Factory(a_2<VodDao> provider) {
        this.repositoryProvider = provider;
    }

    public static MovieViewModel_Factory create(a_2<VodDao> provider) {
        return new MovieViewModel_Factory(provider);
    }

    @Override
    public MovieViewModel get() {
        // Each get() builds a new MovieViewModel and asks the provider for a VodDao at that point.
        // Nothing is cached.
        return newInstance(repositoryProvider);
    }

    public static MovieViewModel newInstance(a_2<VodDao> provider) {
        return new MovieViewModel(provider.get());
    }
}
