// Stand-in for ExoPlayer's MediaCodecUtil (minified c.c.a.a.g.f_2): holds its DecoderQueryException b_2.
package c.c.a.a.g;

public final class f_2 {

    public static class b_2 extends Exception {
    }
}
