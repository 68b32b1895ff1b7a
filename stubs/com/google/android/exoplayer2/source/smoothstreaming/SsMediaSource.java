// Stand-in for ExoPlayer's SsMediaSource and its Factory: a source of type 1 (SmoothStreaming) that loads through its data source factory.
package com.google.android.exoplayer2.source.smoothstreaming;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class SsMediaSource extends MediaSource {

    private SsMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        super(uri, 1, dataSourceFactory);
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public SsMediaSource createMediaSource(Uri uri) {
            return new SsMediaSource(uri, dataSourceFactory);
        }
    }
}
