// Stand-in for ExoPlayer's MediaCodecRenderer: holds its DecoderInitializationException.
package com.google.android.exoplayer2.mediacodec;

public abstract class MediaCodecRenderer {

    /** DecoderInitializationException: mime type, secure decoder required, decoder name. */
    public static class DecoderInitializationException extends Exception {
        public final String mimeType;
        public final boolean secureDecoderRequired;
        public final String decoderName;

        /**
         * Lacks ExoPlayer's diagnosticInfo field; ExoPlayer's constructors take a Format instead.
         */
        public DecoderInitializationException(Throwable cause, String mimeType, boolean secureDecoderRequired, String decoderName) {
            super(cause);
            this.mimeType = mimeType;
            this.secureDecoderRequired = secureDecoderRequired;
            this.decoderName = decoderName;
        }
    }
}
