/*
 * Declares live category storage; LiveCatDaoImpl runs replaceAll's delete and insert in one
 * transaction.
 */
package com.rensavel.premium.database.livecat;

import com.rensavel.premium.model.LiveCategory;

import io.reactivex.Single;

import java.util.List;

public abstract class LiveCatDao {
    abstract void insertAll(List<LiveCategory> categories);

    abstract Single<List<LiveCategory>> getAll();

    abstract void deleteAll();

    /**
     * Delete must come first, or it would wipe the new rows.
     */
    void replaceAll(List<LiveCategory> list) {
        deleteAll();
        insertAll(list);
    }

    abstract void insert(LiveCategory category);

}
