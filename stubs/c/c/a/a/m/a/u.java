// Stand-in for ExoPlayer's SimpleCache (minified c.c.a.a.m.a.u): keeps its folder, caches nothing.
package c.c.a.a.m.a;

import java.io.File;

public final class u implements b_2 {

    private final File cacheDir;

    public u(File cacheDir, s evictor, c.c.a.a.c.b_2 databaseProvider) {
        this.cacheDir = cacheDir;
    }
}
