// Stand-in for ExoPlayer's DownloadHelper (minified c.c.a.a.i.n): createMediaSource for a download request, by its type.
package c.c.a.a.i;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;

public final class n {

    public static MediaSource a(u downloadRequest, com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory) {
        switch (downloadRequest.b) {
            case "dash":
                return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(downloadRequest.c_4);
            case "hls":
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(downloadRequest.c_4);
            case "ss":
                return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(downloadRequest.c_4);
            default:
                return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(downloadRequest.c_4);
        }
    }
}
