// Stand-in for ExoPlayer's DefaultRenderersFactory: keeps the extension renderer mode, builds no renderer.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {

    private final Context context;
    private int extensionRendererMode;

    public DefaultRenderersFactory(Context context) {
        this.context = context;
    }

    /** 0 off, 1 on, 2 prefer. */
    public DefaultRenderersFactory setExtensionRendererMode(int extensionRendererMode) {
        // Only stored; unlike ExoPlayer, no extension renderer is ever built from it.
        this.extensionRendererMode = extensionRendererMode;
        return this;
    }
}
