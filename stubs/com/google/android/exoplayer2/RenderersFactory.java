// Stand-in for ExoPlayer's RenderersFactory: only a type here.
package com.google.android.exoplayer2;

/**
 * Lacks ExoPlayer's createRenderers.
 */
public interface RenderersFactory {
}
