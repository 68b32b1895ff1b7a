/*
 * Passes category calls straight to SeriesCategoryDao: findAll returns the DAO's lazy Single, and
 * replaceAll runs the delete-then-insert synchronously on the caller's thread.
 */
package com.rensavel.premium.database.seriescategory;

import com.rensavel.premium.model.SeriesCategory;

import io.reactivex.Single;

import java.util.List;

public class SeriesCategoryRepoImpl implements SeriesCategoryRepo {
    private final SeriesCategoryDao dao;


    public SeriesCategoryRepoImpl(SeriesCategoryDao dao) {
        this.dao = dao;

    }

    public Single<List<SeriesCategory>> findAll() {
        return dao.findAll();

    }

    public void replaceAll(List<SeriesCategory> categoryList) {
        dao.replaceAll(categoryList);

    }


}
