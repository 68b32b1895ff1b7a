// Stand-in: dagger.internal.InstanceFactory under its minified name d.b.d_2, handing on to it.
package d.b;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class d_2 {
    /** create */
    public static <T> f.a.a_2<T> a(T instance) {
        Factory<T> factory = InstanceFactory.create(instance);
        return factory::get;
    }
}
