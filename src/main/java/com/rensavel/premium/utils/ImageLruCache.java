/*
 * Gives Volley's ImageLoader an in-memory bitmap cache keyed by the loader's cache string.
 * LruCache counts each entry as one by default, so the cache holds at most 20 bitmaps whatever
 * their size and evicts the least recently used.
 */
package com.rensavel.premium.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

class ImageLruCache implements ImageLoader.ImageCache {

    final VolleySingleton owner;

    private final LruCache<String, Bitmap> cache;

    ImageLruCache(VolleySingleton owner) {
        this.owner = owner;
        cache = new LruCache<>(20);
    }

    @Override
    public Bitmap getBitmap(String url) {
        return cache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }
}
