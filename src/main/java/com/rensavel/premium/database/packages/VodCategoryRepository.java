/*
 * Passes reads and replacements straight to the category DAO with no caching or threading,
 * returning its Single unchanged and running replaceAll on the caller's thread.
 */
package com.rensavel.premium.database.packages;

import com.rensavel.premium.model.MovieCategory;

import io.reactivex.Single;

import java.util.List;

public class VodCategoryRepository implements VodCategoryContract {
    private final VodCategoryDao dao;

    public VodCategoryRepository(VodCategoryDao dao) {
        this.dao = dao;
    }

    public Single<List<MovieCategory>> getAll() {
        return dao.getAll();
    }

    public void replaceAll(List<MovieCategory> items) {
        dao.replaceAll(items);
    }
}
