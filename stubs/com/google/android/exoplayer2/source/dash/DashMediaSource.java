// Stand-in for ExoPlayer's DashMediaSource and its Factory: a source of type 0 (DASH) that loads through its data source factory.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;

import c.c.a.a.j.u;
import c.c.a.a.m.n;

public final class DashMediaSource extends u {

    private DashMediaSource(Uri uri, n.a_2 dataSourceFactory) {
        super(uri, 0, dataSourceFactory);
    }

    public static final class Factory {
        private final n.a_2 dataSourceFactory;

        public Factory(n.a_2 dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public DashMediaSource createMediaSource(Uri uri) {
            return new DashMediaSource(uri, dataSourceFactory);
        }
    }
}
