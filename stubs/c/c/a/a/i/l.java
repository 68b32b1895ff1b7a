// Stand-in for ExoPlayer's DownloadCursor (minified c.c.a.a.i.l): moveToNext, and s() for the download at the cursor.
package c.c.a.a.i;

import java.io.Closeable;

public interface l extends Closeable {

    boolean moveToNext();

    j s();
}
