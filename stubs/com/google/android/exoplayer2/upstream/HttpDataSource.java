// Stand-in for ExoPlayer's HttpDataSource: only its Factory, as a type.
package com.google.android.exoplayer2.upstream;

public interface HttpDataSource extends DataSource {

    interface Factory extends DataSource.Factory {
    }
}
