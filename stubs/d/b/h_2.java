// Stand-in: dagger.internal.Preconditions under its minified name d.b.h_2, handing on to it.
package d.b;

import dagger.internal.Preconditions;

public final class h_2 {
    /** checkNotNull */
    public static <T> T a(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
