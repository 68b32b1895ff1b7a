// Stand-in for ExoPlayer's Cache: only a type here.
package com.google.android.exoplayer2.upstream.cache;

public interface Cache {
}
