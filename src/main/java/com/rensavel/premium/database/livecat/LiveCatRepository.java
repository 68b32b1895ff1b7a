/*
 * Passes live category reads and writes straight to a LiveCatDao; saveAll uses replaceAll, so
 * categories missing from the list are deleted.
 */
package com.rensavel.premium.database.livecat;

import com.rensavel.premium.model.LiveCategory;

import io.reactivex.Single;

import java.util.List;

public class LiveCatRepository implements LiveCatSource {

    private final LiveCatDao dao;

    public LiveCatRepository(LiveCatDao dao)
    {
        this.dao = dao;
    }

    public Single<List<LiveCategory>> getAll()
    {
        return dao.getAll();
    }

    public void save(LiveCategory category)
    {
        dao.insert(category);
    }

    public void saveAll(List<LiveCategory> categories)
    {
        dao.replaceAll(categories);
    }
}
