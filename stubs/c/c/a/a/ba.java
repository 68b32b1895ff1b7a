// Stand-in for ExoPlayer's SimpleExoPlayer (minified c.c.a.a.ba): prepare loads the source off the main thread (its data source opens the stream, MediaTracks reads the tracks it declares) and reports on the main looper: ready (state 3) with the tracks mapped in the track selector, or a source error (type 0). Nothing is decoded or played.
package c.c.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.a.a.j.u;
import c.c.a.a.l.g_2;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public class ba implements Q {

    private final CopyOnWriteArrayList<Q.b_2> listeners = new CopyOnWriteArrayList<>();
    private final g_2 trackSelector;
    private boolean playWhenReady;
    private int playbackState = 1;
    private int videoScalingMode;
    private long position;
    private u mediaSource;
    private w playbackError;

    ba(Context context, Y renderersFactory, g_2 trackSelector) {
        this.trackSelector = trackSelector;
    }

    /** addListener. */
    @Override
    public void a(Q.b_2 listener) {
        listeners.add(listener);
    }

    /** setPlayWhenReady. */
    @Override
    public void b(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            for (Q.b_2 listener : listeners) {
                listener.a(playWhenReady, playbackState);
            }
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** setVideoScalingMode (1 = scale to fit); the code's c(1) could also be setRepeatMode, which it is not taken for. */
    public void c(int mode) {
        videoScalingMode = mode;
    }

    /** prepare: buffers from position 0 while the source loads on its own thread, as ExoPlayer's loader does. */
    public void a(u mediaSource) {
        this.mediaSource = mediaSource;
        playbackError = null;
        position = 0;
        playbackState = 2;
        for (Q.b_2 listener : listeners) {
            listener.a(playWhenReady, playbackState);
        }
        Handler main = new Handler(Looper.getMainLooper());
        Thread loader = new Thread(() -> {
            try {
                c.c.a.a.l.k.a_2 tracks = mediaSource.load();
                main.post(() -> {
                    if (this.mediaSource == mediaSource) {
                        trackSelector.setMappedTrackInfo(tracks);
                        playbackState = 3;
                        for (Q.b_2 listener : listeners) {
                            listener.a(playWhenReady, playbackState);
                        }
                    }
                });
            } catch (IOException e) {
                main.post(() -> {
                    if (this.mediaSource == mediaSource) {
                        reportError(new w(0, e));
                    }
                });
            }
        }, "ExoPlayer:Loader");
        loader.setDaemon(true);
        loader.start();
    }

    /** release: a load still under way reports to no one. */
    public void x() {
        listeners.clear();
        mediaSource = null;
        playbackState = 1;
    }

    /** seekTo in the current window. */
    @Override
    public void a(long positionMs) {
        position = positionMs;
        for (Q.b_2 listener : listeners) {
            listener.b(1);
            listener.a();
        }
    }

    @Override
    public long getCurrentPosition() {
        return position;
    }

    /** The content position, which is the current position (no ads here). */
    public long j() {
        return position;
    }

    /** getPlaybackError. */
    public w e() {
        return playbackError;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    /** Stand-in only: the prepared source, which a real player does not hand back. */
    public u getMediaSource() {
        return mediaSource;
    }

    /** Stand-in only: the track selector, which a real player keeps to itself. */
    public g_2 getTrackSelector() {
        return trackSelector;
    }

    /** Fails playback as a real player does on a load error; stand-in only for a decoder error, as no renderer is here. */
    public void reportError(w error) {
        playbackError = error;
        playbackState = 1;
        for (Q.b_2 listener : listeners) {
            listener.a(playWhenReady, playbackState);
            listener.a(error);
        }
    }
}
