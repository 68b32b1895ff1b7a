// Stand-in for ExoPlayer's DownloaderConstructorHelper (minified c.c.a.a.i.y): keeps the cache and upstream factory.
package c.c.a.a.i;

import c.c.a.a.m.D;
import c.c.a.a.m.a.b_2;

public final class y {

    private final b_2 cache;
    private final D.b_2 upstreamFactory;

    public y(b_2 cache, D.b_2 upstreamFactory) {
        this.cache = cache;
        this.upstreamFactory = upstreamFactory;
    }
}
