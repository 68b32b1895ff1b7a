package com.rensavel.premium.utils;

import android.content.Context;
import android.net.Uri;

import c.c.a.a.i.j;
import c.c.a.a.i.o;
import c.c.a.a.i.q;
import c.c.a.a.i.r;
import c.c.a.a.i.u;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Log;

import com.google.android.exoplayer2.scheduler.c_2;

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
    private final DataSource.Factory database;
    private final o downloadIndex;

    private final CopyOnWriteArraySet<DownloadsChangedListener> listeners;
    private final HashMap<Uri, j> downloads;


    public DownloadTracker(
            Context context, DataSource.Factory database, q downloadManager) {
        this.context = context.getApplicationContext();
        this.database = database;
        listeners = new CopyOnWriteArraySet<>();
        downloads = new HashMap<>();
        downloadIndex = downloadManager.b();
        downloadManager.a(new TrackerListener());
        loadDownloads();
    }


    /**
     * Returns the {@link u} for the given {@code uri}, or null if it is unknown or has failed.
     */
    public u getDownloadRequest(Uri uri) {
        j download = downloads.get(uri);
        // state 4: failed
        return download != null && download.b != 4 ? download.a : null;
    }


    /**
     * Tracks media whose download state has changed.
     */
    private class TrackerListener implements q.c_2 {

        @Override
        public void a(q downloadManager) {
            r.a(this, downloadManager);
        }

        @Override
        public void a(q downloadManager, j download) {

            downloads.put(download.a.c_4, download);
            for (DownloadsChangedListener listener : listeners) {
                listener.onDownloadsChanged();
            }
        }

        @Override
        public void a(q downloadManager, c_2 requirements, int notMetRequirements) {
            r.a(this, downloadManager, requirements, notMetRequirements);
        }

        @Override
        public void b(q downloadManager) {
            r.b(this, downloadManager);
        }

        @Override
        public void b(q downloadManager, j download) {
            downloads.remove(download.a.c_4);
            for (DownloadsChangedListener listener : listeners) {
                listener.onDownloadsChanged();
            }
        }

    }

    private void loadDownloads() {
        try (c.c.a.a.i.l cursor = downloadIndex.a()) {
            while (cursor.moveToNext()) {
                j download = cursor.s();
                downloads.put(download.a.c_4, download);
            }
        } catch (IOException e) {
            Log.w("DownloadTracker", "Failed to query downloads", e);
        }
    }

}
