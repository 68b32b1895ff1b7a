// Stand-in for ExoPlayer's DownloadManager (minified c.c.a.a.i.q): keeps the download index and listeners, downloads nothing.
package c.c.a.a.i;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class q {

    private final h_2 downloadIndex;
    private final CopyOnWriteArrayList<c_2> listeners = new CopyOnWriteArrayList<>();

    public q(Context context, h_2 downloadIndex, i downloaderFactory) {
        this.downloadIndex = downloadIndex;
    }

    /** getDownloadIndex. */
    public o b() {
        return downloadIndex;
    }

    /** addListener. */
    public void a(c_2 listener) {
        listeners.add(listener);
    }

    public void removeListener(c_2 listener) {
        listeners.remove(listener);
    }

    public List<j> getCurrentDownloads() {
        return downloadIndex.all();
    }

    /** Stores the request as a queued download (state 0), which stays queued as nothing is fetched. */
    public void addDownload(u request) {
        j download = new j(request, 0);
        downloadIndex.put(download);
        for (c_2 listener : listeners) {
            listener.a(this, download);
        }
    }

    /** Listener: a(q) initialized, a(q, j) download changed, a(q, c_2, int) requirements, b(q) idle, b(q, j) removed. */
    public interface c_2 {
        default void a(q downloadManager) {
        }

        default void a(q downloadManager, j download) {
        }

        default void a(q downloadManager, com.google.android.exoplayer2.scheduler.c_2 requirements, int notMetRequirements) {
        }

        default void b(q downloadManager) {
        }

        default void b(q downloadManager, j download) {
        }
    }
}
