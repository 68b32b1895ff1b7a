// Stand-in for ExoPlayer's DownloadIndex: getDownloads() gives a cursor over the downloads.
package com.google.android.exoplayer2.offline;

import java.io.IOException;

public interface DownloadIndex {

    DownloadCursor getDownloads() throws IOException;
}
