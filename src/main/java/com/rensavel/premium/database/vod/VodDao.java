package com.rensavel.premium.database.vod;

import com.rensavel.premium.model.Movie;

import e.a.v;

import java.util.List;

public abstract class VodDao {

    abstract void insertAll(List<Movie> list);

    abstract v<List<Movie>> getAll();

    abstract v<List<Movie>> searchByName(String searchString);

    abstract v<Movie> getFirst();

    abstract void deleteAll();

    abstract v<List<Movie>> getByCategory(String categoryId);

    /**
     * Deletes before inserting so the new rows survive; an empty list leaves the table empty.
     */
    void replaceAll(List<Movie> list){
        deleteAll();
        insertAll(list);
    }
}
