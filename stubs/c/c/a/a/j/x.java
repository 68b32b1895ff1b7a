// Stand-in for ExoPlayer's ProgressiveMediaSource (minified c.c.a.a.j.x) and its Factory a_2: a source of type 3 that loads through its data source factory.
package c.c.a.a.j;

import android.net.Uri;

import c.c.a.a.m.n;

public final class x extends u {

    x(Uri uri, n.a_2 dataSourceFactory) {
        super(uri, 3, dataSourceFactory);
    }

    public static final class a_2 {
        private final n.a_2 dataSourceFactory;

        public a_2(n.a_2 dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /** createMediaSource. */
        public x a(Uri uri) {
            return new x(uri, dataSourceFactory);
        }
    }
}
