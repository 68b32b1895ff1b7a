// Stand-in for ExoPlayer's TrackGroupArray (minified c.c.a.a.j.G): only its length b, the number of track groups.
package c.c.a.a.j;

public final class G {

    public final int b;

    public G(int length) {
        b = length;
    }
}
