// Stand-in for ExoPlayer's SimpleCache: keeps its folder, caches nothing.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.database.DatabaseProvider;

import java.io.File;

public final class SimpleCache implements Cache {

    private final File cacheDir;

    public SimpleCache(File cacheDir, NoOpCacheEvictor evictor, DatabaseProvider databaseProvider) {
        // ExoPlayer's SimpleCache throws when another instance already uses the folder; no such
        // check is made here.
        this.cacheDir = cacheDir;
    }
}
