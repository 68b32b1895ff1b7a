// Stand-in for ExoPlayer's DownloadIndex (minified c.c.a.a.i.o): a() gives a cursor over the downloads.
package c.c.a.a.i;

import java.io.IOException;

public interface o {

    l a() throws IOException;
}
