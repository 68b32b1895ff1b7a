// Stand-in for ExoPlayer's Assertions: checkNotNull.
package com.google.android.exoplayer2.util;

public final class Assertions {

    public static <T> T checkNotNull(T reference) {
        // Throws always, unlike ExoPlayer with its assertions off.
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
