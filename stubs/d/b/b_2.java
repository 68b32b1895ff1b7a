// Stand-in: dagger.internal.DoubleCheck under its minified name d.b.b_2, handing on to it.
package d.b;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class b_2 {
    /** provider: the value is made once and then cached. */
    public static <T> f.a.a_2<T> a(Provider<T> delegate) {
        Provider<T> provider = DoubleCheck.provider(delegate);
        return provider::get;
    }
}
