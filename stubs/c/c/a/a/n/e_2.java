// Stand-in for ExoPlayer's Assertions (minified c.c.a.a.n.e_2): checkNotNull.
package c.c.a.a.n;

public final class e_2 {

    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
