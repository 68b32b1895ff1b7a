// Stand-in for ExoPlayer's AdaptiveTrackSelection: only its Factory, which selects nothing.
package com.google.android.exoplayer2.trackselection;

public final class AdaptiveTrackSelection {

    public static final class Factory {
    }
}
