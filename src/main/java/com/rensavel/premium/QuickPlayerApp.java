/*
 * Application subclass that holds process-wide ExoPlayer download state and starts Dagger
 * injection. `onCreate` records the singleton, builds the user agent and runs the
 * `DaggerAppComponent` injection. The download directory, database provider and `SimpleCache` are
 * created lazily on first use. `DownloadManager` and `DownloadTracker` are created together in
 * `initManagers` the first time `getActionManager` or `getDownloadTracker` is called. The HTTP
 * factories read `userAgent`, so they depend on `onCreate` having run first.
 */
package com.rensavel.premium;

import android.app.Activity;
import android.app.Application;

import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.offline.ActionFileUpgradeUtil;
import com.google.android.exoplayer2.offline.DefaultDownloadIndex;
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloaderConstructorHelper;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.DefaultRenderersFactory;

import com.rensavel.premium.di.AppComponent;
import com.rensavel.premium.di.DaggerAppComponent;
import com.rensavel.premium.injection.DatabaseModule;
import com.rensavel.premium.utils.DownloadTracker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import java.io.File;
import java.io.IOException;

public class QuickPlayerApp extends Application implements HasActivityInjector {

    /**
     * Not assigned anywhere in this class; `activityInjector()` returns it exactly as it stands.
     */
    DispatchingAndroidInjector<Activity> activityInjector;
    /**
     * Set in `onCreate` and read by `buildHttpDataSourceFactory`; it is null before `onCreate`
     * runs.
     */
    protected String userAgent;

    private DownloadManager downloadManager;
    private DownloadTracker downloadTracker;
    private Cache downloadCache;
    /**
     * Set in `onCreate`, so `getInstance` returns null if it is called earlier.
     */
    private static QuickPlayerApp instance;
    private DatabaseProvider databaseProvider;
    private File cacheDir;

    /**
     * Cache hits are read through `FileDataSourceFactory`, and misses go to `upstreamFactory`.
     * Because the write sink factory is null, data fetched from upstream is not written back into
     * the cache.
     */
    protected static CacheDataSourceFactory createDataSourceFactory(DataSource.Factory upstreamFactory, Cache cache) {
        return new CacheDataSourceFactory(
                cache,
                upstreamFactory,
                new FileDataSourceFactory(),
                null,
                2,
                null);
    }

    private void upgradeActionFile(String fileName, DefaultDownloadIndex downloadIndex, boolean addNewDownloads) {
        try {
            // The old action file is looked for inside the download directory and merged into
            // `downloadIndex`. An `IOException` is only logged, so `initManagers` carries on
            // building the managers.
            ActionFileUpgradeUtil.upgradeAndDelete(new File(getDownloadDirectory(), fileName), null, downloadIndex, true, addNewDownloads);
        } catch (IOException e) {
            Log.e("Application", "Failed to upgrade action file: " + fileName, e);
        }
    }

    public static QuickPlayerApp getInstance() {
        return instance;
    }

    private DatabaseProvider getDatabaseProvider() {
        // Lazy and unsynchronized itself. Its callers `initManagers` and `getDownloadCache` are
        // both synchronized on this object, so those calls create at most one provider.
        if (databaseProvider == null) {
            databaseProvider = new ExoDatabaseProvider(this);
        }
        return databaseProvider;
    }

    // External files directory, falling back to internal storage when it is unavailable.
    private File getDownloadDirectory() {
        // The directory is chosen once and cached in `cacheDir`. Later calls keep the same choice
        // even if external storage becomes available or disappears.
        if (cacheDir == null) {
            cacheDir = getExternalFilesDir(null);
            if (cacheDir == null) {
                cacheDir = getFilesDir();
            }
        }
        return cacheDir;
    }

    /**
     * Synchronized and guarded by the null check, so both managers are built once. "actions" is
     * upgraded before "tracked_actions" into the same action file, and downloadTracker shares that
     * downloadManager.
     */
    private synchronized void initManagers() {
        if (downloadManager == null) {
            DefaultDownloadIndex downloadIndex = new DefaultDownloadIndex(getDatabaseProvider());
            upgradeActionFile("actions", downloadIndex, false);
            upgradeActionFile("tracked_actions", downloadIndex, true);
            // The downloader writes into the same cache returned by `getDownloadCache`, which is
            // also the cache that `createHttpDataSourceFactory` reads from.
            DownloaderConstructorHelper downloaderConstructorHelper = new DownloaderConstructorHelper(getDownloadCache(), buildHttpDataSourceFactory());
            downloadManager = new DownloadManager(this, downloadIndex, new DefaultDownloaderFactory(downloaderConstructorHelper));
            // The tracker receives a cache-backed factory plus this manager, so it observes the
            // same downloads that the manager runs.
            downloadTracker = new DownloadTracker(this, createHttpDataSourceFactory(), downloadManager);
        }
    }

    public RenderersFactory buildRenderersFactory(boolean preferExtensionDecoders) {
        // `usesHardwareDecoding` returns true here, so the mode is 2 when
        // `preferExtensionDecoders` is true and 1 when it is false. The 0 branch is not reached in
        // this class.
        int extensionRendererMode =
                usesHardwareDecoding()
                        ? preferExtensionDecoders ? 2 : 1
                        : 0;
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        renderersFactory.setExtensionRendererMode(extensionRendererMode);
        return renderersFactory;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    public DataSource.Factory createHttpDataSourceFactory() {
        // Each call builds new factory objects, but all of them share the single download cache.
        // `DefaultDataSourceFactory` sends network URIs to the HTTP factory.
        return createDataSourceFactory(new DefaultDataSourceFactory(this, buildHttpDataSourceFactory()), getDownloadCache());
    }

    public HttpDataSource.Factory buildHttpDataSourceFactory() {
        return new DefaultHttpDataSourceFactory(userAgent);
    }

    /**
     * Synchronized, so concurrent first calls build only one `SimpleCache` over the "downloads"
     * folder. `NoOpCacheEvictor` never removes content on its own.
     */
    protected synchronized Cache getDownloadCache() {
        if (downloadCache == null) {
            File downloadContentDirectory = new File(getDownloadDirectory(), "downloads");
            downloadCache = new SimpleCache(downloadContentDirectory, new NoOpCacheEvictor(), getDatabaseProvider());
        }
        return downloadCache;
    }

    public DownloadManager getActionManager() {
        // The first call may upgrade action files and open the database on the calling thread;
        // later calls only return the stored manager.
        initManagers();
        return downloadManager;
    }

    public DownloadTracker getDownloadTracker() {
        initManagers();
        return downloadTracker;
    }

    /**
     * Fixed to true here, which limits `buildRenderersFactory` to modes 1 and 2.
     */
    public boolean usesHardwareDecoding() {
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // `instance` and `userAgent` are set before the component is built, so any code reached
        // during injection already sees them.
        instance = this;
        userAgent = Util.getUserAgent(this, "apx2");

        // The application and a new `DatabaseModule` are given to the builder before `build()`,
        // and the built component then injects this object.
        AppComponent.Builder builder = DaggerAppComponent.builder();
        builder.application(this);
        builder.module(new DatabaseModule());
        builder.build().inject(this);
    }

}
