// Stand-in for ExoPlayer's FileDataSourceFactory: its data sources read a file URI's file.
package com.google.android.exoplayer2.upstream;

import java.io.FileInputStream;

public final class FileDataSourceFactory implements DataSource.Factory {

    @Override
    public DataSource createDataSource() {
        return uri -> new FileInputStream(uri.getPath());
    }
}
