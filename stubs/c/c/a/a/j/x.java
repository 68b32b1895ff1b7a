// Stand-in for ExoPlayer's ProgressiveMediaSource (minified c.c.a.a.j.x) and its Factory a_2: a source of type 3 that loads through its data source factory.
package c.c.a.a.j;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

public final class x extends u {

    x(Uri uri, DataSource.Factory dataSourceFactory) {
        super(uri, 3, dataSourceFactory);
    }

    public static final class a_2 {
        private final DataSource.Factory dataSourceFactory;

        public a_2(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /** createMediaSource. */
        public x a(Uri uri) {
            return new x(uri, dataSourceFactory);
        }
    }
}
