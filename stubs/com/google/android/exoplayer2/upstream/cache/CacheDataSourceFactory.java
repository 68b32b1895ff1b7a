// Stand-in for ExoPlayer's CacheDataSourceFactory: keeps the cache, and its data sources are the upstream factory's, as nothing is cached here.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

public final class CacheDataSourceFactory implements DataSource.Factory {

    private final Cache cache;
    private final DataSource.Factory upstream;
    private final int flags;

    /** The cache-write sink factory and event listener are passed as null by the app, so they are plain Objects here. */
    public CacheDataSourceFactory(Cache cache, DataSource.Factory upstream, DataSource.Factory cacheReadDataSourceFactory, Object cacheWriteDataSinkFactory,
               int flags, Object eventListener) {
        // The cache-read factory and the flags go unused here, while ExoPlayer's factory reads
        // cached data through that factory as the flags allow.
        this.cache = cache;
        this.upstream = upstream;
        this.flags = flags;
    }

    @Override
    public DataSource createDataSource() {
        return upstream.createDataSource();
    }
}
