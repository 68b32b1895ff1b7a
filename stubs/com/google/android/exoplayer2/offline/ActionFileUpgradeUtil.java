// Stand-in for ExoPlayer's ActionFileUpgradeUtil: reads no legacy action file, so the index stays as it is.
package com.google.android.exoplayer2.offline;

import java.io.File;
import java.io.IOException;

public final class ActionFileUpgradeUtil {

    /** The app passes null. */
    public interface DownloadIdProvider {
    }

    /**
     * This is empty, so no action file is read or deleted; ExoPlayer's imports the file's
     * downloads into the index and deletes it.
     */
    public static void upgradeAndDelete(File actionFile, DownloadIdProvider downloadIdProvider, DefaultDownloadIndex downloadIndex, boolean deleteOnFailure,
                         boolean addNewDownloadsAsCompleted) throws IOException {
    }
}
