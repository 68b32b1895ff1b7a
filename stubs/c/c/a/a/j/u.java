// Stand-in for ExoPlayer's MediaSource (minified c.c.a.a.j.u): loads nothing, keeps its Uri and type (0 DASH, 1 SmoothStreaming, 2 HLS, 3 progressive).
package c.c.a.a.j;

import android.net.Uri;

public class u {

    private final Uri uri;
    private final int type;

    protected u(Uri uri, int type) {
        this.uri = uri;
        this.type = type;
    }

    public Uri getUri() {
        return uri;
    }

    public int getType() {
        return type;
    }
}
