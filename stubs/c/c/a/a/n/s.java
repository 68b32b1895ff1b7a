// Stand-in for ExoPlayer's Log (minified c.c.a.a.n.s): the app logs errors through both a and b, each written to android.util.Log.e.
package c.c.a.a.n;

import android.util.Log;

public final class s {

    public static void a(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void b(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
