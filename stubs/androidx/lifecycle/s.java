// Stand-in: lifecycle's Observer under its minified name androidx.lifecycle.s; it is the real
// androidx.lifecycle.Observer, whose onChanged() runs a().
package androidx.lifecycle;

public interface s<T> extends Observer<T> {
    /** onChanged */
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
