// Stub: Glide's RequestOptions under its minified name c.b.a.f.e_2, extending the real com.bumptech.glide.request.RequestOptions; b() = centerCrop (evidently, from its use on posters and backdrops), b(int) = placeholder, a(int) = error, a(int, int) = override, a(DiskCacheStrategy) = diskCacheStrategy, a(Priority) = priority.
package c.b.a.f;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class e_2 extends RequestOptions {

    public e_2 b() {
        return (e_2) centerCrop();
    }

    public e_2 b(int resourceId) {
        return (e_2) placeholder(resourceId);
    }

    public e_2 a(int resourceId) {
        return (e_2) error(resourceId);
    }

    public e_2 a(int width, int height) {
        return (e_2) override(width, height);
    }

    public e_2 a(DiskCacheStrategy strategy) {
        return (e_2) diskCacheStrategy(strategy);
    }

    public e_2 a(Priority priority) {
        return (e_2) priority(priority);
    }
}
