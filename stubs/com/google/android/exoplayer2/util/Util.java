// Stand-in for ExoPlayer's Util: SDK_INT, content type from a URI, user agent, UTF-8 decoding.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class Util {

    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /** inferContentType from the path's ending: 0 DASH (.mpd), 1 SmoothStreaming (.ism, .isml, /manifest), 2 HLS (.m3u8), else 3. */
    public static int inferContentType(Uri uri) {
        String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase(Locale.US);
        if (path.endsWith(".mpd")) {
            return 0;
        } else if (path.endsWith(".m3u8")) {
            return 2;
        } else if (path.endsWith(".ism") || path.endsWith(".isml") || path.matches(".*\\.isml?/manifest")) {
            return 1;
        }
        return 3;
    }

    /** getUserAgent: "name/version (Linux;Android release) ExoPlayerLib/2.10". */
    public static String getUserAgent(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.10";
    }

    /** fromUtf8Bytes. */
    public static String fromUtf8Bytes(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
