// Stand-in for ExoPlayer's DownloadManager.Listener default bodies (minified c.c.a.a.i.r, the desugared $-CC class): each does nothing.
package c.c.a.a.i;

import com.google.android.exoplayer2.scheduler.c_2;

public final class r {

    public static void a(q.c_2 listener, q downloadManager) {
    }

    public static void a(q.c_2 listener, q downloadManager, c_2 requirements, int notMetRequirements) {
    }

    public static void b(q.c_2 listener, q downloadManager) {
    }
}
