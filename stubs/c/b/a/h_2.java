// Stub: Glide's Priority under its minified name c.b.a.h_2; the real enum cannot be extended, so this holds the constant the code names (HIGH) as the real com.bumptech.glide.Priority.
package c.b.a;

import com.bumptech.glide.Priority;

public final class h_2 {
    public static final Priority HIGH = Priority.HIGH;

    private h_2() {
    }
}
