// Stand-in for ExoPlayer's Download (minified c.c.a.a.i.j): request a and state b (0 queued, 3 completed, 4 failed).
package c.c.a.a.i;

public final class j {

    public final u a;
    public final int b;

    public j(u request, int state) {
        a = request;
        b = state;
    }
}
