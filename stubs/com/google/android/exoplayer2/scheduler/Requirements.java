// Stand-in for ExoPlayer's Requirements: only a type here.
package com.google.android.exoplayer2.scheduler;

public final class Requirements {
}
