// Stand-in for ExoPlayer's SimpleExoPlayer (minified c.c.a.a.ba): plays nothing, keeps the state the app reads back.
package c.c.a.a;

import android.content.Context;

import c.c.a.a.j.u;
import c.c.a.a.l.g_2;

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

    /** prepare: keeps the source and starts buffering from position 0; nothing is loaded. */
    public void a(u mediaSource) {
        this.mediaSource = mediaSource;
        playbackError = null;
        position = 0;
        playbackState = 2;
        for (Q.b_2 listener : listeners) {
            listener.a(playWhenReady, playbackState);
        }
    }

    /** release. */
    public void x() {
        listeners.clear();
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

    /** Stand-in only: the loaded source's tracks, as a real player maps them before it turns ready. */
    public void reportTracks(c.c.a.a.l.k.a_2 mappedTrackInfo) {
        trackSelector.setMappedTrackInfo(mappedTrackInfo);
        playbackState = 3;
        for (Q.b_2 listener : listeners) {
            listener.a(playWhenReady, playbackState);
        }
    }

    /** Stand-in only: fails playback as a real player does on a load or decoder error. */
    public void reportError(w error) {
        playbackError = error;
        playbackState = 1;
        for (Q.b_2 listener : listeners) {
            listener.a(playWhenReady, playbackState);
            listener.a(error);
        }
    }
}
