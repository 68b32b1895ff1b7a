// Stand-in for ExoPlayer's DownloaderConstructorHelper (minified c.c.a.a.i.y): keeps the cache and upstream factory.
package c.c.a.a.i;

import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;

public final class y {

    private final Cache cache;
    private final HttpDataSource.Factory upstreamFactory;

    public y(Cache cache, HttpDataSource.Factory upstreamFactory) {
        this.cache = cache;
        this.upstreamFactory = upstreamFactory;
    }
}
