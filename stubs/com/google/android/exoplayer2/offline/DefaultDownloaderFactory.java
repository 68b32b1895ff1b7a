// Stand-in for ExoPlayer's DefaultDownloaderFactory: builds no downloader.
package com.google.android.exoplayer2.offline;

public final class DefaultDownloaderFactory {

    private final DownloaderConstructorHelper constructorHelper;

    public DefaultDownloaderFactory(DownloaderConstructorHelper constructorHelper) {
        this.constructorHelper = constructorHelper;
    }
}
