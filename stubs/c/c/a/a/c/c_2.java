// Stand-in for ExoPlayer's ExoDatabaseProvider (minified c.c.a.a.c.c_2): opens no database; the download index it backs lives in memory.
package c.c.a.a.c;

import android.content.Context;

public class c_2 implements b_2 {

    private final Context context;

    public c_2(Context context) {
        this.context = context;
    }
}
