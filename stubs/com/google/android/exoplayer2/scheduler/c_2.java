// Stand-in for ExoPlayer's Requirements (minified com.google.android.exoplayer2.scheduler.c_2): only a type here.
package com.google.android.exoplayer2.scheduler;

public final class c_2 {
}
