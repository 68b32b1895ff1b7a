// Stand-in for ExoPlayer's SimpleExoPlayer: prepare loads the source off the main thread (its data source opens the stream, MediaTracks reads the tracks it declares) and reports on the main looper: ready (state 3) with the tracks mapped in the track selector, or a source error (type 0). Nothing is decoded or played.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {

    private final CopyOnWriteArrayList<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final DefaultTrackSelector trackSelector;
    private boolean playWhenReady;
    private int playbackState = 1;
    private int videoScalingMode;
    private long position;
    private MediaSource mediaSource;
    private ExoPlaybackException playbackError;

    /**
     * Unlike ExoPlayer, context and renderersFactory are ignored and no renderer is built.
     */
    SimpleExoPlayer(Context context, RenderersFactory renderersFactory, DefaultTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            for (Player.EventListener listener : listeners) {
                listener.onPlayerStateChanged(playWhenReady, playbackState);
            }
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** 1 = scale to fit. */
    public void setVideoScalingMode(int mode) {
        // Only stored; with no video output here nothing is scaled.
        videoScalingMode = mode;
    }

    /** Buffers from position 0 while the source loads on its own thread, as ExoPlayer's loader does. */
    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        playbackError = null;
        position = 0;
        playbackState = 2;
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
        Handler main = new Handler(Looper.getMainLooper());
        Thread loader = new Thread(() -> {
            try {
                MappingTrackSelector.MappedTrackInfo tracks = mediaSource.load();
                main.post(() -> {
                    if (this.mediaSource == mediaSource) {
                        trackSelector.setMappedTrackInfo(tracks);
                        // Unlike ExoPlayer, no onTimelineChanged, onTracksChanged or
                        // onLoadingChanged is sent, so listeners learn of readiness only through
                        // onPlayerStateChanged.
                        playbackState = 3;
                        for (Player.EventListener listener : listeners) {
                            listener.onPlayerStateChanged(playWhenReady, playbackState);
                        }
                    }
                });
            } catch (IOException e) {
                main.post(() -> {
                    if (this.mediaSource == mediaSource) {
                        reportError(new ExoPlaybackException(0, e));
                    }
                });
            }
        }, "ExoPlayer:Loader");
        loader.setDaemon(true);
        loader.start();
    }

    /** A load still under way reports to no one. */
    public void release() {
        listeners.clear();
        mediaSource = null;
        playbackState = 1;
    }

    /** Seeks in the current window. */
    @Override
    public void seekTo(long positionMs) {
        // The position is set at once and, unlike ExoPlayer, never advances while playing, so
        // getCurrentPosition stays at the last seek, or 0 after prepare.
        position = positionMs;
        for (Player.EventListener listener : listeners) {
            listener.onPositionDiscontinuity(1);
            listener.onSeekProcessed();
        }
    }

    @Override
    public long getCurrentPosition() {
        return position;
    }

    /** The content position, which is the current position (no ads here). */
    public long getContentPosition() {
        return position;
    }

    public ExoPlaybackException getPlaybackError() {
        return playbackError;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    /** Stand-in only: the prepared source, which a real player does not hand back. */
    public MediaSource getMediaSource() {
        return mediaSource;
    }

    /** Stand-in only: the track selector, which a real player keeps to itself. */
    public DefaultTrackSelector getTrackSelector() {
        return trackSelector;
    }

    /** Fails playback as a real player does on a load error; stand-in only for a decoder error, as no renderer is here. */
    public void reportError(ExoPlaybackException error) {
        playbackError = error;
        playbackState = 1;
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
            listener.onPlayerError(error);
        }
    }
}
