// Stand-in for ExoPlayer's DataSource (minified c.c.a.a.m.n) and its Factory a_2: open(uri) gives the stream's bytes from its start, which the player stand-in reads when it prepares a source.
package c.c.a.a.m;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface n {

    InputStream open(Uri uri) throws IOException;

    interface a_2 {
        n createDataSource();
    }
}
