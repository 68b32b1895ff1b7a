// Stand-in for ExoPlayer's CacheDataSourceFactory (minified c.c.a.a.m.a.f_2): keeps the cache, and its data sources are the upstream factory's, as nothing is cached here.
package c.c.a.a.m.a;

import c.c.a.a.m.n;

public final class f_2 implements n.a_2 {

    private final b_2 cache;
    private final n.a_2 upstream;
    private final int flags;

    /** The cache-write sink factory and event listener are passed as null by the app, so they are plain Objects here. */
    public f_2(b_2 cache, n.a_2 upstream, n.a_2 cacheReadDataSourceFactory, Object cacheWriteDataSinkFactory,
               int flags, Object eventListener) {
        this.cache = cache;
        this.upstream = upstream;
        this.flags = flags;
    }

    @Override
    public n createDataSource() {
        return upstream.createDataSource();
    }
}
