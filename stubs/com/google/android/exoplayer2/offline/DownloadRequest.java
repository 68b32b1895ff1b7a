// Stand-in for ExoPlayer's DownloadRequest: id, type ("dash", "hls", "ss" or "progressive"), uri, app data.
package com.google.android.exoplayer2.offline;

import android.net.Uri;

public final class DownloadRequest {

    public final String id;
    public final String type;
    public final Uri uri;
    public final byte[] data;

    public DownloadRequest(String id, String type, Uri uri, byte[] data) {
        this.id = id;
        this.type = type;
        this.uri = uri;
        this.data = data;
    }
}
