// Stand-in for ExoPlayer's TrackSelectionArray: only a type here.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
