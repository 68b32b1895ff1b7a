// Stub: Glide's com.bumptech.glide.Glide under its minified name c.b.a.c_2; a(Activity) and b(Context) = with, handing on to the real Glide 4.10.0 and wrapping its RequestManager in c.b.a.n.
package c.b.a;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;

public final class c_2 {
    private c_2() {
    }

    public static n a(Activity activity) {
        return new n(Glide.with(activity));
    }

    public static n b(Context context) {
        return new n(Glide.with(context));
    }
}
