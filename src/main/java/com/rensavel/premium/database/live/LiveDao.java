package com.rensavel.premium.database.live;

import com.rensavel.premium.model.Channel;

import e.a.v;

import java.util.List;

public abstract class LiveDao {

    /**
     * Deleting must come first, or it would wipe the rows just inserted. An empty list leaves the
     * table empty.
     */
    void replaceAll(List<Channel> streams) {
        deleteAll();
        insertAll(streams);
    }

    abstract void insertAll(List<Channel> streams);

    abstract void insert(Channel streams);

    abstract v<List<Channel>> getAllStreams();

    abstract v<List<Channel>> getByCategoryId(String categoryId);

    abstract v<List<Channel>> getByStreamType(String streamType);

    abstract v<List<Channel>> getStreamsSorted();

    abstract void deleteAll();

}
