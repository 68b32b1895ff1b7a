/*
 * Mirrors ExoPlayer's download state in memory as a map from content URI to the latest Download.
 * The constructor fills the map from the manager's stored index and registers a TrackerListener.
 * That listener's change and removal callbacks update the map and then notify every
 * DownloadsChangedListener. getDownloadRequest answers from this map alone, without querying the
 * manager.
 */
package com.rensavel.premium.utils;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Log;

import com.google.android.exoplayer2.scheduler.Requirements;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class DownloadTracker {

    /**
     * Listens for changes in the tracked downloads.
     */
    public interface DownloadsChangedListener {

        /**
         * Called when the tracked downloads changed.
         */
        void onDownloadsChanged();

    }
    private final Context context;
    private final DataSource.Factory dataSourceFactory;
    private final DownloadIndex downloadIndex;

    /**
     * Copy-on-write, so a listener can be added or removed while the callbacks below are iterating
     * without breaking the loop.
     */
    private final CopyOnWriteArraySet<DownloadsChangedListener> listeners;
    /**
     * Keyed by request URI, so it holds at most one entry per URI: the one most recently reported.
     */
    private final HashMap<Uri, Download> downloads;


    public DownloadTracker(
            Context context, DataSource.Factory dataSourceFactory, DownloadManager downloadManager) {
        // Keeps the application context, so the tracker never holds on to a short-lived context
        // that was passed in.
        this.context = context.getApplicationContext();
        this.dataSourceFactory = dataSourceFactory;
        listeners = new CopyOnWriteArraySet<>();
        downloads = new HashMap<>();
        downloadIndex = downloadManager.getDownloadIndex();
        downloadManager.addListener(new TrackerListener());
        // Seeds the map with downloads already stored in the index, so lookups have answers before
        // any new manager event arrives.
        loadDownloads();
    }


    /**
     * Returns the {@link DownloadRequest} for the given {@code uri}, or null if it is unknown or has failed.
     */
    public DownloadRequest getDownloadRequest(Uri uri) {
        Download download = downloads.get(uri);
        // state 4: failed
        return download != null && download.state != 4 ? download.request : null;
    }


    /**
     * Tracks media whose download state has changed.
     */
    private class TrackerListener implements DownloadManager.Listener {

        @Override
        public void onInitialized(DownloadManager downloadManager) {
            // This and the other bare callbacks only forward to the interface defaults; the
            // tracker keeps no state for them.
            DownloadManager.Listener.super.onInitialized(downloadManager);
        }

        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download download) {

            // The map is updated before listeners are notified, so a listener that calls
            // getDownloadRequest sees the new state.
            downloads.put(download.request.uri, download);
            for (DownloadsChangedListener listener : listeners) {
                listener.onDownloadsChanged();
            }
        }

        @Override
        public void onRequirementsStateChanged(DownloadManager downloadManager, Requirements requirements, int notMetRequirements) {
            DownloadManager.Listener.super.onRequirementsStateChanged(downloadManager, requirements, notMetRequirements);
        }

        @Override
        public void onIdle(DownloadManager downloadManager) {
            DownloadManager.Listener.super.onIdle(downloadManager);
        }

        @Override
        public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
            // Removal drops the entry, after which getDownloadRequest returns null for that URI.
            downloads.remove(download.request.uri);
            for (DownloadsChangedListener listener : listeners) {
                listener.onDownloadsChanged();
            }
        }

    }

    private void loadDownloads() {
        // Try-with-resources closes the cursor on both paths. If reading fails part-way, the error
        // is only logged and the entries read so far stay in the map.
        try (DownloadCursor cursor = downloadIndex.getDownloads()) {
            while (cursor.moveToNext()) {
                Download download = cursor.getDownload();
                downloads.put(download.request.uri, download);
            }
        } catch (IOException e) {
            Log.w("DownloadTracker", "Failed to query downloads", e);
        }
    }

}
