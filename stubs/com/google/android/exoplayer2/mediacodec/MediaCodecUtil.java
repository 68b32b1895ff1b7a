// Stand-in for ExoPlayer's MediaCodecUtil: holds its DecoderQueryException.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecUtil {

    /**
     * Has no cause, unlike ExoPlayer's.
     */
    public static class DecoderQueryException extends Exception {
    }
}
