/*
 * Declares storage operations for Channel rows, plus one composite write built from two of them.
 */
package com.rensavel.premium.database.live;

import com.rensavel.premium.model.Channel;

import io.reactivex.Single;

import java.util.List;

public abstract class LiveDao {

    /**
     * Deletes before inserting, so afterwards the table holds only the given list. An empty list
     * leaves the table empty.
     */
    void replaceAll(List<Channel> streams) {
        deleteAll();
        insertAll(streams);
    }

    abstract void insertAll(List<Channel> streams);

    abstract void insert(Channel streams);

    abstract Single<List<Channel>> getAllStreams();

    abstract Single<List<Channel>> getByCategoryId(String categoryId);

    abstract Single<List<Channel>> getByStreamType(String streamType);

    abstract Single<List<Channel>> getStreamsSorted();

    abstract void deleteAll();

}
