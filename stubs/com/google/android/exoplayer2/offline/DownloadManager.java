// Stand-in for ExoPlayer's DownloadManager: keeps the download index and listeners, downloads nothing.
package com.google.android.exoplayer2.offline;

import android.content.Context;

import com.google.android.exoplayer2.scheduler.Requirements;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DownloadManager {

    private final DefaultDownloadIndex downloadIndex;
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public DownloadManager(Context context, DefaultDownloadIndex downloadIndex, DefaultDownloaderFactory downloaderFactory) {
        this.downloadIndex = downloadIndex;
    }

    public DownloadIndex getDownloadIndex() {
        return downloadIndex;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public List<Download> getCurrentDownloads() {
        return downloadIndex.all();
    }

    /** Stores the request as a queued download (state 0), which stays queued as nothing is fetched. */
    public void addDownload(DownloadRequest request) {
        Download download = new Download(request, 0);
        downloadIndex.put(download);
        // Listeners hear the change at once on the calling thread; ExoPlayer's manager reports it
        // later, from its application looper.
        for (Listener listener : listeners) {
            listener.onDownloadChanged(this, download);
        }
    }

    /**
     * onInitialized, onIdle, onRequirementsStateChanged and onDownloadRemoved are never called
     * here, though ExoPlayer's manager calls them.
     */
    public interface Listener {
        default void onInitialized(DownloadManager downloadManager) {
        }

        default void onDownloadChanged(DownloadManager downloadManager, Download download) {
        }

        default void onRequirementsStateChanged(DownloadManager downloadManager, Requirements requirements, int notMetRequirements) {
        }

        default void onIdle(DownloadManager downloadManager) {
        }

        default void onDownloadRemoved(DownloadManager downloadManager, Download download) {
        }
    }
}
