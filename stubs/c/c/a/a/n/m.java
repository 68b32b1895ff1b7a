// Stand-in for ExoPlayer's ErrorMessageProvider (minified c.c.a.a.n.m): a(error) gives (error code, message).
package c.c.a.a.n;

import android.util.Pair;

public interface m<T extends Throwable> {

    Pair<Integer, String> a(T throwable);
}
