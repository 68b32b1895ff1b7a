// Stand-in for ExoPlayer's ExoPlaybackException: its type (0 source, 1 renderer) and its cause.
package com.google.android.exoplayer2;

import java.io.IOException;

public final class ExoPlaybackException extends Exception {

    public final int type;

    /**
     * Public here; ExoPlayer builds these through static factories such as createForSource.
     */
    public ExoPlaybackException(int type, Throwable cause) {
        super(cause);
        this.type = type;
    }

    /** The renderer exception; only for type 1. */
    public Exception getRendererException() {
        if (type != 1) {
            throw new IllegalStateException();
        }
        return (Exception) getCause();
    }

    /** The source exception; only for type 0. */
    public IOException getSourceException() {
        if (type != 0) {
            throw new IllegalStateException();
        }
        return (IOException) getCause();
    }
}
