// Stand-in for ExoPlayer's DownloadRequest (minified c.c.a.a.i.u): id a, type b ("dash", "hls", "ss" or "progressive"), uri c_4, app data f.
package c.c.a.a.i;

import android.net.Uri;

public final class u {

    public final String a;
    public final String b;
    public final Uri c_4;
    public final byte[] f;

    public u(String id, String type, Uri uri, byte[] data) {
        a = id;
        b = type;
        c_4 = uri;
        f = data;
    }
}
