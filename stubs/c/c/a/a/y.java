// Stand-in for ExoPlayer's ExoPlayerFactory (minified c.c.a.a.y): newSimpleInstance gives the stand-in player.
package c.c.a.a;

import android.content.Context;

import c.c.a.a.l.g_2;

public final class y {

    public static ba a(Context context, Y renderersFactory, g_2 trackSelector) {
        return new ba(context, renderersFactory, trackSelector);
    }
}
