// Stand-in for ExoPlayer's DefaultDownloadIndex (minified c.c.a.a.i.h_2): kept in memory, empty until the download manager adds to it.
package c.c.a.a.i;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class h_2 implements o {

    private final Map<String, j> downloads = new LinkedHashMap<>();

    public h_2(com.google.android.exoplayer2.database.DatabaseProvider databaseProvider) {
    }

    @Override
    public synchronized l a() {
        List<j> snapshot = new ArrayList<>(downloads.values());
        return new l() {
            private int position = -1;

            @Override
            public boolean moveToNext() {
                return ++position < snapshot.size();
            }

            @Override
            public j s() {
                return snapshot.get(position);
            }

            @Override
            public void close() {
            }
        };
    }

    synchronized void put(j download) {
        downloads.put(download.a.a, download);
    }

    synchronized List<j> all() {
        return new ArrayList<>(downloads.values());
    }
}
