// Stand-in for ExoPlayer's Log: the app logs errors through both e and w, each written to android.util.Log.e.
package com.google.android.exoplayer2.util;

public final class Log {

    public static void e(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }

    public static void w(String tag, String message, Throwable throwable) {
        // ExoPlayer's Log.w writes at warning level, not at error level as here.
        android.util.Log.e(tag, message, throwable);
    }
}
