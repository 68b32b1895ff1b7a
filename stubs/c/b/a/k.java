// Stub: Glide's RequestBuilder under its minified name c.b.a.k, wrapping the real com.bumptech.glide.RequestBuilder; a(e_2) = apply, a(ImageView) = into.
package c.b.a;

import android.widget.ImageView;

import c.b.a.f.e_2;

import com.bumptech.glide.RequestBuilder;

public final class k<T> {
    private RequestBuilder<T> builder;

    k(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public k<T> a(e_2 options) {
        builder = builder.apply(options);
        return this;
    }

    public void a(ImageView view) {
        builder.into(view);
    }
}
