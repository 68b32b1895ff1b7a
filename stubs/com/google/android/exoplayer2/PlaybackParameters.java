// Stand-in for ExoPlayer's PlaybackParameters: only a type here.
package com.google.android.exoplayer2;

/**
 * No speed or pitch, unlike ExoPlayer's.
 */
public class PlaybackParameters {
}
