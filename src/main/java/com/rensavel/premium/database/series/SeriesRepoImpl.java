/*
 * Gives callers a repository over SeriesDao. The find methods hand back the DAO's lazy Single, so
 * nothing is queried until it is subscribed, while replaceAll runs the DAO write at once on the
 * calling thread.
 */
package com.rensavel.premium.database.series;

import com.rensavel.premium.model.Series;

import io.reactivex.Single;

import java.util.List;

/**
 * Forwards each call to the DAO and returns its result unchanged. findRecent maps to getRecent.
 */
public class SeriesRepoImpl implements SeriesRepo {

    private final SeriesDao dao;


    public SeriesRepoImpl(SeriesDao dao) {
        this.dao = dao;

    }

    public Single<List<Series>> findAll() {
        return dao.getAll();

    }

    public Single<List<Series>> findByCategory(String id) {
        return dao.getByCategory(id);

    }

    public void replaceAll(List<Series> categoryList) {
        dao.replaceAll(categoryList);

    }


    public Single<List<Series>> findRecent() {
        return dao.getRecent();
    }

    /**
     * The match is a substring search done by the DAO's LIKE query.
     */
    public Single<List<Series>> searchByName(String name) {
        return dao.getByName(name);
    }


}
