// Stand-in for ExoPlayer's AdaptiveTrackSelection (minified c.c.a.a.l.c_2): only its Factory c_3, which selects nothing.
package c.c.a.a.l;

public final class c_2 {

    public static final class c_3 {
    }
}
