/*
 * Abstract data access for stored movie categories: a subclass supplies the clear, insert and read
 * queries, and replaceAll chains clear then insert.
 */
package com.rensavel.premium.database.packages;

import com.rensavel.premium.model.MovieCategory;

import io.reactivex.Single;

import java.util.List;

public abstract class VodCategoryDao {

    abstract void clear();

    // Empties the table, then stores the given items.
    void replaceAll(List<MovieCategory> items) {
        clear();
        insert(items);
    }

    abstract Single<List<MovieCategory>> getAll();

    abstract void insert(List<MovieCategory> items);

}
