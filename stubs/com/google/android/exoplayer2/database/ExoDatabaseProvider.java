// Stand-in for ExoPlayer's ExoDatabaseProvider: opens no database; the download index it backs lives in memory.
package com.google.android.exoplayer2.database;

import android.content.Context;

public class ExoDatabaseProvider implements DatabaseProvider {

    private final Context context;

    public ExoDatabaseProvider(Context context) {
        this.context = context;
    }
}
