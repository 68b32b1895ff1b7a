/*
 * Thin repository that forwards each call to a VodDao and returns its Singles unchanged, leaving
 * scheduling to the ViewModel.
 */
package com.rensavel.premium.database.vod;

import com.rensavel.premium.model.Movie;

import io.reactivex.Single;

import java.util.List;

public class MovieRepositoryImpl implements MovieRepository {

    private final VodDao dao;

    public MovieRepositoryImpl(VodDao movieDao) {
        super();
        this.dao = movieDao;
    }

    public Single<Movie> getLatest() {
        return dao.getFirst();
    }

    /**
     * Goes to replaceAll rather than insertAll, so saving runs the DAO's replace logic inside its
     * transaction.
     */
    public void insert(List<Movie> list) {
        dao.replaceAll(list);
    }

    public Single<List<Movie>> searchByName(String name) {
        return dao.searchByName(name);
    }

    public Single<List<Movie>> getRecent() {
        return dao.getRecent();
    }

    public Single<List<Movie>> getByCategory(String categoryId) {
        return dao.getByCategory(categoryId);
    }
}
