package com.rensavel.premium.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

class ImageLruCache implements c.a.a.a.l.a_2 {

    final VolleySingleton owner;

    private final LruCache<String, Bitmap> cache;

    ImageLruCache(VolleySingleton volleyContext) {
        owner = volleyContext;
        cache = new LruCache<>(20);
    }
}
