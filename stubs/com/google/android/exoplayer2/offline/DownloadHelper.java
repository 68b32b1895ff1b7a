// Stand-in for ExoPlayer's DownloadHelper: createMediaSource for a download request, by its type.
package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class DownloadHelper {

    public static MediaSource createMediaSource(DownloadRequest downloadRequest, DataSource.Factory dataSourceFactory) {
        switch (downloadRequest.type) {
            case "dash":
                return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(downloadRequest.uri);
            case "hls":
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(downloadRequest.uri);
            case "ss":
                return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(downloadRequest.uri);
            // Any other type falls back to progressive here, while ExoPlayer's helper throws
            // IllegalStateException for an unsupported type.
            default:
                return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(downloadRequest.uri);
        }
    }
}
