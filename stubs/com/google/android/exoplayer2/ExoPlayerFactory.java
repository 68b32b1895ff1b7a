// Stand-in for ExoPlayer's ExoPlayerFactory: newSimpleInstance gives the stand-in player.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {

    public static SimpleExoPlayer newSimpleInstance(Context context, RenderersFactory renderersFactory, DefaultTrackSelector trackSelector) {
        // The renderers factory is passed on but ignored, so no renderer exists.
        return new SimpleExoPlayer(context, renderersFactory, trackSelector);
    }
}
