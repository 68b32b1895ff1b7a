// Stand-in for ExoPlayer's Player.EventListener default bodies (minified c.c.a.a.S, the desugared $-CC class): each does nothing.
package c.c.a.a;

public final class S {

    public static void a(Q.b_2 listener) {
    }

    public static void b(Q.b_2 listener, int repeatMode) {
    }

    public static void a(Q.b_2 listener, boolean isLoading) {
    }

    public static void b(Q.b_2 listener, boolean shuffleModeEnabled) {
    }

    public static void a(Q.b_2 listener, O playbackParameters) {
    }

    public static void a(Q.b_2 listener, da timeline, Object manifest, int reason) {
    }

    public static void a(Q.b_2 listener, c.c.a.a.j.G trackGroups, c.c.a.a.l.p trackSelections) {
    }
}
