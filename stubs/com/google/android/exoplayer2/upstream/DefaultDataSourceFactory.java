// Stand-in for ExoPlayer's DefaultDataSourceFactory: its data sources are its upstream factory's (the app's streams are all HTTP).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {

    private final Context context;
    private final DataSource.Factory upstream;

    public DefaultDataSourceFactory(Context context, DataSource.Factory upstream) {
        this.context = context.getApplicationContext();
        this.upstream = upstream;
    }

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this(context, new DefaultHttpDataSourceFactory(userAgent));
    }

    @Override
    public DataSource createDataSource() {
        // ExoPlayer's factory wraps this in a DefaultDataSource that also reads file, asset and
        // content URIs itself; here every URI goes upstream.
        return upstream.createDataSource();
    }
}
