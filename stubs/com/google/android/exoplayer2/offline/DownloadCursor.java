// Stand-in for ExoPlayer's DownloadCursor: moveToNext, and getDownload() for the download at the cursor.
package com.google.android.exoplayer2.offline;

import java.io.Closeable;

public interface DownloadCursor extends Closeable {

    boolean moveToNext();

    Download getDownload();
}
