// Stand-in for ExoPlayer's DataSource and its Factory: open(uri) gives the stream's bytes from its start, which the player stand-in reads when it prepares a source.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface DataSource {

    /**
     * ExoPlayer's open takes a DataSpec and returns a length, with read and close as separate
     * calls.
     */
    InputStream open(Uri uri) throws IOException;

    interface Factory {
        DataSource createDataSource();
    }
}
