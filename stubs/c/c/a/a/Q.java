// Stand-in for ExoPlayer's Player interface (minified c.c.a.a.Q) with its EventListener b_2, whose methods default to doing nothing.
package c.c.a.a;

public interface Q {

    void a(b_2 listener);

    void b(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    void a(long positionMs);

    long getCurrentPosition();

    interface b_2 {
        default void a() {
        }

        default void a(int repeatMode) {
        }

        default void b(int reason) {
        }

        default void a(boolean isLoading) {
        }

        default void a(boolean playWhenReady, int playbackState) {
        }

        default void b(boolean shuffleModeEnabled) {
        }

        default void a(O playbackParameters) {
        }

        default void a(w error) {
        }

        default void a(da timeline, Object manifest, int reason) {
        }

        default void a(c.c.a.a.j.G trackGroups, c.c.a.a.l.p trackSelections) {
        }
    }
}
