package com.rensavel.premium.database.vod;

import com.rensavel.premium.model.Movie;

import e.a.v;

import java.util.List;

public class MovieRepositoryImpl implements MovieRepository {

    private final VodDao dao;

    public MovieRepositoryImpl(VodDao movieDao) {
        super();
        this.dao = movieDao;
    }

    public v<Movie> getLatest() {
        return dao.getFirst();
    }

    /**
     * Goes through replaceAll, not insertAll.
     */
    public void insert(List<Movie> list) {
        dao.replaceAll(list);
    }

    public v<List<Movie>> searchByName(String str) {
        return dao.searchByName(str);
    }

    /**
     * Gives the ten-newest query, not a full listing.
     */
    public v<List<Movie>> getRecent() {
        return dao.getAll();
    }

    public v<List<Movie>> getByCategory(String str) {
        return dao.getByCategory(str);
    }
}
