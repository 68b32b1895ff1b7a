package com.rensavel.premium.database.series;

import com.rensavel.premium.model.Series;

import e.a.v;

import java.util.List;

/**
 * Forwards each call to the DAO and returns its result unchanged. findRecent maps to getAllSorted.
 */
public class SeriesRepoImpl implements SeriesRepo {

    private final SeriesDao dao;


    public SeriesRepoImpl(SeriesDao dao) {
        this.dao = dao;

    }

    public v<List<Series>> findAll() {
        return dao.getAll();

    }

    public v<List<Series>> findByCategory(String id) {
        return dao.getByCategory(id);

    }

    public void replaceAll(List<Series> categoryList) {
        dao.replaceAll(categoryList);

    }


    public v<List<Series>> findRecent() {
        return dao.getAllSorted();
    }

    public v<List<Series>> searchByName(String name) {
        return dao.getByName(name);
    }


}
