// Stand-in for ExoPlayer's DefaultDownloaderFactory (minified c.c.a.a.i.i): builds no downloader.
package c.c.a.a.i;

public final class i {

    private final y constructorHelper;

    public i(y constructorHelper) {
        this.constructorHelper = constructorHelper;
    }
}
