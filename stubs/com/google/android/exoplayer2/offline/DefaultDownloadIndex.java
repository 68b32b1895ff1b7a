// Stand-in for ExoPlayer's DefaultDownloadIndex: kept in memory, empty until the download manager adds to it.
package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.database.DatabaseProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DefaultDownloadIndex implements DownloadIndex {

    private final Map<String, Download> downloads = new LinkedHashMap<>();

    /**
     * The provider is ignored and downloads live only in memory, while ExoPlayer's index stores
     * them in that database.
     */
    public DefaultDownloadIndex(DatabaseProvider databaseProvider) {
    }

    @Override
    public synchronized DownloadCursor getDownloads() {
        List<Download> snapshot = new ArrayList<>(downloads.values());
        return new DownloadCursor() {
            private int position = -1;

            @Override
            public boolean moveToNext() {
                return ++position < snapshot.size();
            }

            @Override
            public Download getDownload() {
                return snapshot.get(position);
            }

            @Override
            public void close() {
            }
        };
    }

    synchronized void put(Download download) {
        downloads.put(download.request.id, download);
    }

    synchronized List<Download> all() {
        return new ArrayList<>(downloads.values());
    }
}
