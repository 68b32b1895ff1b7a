// Stub: Glide's RequestManager under its minified name c.b.a.n, wrapping the real com.bumptech.glide.RequestManager; a(String) = load.
package c.b.a;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

public final class n {
    private final RequestManager manager;

    n(RequestManager manager) {
        this.manager = manager;
    }

    public k<Drawable> a(String model) {
        return new k<>(manager.load(model));
    }
}
