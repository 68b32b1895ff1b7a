// Stand-in for ExoPlayer's ActionFileUpgradeUtil (minified c.c.a.a.i.f_2): reads no legacy action file, so the index stays as it is.
package c.c.a.a.i;

import java.io.File;
import java.io.IOException;

public final class f_2 {

    /** DownloadIdProvider; the app passes null. */
    public interface a_2 {
    }

    /** upgradeAndDelete. */
    public static void a(File actionFile, a_2 downloadIdProvider, h_2 downloadIndex, boolean deleteOnFailure,
                         boolean addNewDownloadsAsCompleted) throws IOException {
    }
}
