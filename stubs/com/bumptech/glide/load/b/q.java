// Stub: Glide's DiskCacheStrategy under its minified name com.bumptech.glide.load.b.q; holds the constant the code names (a = ALL) as the real com.bumptech.glide.load.engine.DiskCacheStrategy.
package com.bumptech.glide.load.b;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class q {
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;

    private q() {
    }
}
