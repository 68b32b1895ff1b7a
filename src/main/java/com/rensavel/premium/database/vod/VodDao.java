/*
 * Declares movie storage operations: bulk insert, four Single-returning queries, a full delete,
 * and replaceAll combining them.
 */
package com.rensavel.premium.database.vod;

import com.rensavel.premium.model.Movie;

import io.reactivex.Single;

import java.util.List;

public abstract class VodDao {

    abstract void insertAll(List<Movie> list);

    abstract Single<List<Movie>> getRecent();

    abstract Single<List<Movie>> searchByName(String searchString);

    abstract Single<Movie> getFirst();

    abstract void deleteAll();

    abstract Single<List<Movie>> getByCategory(String categoryId);

    /**
     * Delete runs first; the reverse order would wipe the new rows.
     */
    void replaceAll(List<Movie> list){
        deleteAll();
        insertAll(list);
    }
}
