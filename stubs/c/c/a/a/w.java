// Stand-in for ExoPlayer's ExoPlaybackException (minified c.c.a.a.w): type a (0 source, 1 renderer) and its cause.
package c.c.a.a;

import java.io.IOException;

public final class w extends Exception {

    public final int a;

    public w(int type, Throwable cause) {
        super(cause);
        a = type;
    }

    /** The renderer exception; only for type 1. */
    public Exception a() {
        if (a != 1) {
            throw new IllegalStateException();
        }
        return (Exception) getCause();
    }

    /** The source exception; only for type 0. */
    public IOException b() {
        if (a != 0) {
            throw new IllegalStateException();
        }
        return (IOException) getCause();
    }
}
