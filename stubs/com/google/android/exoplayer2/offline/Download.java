// Stand-in for ExoPlayer's Download: its request and state (0 queued, 3 completed, 4 failed).
package com.google.android.exoplayer2.offline;

public final class Download {

    public final DownloadRequest request;
    public final int state;

    public Download(DownloadRequest request, int state) {
        this.request = request;
        this.state = state;
    }
}
