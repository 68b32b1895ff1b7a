/*
 * Abstract data access for stored series: a subclass implements the reads, which return Singles,
 * along with the clear and insert.
 */
package com.rensavel.premium.database.series;

import com.rensavel.premium.model.Series;

import io.reactivex.Single;

import java.util.List;

public abstract class SeriesDao {


    abstract void clear();

    // Empties the table, then stores the given items.
    void replaceAll(List<Series> items) {
        // No transaction is opened here, so the two steps are atomic only if a subclass wraps them
        // in one.
        clear();
        insert(items);
    }

    abstract Single<List<Series>> getByCategory(String id);

    abstract Single<List<Series>> getAll();

    abstract Single<List<Series>> getRecent();

    abstract Single<List<Series>> getByName(String query);

    abstract void insert(List<Series> items);

}
