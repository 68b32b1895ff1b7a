package com.rensavel.premium.database.series;

import com.rensavel.premium.model.Series;

import e.a.v;

import java.util.List;

/**
 * Subclasses supply every query plus clear and insert. replaceAll clears before inserting, so rows
 * missing from items are gone.
 */
public abstract class SeriesDao {


    abstract void clear();

    // Empties the table, then stores the given items.
    void replaceAll(List<Series> items) {
        clear();
        insert(items);
    }

    abstract v<List<Series>> getByCategory(String id);

    abstract v<List<Series>> getAll();

    abstract v<List<Series>> getAllSorted();

    abstract v<List<Series>> getByName(String query);

    abstract void insert(List<Series> items);

}
