// Stand-in for ExoPlayer's MediaCodecRenderer (minified c.c.a.a.g.b_2): holds its DecoderInitializationException a_2.
package c.c.a.a.g;

public abstract class b_2 {

    /** DecoderInitializationException: a mime type, b secure decoder required, c_4 decoder name. */
    public static class a_2 extends Exception {
        public final String a;
        public final boolean b;
        public final String c_4;

        public a_2(Throwable cause, String mimeType, boolean secureDecoderRequired, String decoderName) {
            super(cause);
            a = mimeType;
            b = secureDecoderRequired;
            c_4 = decoderName;
        }
    }
}
