// Stand-in: Room (the builder entry point) under its minified name b.p.g_2.
package b.p;

import android.content.Context;

public class g_2 {
    /** databaseBuilder */
    public static <T extends h_2> h_2.a_2<T> a(Context context, Class<T> klass, String name) {
        return new h_2.a_2<>(context, klass, name);
    }
}
