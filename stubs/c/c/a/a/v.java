// Stand-in for ExoPlayer's DefaultRenderersFactory (minified c.c.a.a.v): keeps the extension renderer mode, builds no renderer.
package c.c.a.a;

import android.content.Context;

public class v implements Y {

    private final Context context;
    private int extensionRendererMode;

    public v(Context context) {
        this.context = context;
    }

    /** setExtensionRendererMode: 0 off, 1 on, 2 prefer. */
    public v a(int extensionRendererMode) {
        this.extensionRendererMode = extensionRendererMode;
        return this;
    }
}
