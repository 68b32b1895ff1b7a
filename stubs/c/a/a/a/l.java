// Stand-in: Volley's ImageLoader under its minified name c.a.a.a.l, over the real queue. Its
// ImageCache a_2 is implemented by utils/ImageLruCache, which overrides no cache member, so the
// defaults here keep nothing (every image is fetched).
package c.a.a.a;

import android.graphics.Bitmap;

import c.a.a.r;

import com.android.volley.toolbox.ImageLoader;

public class l extends ImageLoader {
    public l(r queue, a_2 cache) {
        super(queue.queue, cache);
    }

    public interface a_2 extends ImageLoader.ImageCache {
        @Override
        default Bitmap getBitmap(String url) {
            return null;
        }

        @Override
        default void putBitmap(String url, Bitmap bitmap) {
        }
    }
}
