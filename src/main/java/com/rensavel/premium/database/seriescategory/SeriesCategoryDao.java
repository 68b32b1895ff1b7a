/*
 * Declares the category read and writes, and defines replaceAll as deleteAll followed by
 * insertAll; subclasses supply all three abstract operations.
 */
package com.rensavel.premium.database.seriescategory;

import com.rensavel.premium.model.SeriesCategory;

import io.reactivex.Single;

import java.util.List;

public abstract class SeriesCategoryDao {


    void replaceAll(List<SeriesCategory> categoryList) {
        deleteAll();
        insertAll(categoryList);
    }


    abstract Single<List<SeriesCategory>> findAll();


    abstract void deleteAll();

    abstract void insertAll(List<SeriesCategory> categoryList);

}
