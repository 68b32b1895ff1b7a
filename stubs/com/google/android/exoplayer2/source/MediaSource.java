// Stand-in for ExoPlayer's MediaSource: keeps its Uri, type (0 DASH, 1 SmoothStreaming, 2 HLS, 3 progressive) and data source factory; load() opens the Uri through that factory and reads the tracks the media declares (MediaTracks).
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;
import java.io.InputStream;

public class MediaSource {

    private final Uri uri;
    private final int type;
    private final DataSource.Factory dataSourceFactory;

    protected MediaSource(Uri uri, int type, DataSource.Factory dataSourceFactory) {
        this.uri = uri;
        this.type = type;
        this.dataSourceFactory = dataSourceFactory;
    }

    public Uri getUri() {
        return uri;
    }

    public int getType() {
        return type;
    }

    /** Stand-in only: what preparing a real source does before the player turns ready; call it off the main thread. */
    public MappingTrackSelector.MappedTrackInfo load() throws IOException {
        // A DASH or SmoothStreaming manifest is XML, which MediaTracks rejects with an
        // IOException; ExoPlayer's sources parse those manifests.
        try (InputStream in = dataSourceFactory.createDataSource().open(uri)) {
            return MediaTracks.read(in);
        }
    }
}
