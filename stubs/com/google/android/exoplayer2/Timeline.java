// Stand-in for ExoPlayer's Timeline: only a type here.
package com.google.android.exoplayer2;

/**
 * Concrete and empty; ExoPlayer's is abstract.
 */
public class Timeline {
}
